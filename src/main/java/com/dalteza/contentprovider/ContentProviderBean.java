/*
 * Carries a single first name between layers as a plain mutable bean.
 */
package com.dalteza.contentprovider;

public class ContentProviderBean {

	private String userFirstName;

	public String getUserFirstName() {
		return userFirstName;
	}

	public void setUserFirstName(String userFirstName) {
		this.userFirstName = userFirstName;
	}
}
