/*
 * Carries one template with its sending settings and, separately, two sets of organization contact
 * fields with o_ and t_ prefixes. TemplateDetailsRowMapper fills only the template and sender part
 * from a sending-details row, while getToDetails fills the organization part from a
 * message-and-reply row, so an instance is usually only partly filled. sendingDetails returns the
 * subject and senders of the template's latest mailing and leaves them null when no mailing has
 * used the template yet.
 */
package com.dalteza.contentprovider.persist;

public class TemplateBean {

	private int templateId;
	private String templateName;
	private String templateLocation;
	private String templateDescription;
	/**
	 * Mail subject; null for a template that no mailing has used yet.
	 */
	private String subject;
	private String senderName;
	private String senderEmail;
	private String replyToName;
	private String replyToEmail;
	/**
	 * Message text of the o_ side; getToDetails cuts it, so a 200-character message comes back 150
	 * characters long.
	 */
	private String o_OrgMessage;
	private String o_OrgContactName;
	private String o_OrgEmail;
	/**
	 * A value separate from o_OrgEmail despite the near-identical name; copy both when copying a
	 * bean.
	 */
	private String o_OrgEEMAIL;
	private String o_OrgName;
	private String o_OrgUrl;
	/**
	 * The t_ fields mirror the o_ fields for the other side of a message and its reply;
	 * getToDetails leaves a t_ field null when its column is empty, as t_OrgUrl is in the tests.
	 */
	private String t_OrgMessage;
	private String t_OrgContactName;
	private String t_OrgEmail;
	private String t_OrgEEMAIL;
	private String t_OrgName;
	private String t_OrgUrl;

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getTemplateLocation() {
		return templateLocation;
	}

	public void setTemplateLocation(String templateLocation) {
		this.templateLocation = templateLocation;
	}

	public String getTemplateDescription() {
		return templateDescription;
	}

	public void setTemplateDescription(String templateDescription) {
		this.templateDescription = templateDescription;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public String getSenderEmail() {
		return senderEmail;
	}

	public void setSenderEmail(String senderEmail) {
		this.senderEmail = senderEmail;
	}

	public String getReplyToName() {
		return replyToName;
	}

	public void setReplyToName(String replyToName) {
		this.replyToName = replyToName;
	}

	public String getReplyToEmail() {
		return replyToEmail;
	}

	public void setReplyToEmail(String replyToEmail) {
		this.replyToEmail = replyToEmail;
	}

	public String getO_OrgMessage() {
		return o_OrgMessage;
	}

	public void setO_OrgMessage(String o_OrgMessage) {
		this.o_OrgMessage = o_OrgMessage;
	}

	public String getO_OrgContactName() {
		return o_OrgContactName;
	}

	public void setO_OrgContactName(String o_OrgContactName) {
		this.o_OrgContactName = o_OrgContactName;
	}

	public String getO_OrgEmail() {
		return o_OrgEmail;
	}

	public void setO_OrgEmail(String o_OrgEmail) {
		this.o_OrgEmail = o_OrgEmail;
	}

	public String getO_OrgEEMAIL() {
		return o_OrgEEMAIL;
	}

	public void setO_OrgEEMAIL(String o_OrgEEMAIL) {
		this.o_OrgEEMAIL = o_OrgEEMAIL;
	}

	public String getO_OrgName() {
		return o_OrgName;
	}

	public void setO_OrgName(String o_OrgName) {
		this.o_OrgName = o_OrgName;
	}

	public String getO_OrgUrl() {
		return o_OrgUrl;
	}

	public void setO_OrgUrl(String o_OrgUrl) {
		this.o_OrgUrl = o_OrgUrl;
	}

	public String getT_OrgMessage() {
		return t_OrgMessage;
	}

	public void setT_OrgMessage(String t_OrgMessage) {
		this.t_OrgMessage = t_OrgMessage;
	}

	public String getT_OrgContactName() {
		return t_OrgContactName;
	}

	public void setT_OrgContactName(String t_OrgContactName) {
		this.t_OrgContactName = t_OrgContactName;
	}

	public String getT_OrgEmail() {
		return t_OrgEmail;
	}

	public void setT_OrgEmail(String t_OrgEmail) {
		this.t_OrgEmail = t_OrgEmail;
	}

	public String getT_OrgEEMAIL() {
		return t_OrgEEMAIL;
	}

	public void setT_OrgEEMAIL(String t_OrgEEMAIL) {
		this.t_OrgEEMAIL = t_OrgEEMAIL;
	}

	public String getT_OrgName() {
		return t_OrgName;
	}

	public void setT_OrgName(String t_OrgName) {
		this.t_OrgName = t_OrgName;
	}

	public String getT_OrgUrl() {
		return t_OrgUrl;
	}

	public void setT_OrgUrl(String t_OrgUrl) {
		this.t_OrgUrl = t_OrgUrl;
	}
}
