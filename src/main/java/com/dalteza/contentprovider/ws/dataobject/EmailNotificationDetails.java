/*
 * Carries the data for one email notification: the recipient User, the sender name and address,
 * the link template and template, organization and industry ids and names, an event name and a
 * list of dynamic parameters. It holds no logic. Every field is read and written through a plain
 * getter and setter, and int fields default to 0 until set.
 */
package com.dalteza.contentprovider.ws.dataobject;

import com.dalteza.contentprovider.persist.User;

import java.util.List;

public class EmailNotificationDetails 
{
	private int emailNotificationDetailsId;
	private int userid;
	private int organizationid;
	private LinkTemplate linkTemplate;
	private Template template;
	/**
	 * Read and written as getInsustryId and setInsustryId. No other field here stores an industry
	 * id.
	 */
	private int insustryId;
	private User toUserDetails;
	private String fromName;
	private String from;
	/**
	 * orgid and organizationid are separate fields, as are orgName and organizationName. Setting
	 * one never updates the other, so callers must fill whichever one the reader uses.
	 */
	private int orgid;
	/**
	 * Raw List, so element types are not checked at compile time and readers must cast each entry.
	 */
	private List dynamicParamsList;
	private String industryName;
	private int id;
	private String associationStatus;
	private String organizationName;
	private String orgName;
	/**
	 * industryname differs from industryName only in case. It is still a distinct field with its
	 * own bean property, and the two can hold different values.
	 */
	private String industryname;
	private String eventName;
	public int getInsustryId() {
		return insustryId;
	}
	public void setInsustryId(int insustryId) {
		this.insustryId = insustryId;
	}
	public int getUserid() {
		return userid;
	}
	public List getDynamicParamsList() {
		return dynamicParamsList;
	}
	public User getToUserDetails() {
		return toUserDetails;
	}
	public void setToUserDetails(User toUserDetails) {
		this.toUserDetails = toUserDetails;
	}
	public void setDynamicParamsList(List dynamicParamsList) {
		this.dynamicParamsList = dynamicParamsList;
	}
	public String getFrom() {
		return from;
	}
	public void setFrom(String from) {
		this.from = from;
	}
	public void setUserid(int userid) {
		this.userid = userid;
	}
	public int getOrganizationid() {
		return organizationid;
	}
	public void setOrganizationid(int organizationid) {
		this.organizationid = organizationid;
	}
	public LinkTemplate getLinkTemplate() {
		return linkTemplate;
	}
	public void setLinkTemplate(LinkTemplate linkTemplate) {
		this.linkTemplate = linkTemplate;
	}
	public Template getTemplate() {
		return template;
	}
	public void setTemplate(Template template) {
		this.template = template;
	}
	public String getIndustryName() {
		return industryName;
	}
	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}
	public int getEmailNotificationDetailsId() {
		return emailNotificationDetailsId;
	}
	public void setEmailNotificationDetailsId(int emailNotificationDetailsId) {
		this.emailNotificationDetailsId = emailNotificationDetailsId;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getOrgid() {
		return orgid;
	}
	public void setOrgid(int orgid) {
		this.orgid = orgid;
	}
	public String getAssociationStatus() {
		return associationStatus;
	}
	public void setAssociationStatus(String associationStatus) {
		this.associationStatus = associationStatus;
	}
	public String getFromName() {
		return fromName;
	}
	public void setFromName(String fromName) {
		this.fromName = fromName;
	}
	public String getOrganizationName() {
		return organizationName;
	}
	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public String getIndustryname() {
		return industryname;
	}
	public void setIndustryname(String industryname) {
		this.industryname = industryname;
	}
	public String getEventName() {
		return eventName;
	}
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}
}
