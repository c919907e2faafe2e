/*
 * Implements UserAPI by handing each call to the injected UserFacade, except the no-argument
 * userRegistration, which returns a new empty User. Spring fills the facade field, so the class
 * works only as a Spring bean.
 */
package com.dortelor.api.impl;

import com.dortelor.api.UserAPI;
import com.dortelor.facade.UserFacade;
import com.dortelor.persist.User;

import org.springframework.beans.factory.annotation.Autowired;

public class UserAPIImpl implements UserAPI {

	@Autowired
	private UserFacade userFacade;

	@Override
	public User userRegistration() {
		return new User();
	}

	@Override
	public User logedInUserProfile(User user) {
		return userFacade.logedInUserProfile(user);
	}

	@Override
	public User userRegistration(User user) {
		return userFacade.userRegistration(user);
	}

	@Override
	public User alreadyRegisteredCheck(String email) {
		return userFacade.alreadyRegisteredCheck(email);
	}
}
