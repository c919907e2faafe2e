/*
 * Holds a link template record: its id, status, notification type, template, creator, creation
 * date, notification name and URL, plus a list of further link templates. Every field is a plain
 * property with a getter and setter and no validation.
 */
package com.dalteza.contentprovider.ws.dataobject;

import java.util.List;

public class LinkTemplate 
{
	/**
	 * The notification type is kept both as an object and as notificationTypeId, and the template
	 * both as an object and as templateid. The setters never keep these pairs in step.
	 */
	private NotificationType notificationType;
	private int linkTemplateId;
	private String status;
	private int notificationTypeId;
	private int templateid;
	private int createdby;
	/**
	 * Stored as a String, so no date format is enforced here.
	 */
	private String creationDate;
	private String notificationName;
	private Template template;
	/**
	 * Self-typed list, letting one LinkTemplate carry others of the same type. It stays null until
	 * set.
	 */
	private List<LinkTemplate> listLinkTemplates;
	private String url;
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public NotificationType getNotificationType() {
		return notificationType;
	}
	public void setNotificationType(NotificationType notificationType) {
		this.notificationType = notificationType;
	}
	public int getLinkTemplateId() {
		return linkTemplateId;
	}
	public void setLinkTemplateId(int linkTemplateId) {
		this.linkTemplateId = linkTemplateId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public int getNotificationTypeId() {
		return notificationTypeId;
	}
	public void setNotificationTypeId(int notificationTypeId) {
		this.notificationTypeId = notificationTypeId;
	}
	public String getNotificationName() {
		return notificationName;
	}
	public void setNotificationName(String notificationName) {
		this.notificationName = notificationName;
	}
	public int getTemplateid() {
		return templateid;
	}
	public void setTemplateid(int templateid) {
		this.templateid = templateid;
	}
	public int getCreatedby() {
		return createdby;
	}
	public void setCreatedby(int createdby) {
		this.createdby = createdby;
	}
	public String getCreationDate() {
		return creationDate;
	}
	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}
	public Template getTemplate() {
		return template;
	}
	public void setTemplate(Template template) {
		this.template = template;
	}
	public List<LinkTemplate> getListLinkTemplates() {
		return listLinkTemplates;
	}
	public void setListLinkTemplates(List<LinkTemplate> listLinkTemplates) {
		this.listLinkTemplates = listLinkTemplates;
	}
}
