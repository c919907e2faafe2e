/*
 * Declares the user service that callers use over the DAO: the login lookup, registration and the
 * duplicate-email check.
 */
package com.dortelor.facade;

import com.dortelor.persist.User;

public interface UserFacade {
    public User  logedInUserProfile(User user);
    public User userRegistration(User user);
    public User  alreadyRegisteredCheck (String email);
}
