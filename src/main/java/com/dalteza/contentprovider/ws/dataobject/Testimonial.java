/*
 * Holds testimonial data as a mutable bean that implements Serializable: every field has one
 * getter and one setter that pass the value in or out with no checks. Organization ids and
 * acceptance statuses appear in more than one form: organization1Id/organization2Id with
 * org1AcptStatus/org2AcptStatus, sourceOrgid/targetOrgid with sourceAcptStatus/targetAcptStatus,
 * and a single acptStatus. No method links or syncs these, so a caller must set whichever ones it
 * later reads.
 */
package com.dalteza.contentprovider.ws.dataobject;

import java.io.Serializable;

/**
 * No field is marked transient, so default Java serialization writes every field, including the
 * two WUserInfo references.
 */
public class Testimonial implements Serializable {

	private int testimonialId;
	private int offset;

	public int getTestimonialId() {
		return testimonialId;
	}

	public void setTestimonialId(int testimonialId) {
		this.testimonialId = testimonialId;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	/**
	 * creationDate1 is a separate String from creationDate. Setting one never updates the other,
	 * and neither has a format enforced here.
	 */
	public String getCreationDate1() {
		return creationDate1;
	}

	public void setCreationDate1(String creationDate1) {
		this.creationDate1 = creationDate1;
	}

	private String creationDate1;

	public int getPaginationCount() {
		return paginationCount;
	}

	public void setPaginationCount(int paginationCount) {
		this.paginationCount = paginationCount;
	}

	public int getPaginationLimit() {
		return paginationLimit;
	}

	public void setPaginationLimit(int paginationLimit) {
		this.paginationLimit = paginationLimit;
	}

	/**
	 * paginationCount, paginationLimit and offset are plain ints with no relation enforced between
	 * them. Each starts at 0 until its setter is called.
	 */
	private int paginationCount;

	private int paginationLimit;

	public String getSourceAcptStatus() {
		return sourceAcptStatus;
	}

	public void setSourceAcptStatus(String sourceAcptStatus) {
		this.sourceAcptStatus = sourceAcptStatus;
	}

	public String getTargetAcptStatus() {
		return targetAcptStatus;
	}

	public void setTargetAcptStatus(String targetAcptStatus) {
		this.targetAcptStatus = targetAcptStatus;
	}

	/**
	 * Returns the stored WUserInfo reference, so changes made through it affect this Testimonial
	 * too. The same holds for targetUser.
	 */
	public WUserInfo getSourceUser() {
		return sourceUser;
	}

	public void setSourceUser(WUserInfo sourceUser) {
		this.sourceUser = sourceUser;
	}

	public WUserInfo getTargetUser() {
		return targetUser;
	}

	public void setTargetUser(WUserInfo targetUser) {
		this.targetUser = targetUser;
	}

	/**
	 * version only holds whatever a caller sets. Nothing here increments it or compares it on
	 * update.
	 */
	private int version;
	private int createdBy;
	private int updatedBy;
	private int organization1Id;
	private int organization2Id;
	private String creationDate;
	private String updationDate;
	/**
	 * These two statuses, the source/target pair below and acptStatus are five independent
	 * Strings. No method derives acptStatus from the others.
	 */
	private String org1AcptStatus;
	private String org2AcptStatus;
	private String status;
	private int connectionid;
	private String testimonialMessage;
	private int sourceOrgid;
	private String sourceOrgName;
	private int targetOrgid;
	private String targetOrgName;
	private WUserInfo sourceUser;
	private WUserInfo targetUser;
	private String sourceAcptStatus;
	private String targetAcptStatus;
	private String acptStatus;

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public int getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(int createdBy) {
		this.createdBy = createdBy;
	}

	public int getUpdatedBy() {
		return updatedBy;
	}

	public int getSourceOrgid() {
		return sourceOrgid;
	}

	public void setSourceOrgid(int sourceOrgid) {
		this.sourceOrgid = sourceOrgid;
	}

	public String getSourceOrgName() {
		return sourceOrgName;
	}

	public void setSourceOrgName(String sourceOrgName) {
		this.sourceOrgName = sourceOrgName;
	}

	public int getTargetOrgid() {
		return targetOrgid;
	}

	public void setTargetOrgid(int targetOrgid) {
		this.targetOrgid = targetOrgid;
	}

	public String getTargetOrgName() {
		return targetOrgName;
	}

	public void setTargetOrgName(String targetOrgName) {
		this.targetOrgName = targetOrgName;
	}

	public void setUpdatedBy(int updatedBy) {
		this.updatedBy = updatedBy;
	}

	public int getOrganization1Id() {
		return organization1Id;
	}

	public void setOrganization1Id(int organization1Id) {
		this.organization1Id = organization1Id;
	}

	public int getOrganization2Id() {
		return organization2Id;
	}

	public void setOrganization2Id(int organization2Id) {
		this.organization2Id = organization2Id;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public String getUpdationDate() {
		return updationDate;
	}

	public void setUpdationDate(String updationDate) {
		this.updationDate = updationDate;
	}

	public String getOrg1AcptStatus() {
		return org1AcptStatus;
	}

	public void setOrg1AcptStatus(String org1AcptStatus) {
		this.org1AcptStatus = org1AcptStatus;
	}

	public String getOrg2AcptStatus() {
		return org2AcptStatus;
	}

	public void setOrg2AcptStatus(String org2AcptStatus) {
		this.org2AcptStatus = org2AcptStatus;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getConnectionid() {
		return connectionid;
	}

	public void setConnectionid(int connectionid) {
		this.connectionid = connectionid;
	}

	public String getTestimonialMessage() {
		return testimonialMessage;
	}

	public void setTestimonialMessage(String testimonialMessage) {
		this.testimonialMessage = testimonialMessage;
	}

	public String getAcptStatus() {
		return acptStatus;
	}

	public void setAcptStatus(String acptStatus) {
		this.acptStatus = acptStatus;
	}

}
