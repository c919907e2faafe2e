/*
 * Pairs a country id with its name; in the tests getAllCountries lists one of these per active
 * country row.
 */
package com.dalteza.contentprovider.persist;

public class Country {

	private int countryId;
	private String countryName;

	public int getCountryId() {
		return countryId;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
}
