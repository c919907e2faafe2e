/*
 * Pairs an organization id with its name; the persist User holds one as its organization, so user
 * data can carry the organization it belongs to.
 */
package com.dalteza.contentprovider.persist;

public class Organization {

	private int organizationId;
	private String organizationName;

	public int getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}
}
