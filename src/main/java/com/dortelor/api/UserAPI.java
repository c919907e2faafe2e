/*
 * Declares the user operations: registration, profile lookup for a logged-in user, and a check of
 * whether an email is already registered.
 */
package com.dortelor.api;

import com.dortelor.persist.User;

public interface UserAPI {

    public User userRegistration();
    public User  logedInUserProfile(User user);
    public  User userRegistration(User user);
    public  User  alreadyRegisteredCheck (String email);
}
