/*
 * Represents a state that belongs to a country. It has an integer id, a name and a Country
 * reference. Equality and hashing make instances usable as set or map keys, with names matched
 * without regard to case.
 */
package com.dalteza.contentprovider.persist;

import java.util.Locale;

public class State 
{
	private int stateId;
	private String stateName;
	private Country country;
	
	public int getStateId() {
		return stateId;
	}
	public void setStateId(int stateId) {
		this.stateId = stateId;
	}
	public String getStateName() {
		return stateName;
	}
	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
	public Country getCountry() {
		return country;
	}
	public void setCountry(Country country) {
		this.country = country;
	}
	
	/**
	 * Returns false whenever this side lacks a name, a country or a country name, or the other
	 * side lacks a name or a country. Otherwise the names must match ignoring case and the
	 * countries must agree by Country.equals.
	 */
	public boolean equals(Object obj){
		if(!(obj instanceof State))
			return false;
		if(this.getStateName() == null)
			return false;
		if(this.getCountry() == null)
			return false;
		if(this.getCountry().getCountryName() == null)
			return false;		
		State other = (State)obj;
		if(other.getStateName() == null)
			return false;
		if(other.getCountry() == null)
			return false;
		if(this.getStateName().equalsIgnoreCase(other.getStateName())
					&& this.getCountry().equals(other.getCountry()) )
			return true;
		else
			return false;
	}
	
	public int hashCode(){
		int hash = 0;
		if(getStateName() == null)
			return hash;
		// Multiplies the country name hash by the lowercased state name hash and by 29, wrapping
		// on int overflow. Without a country name, a state named "a" hashes to 97 * 29 = 2813.
		if(getCountry() != null && getCountry().getCountryName() != null)
			hash = getCountry().getCountryName().hashCode() * getStateName().toLowerCase(Locale.ROOT).hashCode() * 29;
		else
			hash = getStateName().toLowerCase(Locale.ROOT).hashCode() * 29;
		return hash;
	}
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("State: ").append(this.getStateName());
		if(getCountry() != null)
			buffer.append(" Country: ").append(getCountry().getCountryName());
		return buffer.toString();
	}
	
}
