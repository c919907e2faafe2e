/*
 * Holds a content-provider user, with an optional organization and a list of template ids kept as
 * strings. The setters store the references they are given, not copies, so a later change to the
 * Organization or the list passed in also shows through this user. Both stay null until set.
 */
package com.dalteza.contentprovider.persist;

import java.util.List;

public class User {

	private int userId;
	private String userTitle;
	private String userFirstName;
	private String userLastName;
	private String userEmail;
	private String associationStatus;
	private Organization organization;
	/**
	 * Template ids as text; getLinkTemplatesIds returns the same list the setter stored.
	 */
	private List<String> linkTemplatesIds;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getUserTitle() {
		return userTitle;
	}

	public void setUserTitle(String userTitle) {
		this.userTitle = userTitle;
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

	public String getAssociationStatus() {
		return associationStatus;
	}

	public void setAssociationStatus(String associationStatus) {
		this.associationStatus = associationStatus;
	}

	public Organization getOrganization() {
		return organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	public List<String> getLinkTemplatesIds() {
		return linkTemplatesIds;
	}

	public void setLinkTemplatesIds(List<String> linkTemplatesIds) {
		this.linkTemplatesIds = linkTemplatesIds;
	}
}
