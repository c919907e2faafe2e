/*
 * Declares the database operations for the login lookup, the registration insert and the
 * duplicate-email check.
 */
package com.dortelor.dao;

import com.dortelor.persist.User;

public interface UserDAO {

    public User  logedInUserProfile(User user);
    public User userRegistration(User user);
    public  User  alreadyRegisteredCheck (String email);

}
