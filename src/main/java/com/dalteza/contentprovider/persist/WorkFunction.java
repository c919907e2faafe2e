/*
 * Models a work function with an id, name, description, user count and an alert flag with its
 * message. Identity rests only on the name, compared ignoring case, so the id and the other fields
 * play no part in equals or hashCode.
 */
package com.dalteza.contentprovider.persist;

import java.util.Locale;

public class WorkFunction 
{
	private int workFunctionId;
	private String workFunctionName;
	private String workFunctionDescription;
	private int numberOfUsers;
	private boolean isAlertRequired;
	private String alertMessage;
	
	public int getWorkFunctionId() {
		return workFunctionId;
	}
	public void setWorkFunctionId(int workFunctionId) {
		this.workFunctionId = workFunctionId;
	}
	public String getWorkFunctionName() {
		return workFunctionName;
	}
	public void setWorkFunctionName(String workFunctionName) {
		this.workFunctionName = workFunctionName;
	}
	public String getWorkFunctionDescription() {
		return workFunctionDescription;
	}
	public void setWorkFunctionDescription(String workFunctionDescription) {
		this.workFunctionDescription = workFunctionDescription;
	}
	/**
	 * A null name on this side gives false. A null name on the other side also gives false,
	 * because equalsIgnoreCase returns false for a null argument.
	 */
	public boolean equals(Object obj){
		if(!(obj instanceof WorkFunction))
			return false;
		if(this.getWorkFunctionName() == null)
			return false;
		
		WorkFunction other = (WorkFunction)obj;
		
		if(this.getWorkFunctionName().equalsIgnoreCase(other.getWorkFunctionName()))
			return true;
		else
			return false;
	}
	
	public int hashCode(){
		if(this.getWorkFunctionName() == null)
			return 0;
		// Lowercasing with Locale.ROOT keeps the hash consistent with the case-blind equals. For
		// the name "a", the result is 97 * 31 = 3007.
		return this.getWorkFunctionName().toLowerCase(Locale.ROOT).hashCode() * 31;
	}
	public String toString(){
		return "WorkFunction: "+this.getWorkFunctionName();
	}
	public int getNumberOfUsers() {
		return numberOfUsers;
	}
	public void setNumberOfUsers(int numberOfUsers) {
		this.numberOfUsers = numberOfUsers;
	}
	public String getAlertMessage() {
		return alertMessage;
	}
	public void setAlertMessage(String alertMessage) {
		this.alertMessage = alertMessage;
	}
	public boolean isAlertRequired() {
		return isAlertRequired;
	}
	public void setAlertRequired(boolean isAlertRequired) {
		this.isAlertRequired = isAlertRequired;
	}
	
}
