/*
 * Sits between callers and UserDAO and encrypts the password on the User before the login lookup
 * and registration, so both store and compare the same encrypted form. The duplicate check passes
 * straight through.
 */
package com.dortelor.facade;

import com.dortelor.common.StringEncrypterService;
import com.dortelor.dao.UserDAO;
import com.dortelor.persist.User;

import org.springframework.beans.factory.annotation.Autowired;

public class UserFacadeImpl implements UserFacade {

    @Autowired
    private UserDAO userDAO;


    public User  logedInUserProfile(User user){
        // Overwrites the caller's password field in place.
        user.setUserPassword(StringEncrypterService.encryptString(user.getUserPassword()));
        return userDAO.logedInUserProfile(user);
    }

    public User userRegistration(User user){
        user.setUserPassword(StringEncrypterService.encryptString(user.getUserPassword()));
        return  userDAO.userRegistration(user);
    }

    public User  alreadyRegisteredCheck (String email){
        return  userDAO.alreadyRegisteredCheck(email);
    }

}
