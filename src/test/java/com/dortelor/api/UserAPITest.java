/*
 * Runs UserAPI against the database that DatabaseTest supplies, registering a user and then
 * signing in with email and password. A failed sign-in shows up as a returned user id of 0.
 */
package com.dortelor.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalteza.DatabaseTest;
import com.dortelor.persist.User;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UserAPITest extends DatabaseTest {

	@Autowired
	private UserAPI userAPI;

	/**
	 * Starts from the blank User that the no-argument userRegistration gives, fills it and passes
	 * it to the saving overload, whose returned user carries the status and the new id.
	 */
	private User register(String email, String password) {
		User user = userAPI.userRegistration();
		user.setUserFirstName("Ann");
		user.setUserLastName("Lee");
		user.setUserEmail(email);
		user.setUserPassword(password);
		return userAPI.userRegistration(user);
	}

	/**
	 * Only email and password are set, as a sign-in form would send them.
	 */
	private User signIn(String email, String password) {
		User user = new User();
		user.setUserEmail(email);
		user.setUserPassword(password);
		return userAPI.logedInUserProfile(user);
	}

	@Test
	public void aRegisteredUserSignsInWithTheSamePassword() {
		User registered = register("ann@localhost", "s3cret");
		assertEquals("success", registered.getRegistrationStatus());
		assertTrue(registered.getUserId() > 0);

		assertEquals(registered.getUserId(), signIn("ann@localhost", "s3cret").getUserId());
	}

	@Test
	public void aWrongPasswordOrAnInactiveUserLeavesTheIdUnset() {
		register("ann@localhost", "s3cret");
		assertEquals(0, signIn("ann@localhost", "wrong").getUserId());

		// Sets STATUS to 'D' on every row, so the correct password alone must no longer be enough
		// to sign in.
		db.update("UPDATE user_accounts.USER SET STATUS='D'");
		assertEquals(0, signIn("ann@localhost", "s3cret").getUserId());
	}

	@Test
	public void theAlreadyRegisteredCheckTellsKnownFromUnknownEmails() {
		register("ann@localhost", "s3cret");
		assertTrue(userAPI.alreadyRegisteredCheck("ann@localhost").isAlreadyRegistered());
		assertFalse(userAPI.alreadyRegisteredCheck("bob@localhost").isAlreadyRegistered());
	}
}
