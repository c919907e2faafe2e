/*
 * Holds one relationship detail record: three int ids, a name, a value in both text and binary
 * form, a source and a target user, and a creation date. Getters and setters store and return
 * values unchanged, and the class is annotated as a JAXB root element named relationShipDetails.
 */
package com.dalteza.contentprovider.persist;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB needs a no-argument constructor to unmarshal this class; the implicit default constructor
 * supplies one as long as no other constructor is declared.
 */
@XmlRootElement(name = "relationShipDetails")
public class RelationShipDetails {
	
	private int relationShipDetailsID;
	/**
	 * relationShipID, relationShipDetailsID and id are independent ints, each 0 until set; nothing
	 * here relates them.
	 */
	private int relationShipID;
	private String relationName;
	private int id;
	private String relationValue;
	private byte[] relationValueBinary;
	private User sourceUser;
	private User targetUser;
	private String createdDate;
	private String updatedDate;
	
	public int getRelationShipDetailsID() {
		return relationShipDetailsID;
	}
	public void setRelationShipDetailsID(int relationShipDetailsID) {
		this.relationShipDetailsID = relationShipDetailsID;
	}
	public int getRelationShipID() {
		return relationShipID;
	}
	public void setRelationShipID(int relationShipID) {
		this.relationShipID = relationShipID;
	}
	public String getRelationName() {
		return relationName;
	}
	public void setRelationName(String relationName) {
		this.relationName = relationName;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	public String getRelationValue() {
		return relationValue;
	}
	public void setRelationValue(String relationValue) {
		this.relationValue = relationValue;
	}
	/**
	 * Returns the stored array itself, not a copy, and the setter keeps the caller's array, so
	 * writes into either array change this object's value.
	 */
	public byte[] getRelationValueBinary() {
		return relationValueBinary;
	}
	public void setRelationValueBinary(byte[] relationValueBinary) {
		this.relationValueBinary = relationValueBinary;
	}
	public User getSourceUser() {
		return sourceUser;
	}
	public void setSourceUser(User sourceUser) {
		this.sourceUser = sourceUser;
	}
	public User getTargetUser() {
		return targetUser;
	}
	public void setTargetUser(User targetUser) {
		this.targetUser = targetUser;
	}
	public String getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}
	
	
}
