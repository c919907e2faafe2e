/*
 * Holds one user of the user API: names, two email fields, a password value, a registration status
 * and the alreadyRegistered flag. alreadyRegisteredCheck answers with such a User, and callers
 * read isAlreadyRegistered from it, as ApiExample does; the flag is false until set, so a new User
 * reads as not registered. The no-argument userRegistration hands out a blank one.
 */
package com.dortelor.persist;

public class User {

	private int userId;
	private String userFirstName;
	private String userLastName;
	private String userEmail;
	private String userEEmail;
	private String userPassword;
	private String registrationStatus;
	private boolean alreadyRegistered;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getUserFirstName() {
		return userFirstName;
	}

	public void setUserFirstName(String userFirstName) {
		this.userFirstName = userFirstName;
	}

	public String getUserLastName() {
		return userLastName;
	}

	public void setUserLastName(String userLastName) {
		this.userLastName = userLastName;
	}

	public String getUserEmail() {
		return userEmail;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	public String getUserEEmail() {
		return userEEmail;
	}

	public void setUserEEmail(String userEEmail) {
		this.userEEmail = userEEmail;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public String getRegistrationStatus() {
		return registrationStatus;
	}

	public void setRegistrationStatus(String registrationStatus) {
		this.registrationStatus = registrationStatus;
	}

	public boolean isAlreadyRegistered() {
		return alreadyRegistered;
	}

	public void setAlreadyRegistered(boolean alreadyRegistered) {
		this.alreadyRegistered = alreadyRegistered;
	}
}
