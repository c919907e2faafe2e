/*
 * Carries one recipient read by a stored recipient query, plus an id and a password used for a
 * user elsewhere. UserDetailsRowMapper fills the email, the names, USER_E_EMAIL, the country and
 * the organization and event URL values; userDetails and userListDetails then set grId to the
 * recipient row they add, so callers can pass it on.
 */
package com.dalteza.contentprovider.persist;

public class UserBean {

	private int userId;
	private String userEmail;
	private String password;
	private String userFirstName;
	private String userLastName;
	private String userEEmail;
	private String organizationCountry;
	/**
	 * Holds the value as the query returns it; the recipient row later stores a full company URL
	 * built from it.
	 */
	private String organizationUrl;
	private String eventUrl;
	/**
	 * Recipient mapping id kept as text, so it can be passed straight to calls that take string
	 * ids, such as getToDetails.
	 */
	private String grId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getUserEmail() {
		return userEmail;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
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

	public String getUserEEmail() {
		return userEEmail;
	}

	public void setUserEEmail(String userEEmail) {
		this.userEEmail = userEEmail;
	}

	public String getOrganizationCountry() {
		return organizationCountry;
	}

	public void setOrganizationCountry(String organizationCountry) {
		this.organizationCountry = organizationCountry;
	}

	public String getOrganizationUrl() {
		return organizationUrl;
	}

	public void setOrganizationUrl(String organizationUrl) {
		this.organizationUrl = organizationUrl;
	}

	public String getEventUrl() {
		return eventUrl;
	}

	public void setEventUrl(String eventUrl) {
		this.eventUrl = eventUrl;
	}

	public String getGrId() {
		return grId;
	}

	public void setGrId(String grId) {
		this.grId = grId;
	}
}
