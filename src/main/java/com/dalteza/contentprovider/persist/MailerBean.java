/*
 * Serves as one catch-all mutable record for the mass mailer: the same type stands for a
 * subscriber, a group, a filter category, a template, a template link, a campaign mailing or a
 * delivery row, and each call fills only the fields it needs. Lists of MailerBean nest records
 * inside one another, so one result can carry a template together with its detail rows and its
 * links. Fields that a call does not set keep their defaults, null for text and lists and 0 for
 * numbers, so a reader must know which call produced the bean before trusting a field.
 */
package com.dalteza.contentprovider.persist;

import java.util.List;

public class MailerBean {

	/**
	 * Recipient email address; trackCampaignLeads fills it for each lead, and insertMailingList
	 * stores it as the contact's email.
	 */
	private String emailid;
	/**
	 * Display name; list calls return first name, one space and last name as one string, and
	 * insertMailingList stores it as the contact name.
	 */
	private String recipientsName;
	private int contact_id;
	private int gr_id;
	/**
	 * Country name text, spelt as its accessors spell it; renaming the accessors changes the bean
	 * property name that anything binding by name relies on.
	 */
	private String countryNmae;
	private String companyUrl;
	private String urlStatus;
	/**
	 * Per-subscriber key; in the tests unsubscribeUser and subscribeUser succeed only when the key
	 * given matches the one stored for the customer.
	 */
	private String encrypted_key;
	/**
	 * Outcome text of unsubscribeUser: Done when the key matched and the status changed, Not Done
	 * otherwise.
	 */
	private String unsubscribe_status;
	/**
	 * Outcome text of subscribeUser, with the same Done and Not Done values as unsubscribe_status.
	 */
	private String subscribe_status;
	/**
	 * Stored form of a segment's filters; one column, value and condition is saved like (CT.column
	 * = 'value'), and later pages reuse it.
	 */
	private String filterConditions;
	private int f_id;
	/**
	 * In a filter category this holds the label offered to users, not the table column: the tests
	 * read Country from it, while the column is company_country.
	 */
	private String columnName;
	/**
	 * One comparison operator offered for filters; getfilterConditions returns one bean per
	 * operator row.
	 */
	private String conditions;
	/**
	 * getAllCategories returns the category rows nested in this list of its first bean, not as the
	 * top-level list.
	 */
	private List<MailerBean> categoryList;
	private int group_id;
	private String groupName;
	private String groupDescription;
	/**
	 * Set to exists by createGroup when the group name is already taken; insertGroupC then stays
	 * 0.
	 */
	private String groupcount;
	/**
	 * Id of the group that createGroup just inserted: above 0 on success and 0 when the name
	 * repeats, so callers must check it before passing it on.
	 */
	private int insertGroupC;
	/**
	 * Number of recipients in a group as getAllMailingGroups lists it; 2 after a group gets the
	 * two subscribed customers in India.
	 */
	private int noOfLeads;
	private int templateId;
	private String templateName;
	private String templateLocation;
	private String templateDescription;
	private String templateBody;
	/**
	 * Plain-text body kept apart from the HTML body; every ${...} placeholder in it must be one of
	 * the chosen link parameters, or the template is refused.
	 */
	private String TEXTBody;
	/**
	 * Template detail rows; getTemplateDetails returns one bean whose list is empty, not null,
	 * once the template is deleted.
	 */
	private List<MailerBean> templateDetailsList;
	/**
	 * Links as getTemplateDetails gives them, each with its placeholder, its target value and the
	 * templateLinkId that editLinks and deleteLinks take.
	 */
	private List<MailerBean> templateLinksList;
	/**
	 * Links with their tracking URL, as getTemplateLinkDetails and insertTemplateMailingGroup give
	 * them; the name differs from templateLinksList by one letter, so check which one a call
	 * fills.
	 */
	private List<MailerBean> templateLinkList;
	/**
	 * Row id of one link of one template; editLinks and deleteLinks take it together with the
	 * template id.
	 */
	private int templateLinkId;
	/**
	 * Id of a link parameter row, the string id that template calls choose parameters by;
	 * getLinkParameter puts the higher id first.
	 */
	private int link_id;
	/**
	 * Placeholder as written in a template, such as ${websiteLink}; tracking results hold the bare
	 * name, websiteLink, without the braces.
	 */
	private String linkParameter;
	/**
	 * Target URL that a placeholder stands for in one template; editLinks replaces it.
	 */
	private String linkParameterValue;
	private String parameterType;
	/**
	 * Tracking URL from BV_LINKS_PARAMETER that a placeholder is sent through.
	 */
	private String trackingLink;
	/**
	 * Where trackGroupCount sends a click: the link's value for a template placeholder, or the
	 * recipient's company URL for companyLink.
	 */
	private String redirectLink;
	/**
	 * Click count: per recipient row every tracked click adds one, so two website clicks and one
	 * company click give 3, while a lead from trackCampaignLeads counts only its own link's
	 * clicks, giving 2.
	 */
	private int trackingCount;
	/**
	 * Delivery flag of a recipient row: rows start as N when a mailing is sent at once, and
	 * insertEmailDeliveryStatus sets the character it is given.
	 */
	private String deliveryStatus;
	private String bouncedStatus;
	private int campaignId;
	private String campaignName;
	/**
	 * Id of one mailing within a campaign, the value that createCampaign returns and that
	 * getCampaignGroupList lists.
	 */
	private int campaignMailingId;
	private String campaignMailingName;
	/**
	 * The three campaign dates are kept as text, so any parsing or formatting is up to the code
	 * that fills or reads them.
	 */
	private String campaignCreationDate;
	private String campaignDeliveryDate;
	private String campaignScheduleDate;
	/**
	 * Schedule state of a mailing; the tests see O for one sent at once, N for a scheduled one,
	 * LSCH for a test mailing and C after cancelScheduleCampaign.
	 */
	private String mailingStatus;
	/**
	 * Result code of createNewTemplate and updatetemplate: 0 when the template is saved, 1 when
	 * placeholders do not match, with errorList saying why, and 2 when the name already exists.
	 */
	private int flag;
	/**
	 * Messages for a refused template: first each chosen parameter that a body lacks, then each
	 * body placeholder that is not among the chosen links.
	 */
	private List<String> errorList;
	private String subscriberCreationDate;
	private String subscriberUpdateDATE;
	private String ASSOCIATION_NAME;
	private String company_industry;
	private String company_name;
	private String company_or_association;

	public String getEmailid() {
		return emailid;
	}

	public void setEmailid(String emailid) {
		this.emailid = emailid;
	}

	public String getRecipientsName() {
		return recipientsName;
	}

	public void setRecipientsName(String recipientsName) {
		this.recipientsName = recipientsName;
	}

	public int getContact_id() {
		return contact_id;
	}

	public void setContact_id(int contact_id) {
		this.contact_id = contact_id;
	}

	public int getGr_id() {
		return gr_id;
	}

	public void setGr_id(int gr_id) {
		this.gr_id = gr_id;
	}

	public String getCountryNmae() {
		return countryNmae;
	}

	public void setCountryNmae(String countryNmae) {
		this.countryNmae = countryNmae;
	}

	public String getCompanyUrl() {
		return companyUrl;
	}

	public void setCompanyUrl(String companyUrl) {
		this.companyUrl = companyUrl;
	}

	public String getUrlStatus() {
		return urlStatus;
	}

	public void setUrlStatus(String urlStatus) {
		this.urlStatus = urlStatus;
	}

	public String getEncrypted_key() {
		return encrypted_key;
	}

	public void setEncrypted_key(String encrypted_key) {
		this.encrypted_key = encrypted_key;
	}

	public String getUnsubscribe_status() {
		return unsubscribe_status;
	}

	public void setUnsubscribe_status(String unsubscribe_status) {
		this.unsubscribe_status = unsubscribe_status;
	}

	public String getSubscribe_status() {
		return subscribe_status;
	}

	public void setSubscribe_status(String subscribe_status) {
		this.subscribe_status = subscribe_status;
	}

	public String getFilterConditions() {
		return filterConditions;
	}

	public void setFilterConditions(String filterConditions) {
		this.filterConditions = filterConditions;
	}

	public int getF_id() {
		return f_id;
	}

	public void setF_id(int f_id) {
		this.f_id = f_id;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getConditions() {
		return conditions;
	}

	public void setConditions(String conditions) {
		this.conditions = conditions;
	}

	public List<MailerBean> getCategoryList() {
		return categoryList;
	}

	public void setCategoryList(List<MailerBean> categoryList) {
		this.categoryList = categoryList;
	}

	public int getGroup_id() {
		return group_id;
	}

	public void setGroup_id(int group_id) {
		this.group_id = group_id;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupDescription() {
		return groupDescription;
	}

	public void setGroupDescription(String groupDescription) {
		this.groupDescription = groupDescription;
	}

	public String getGroupcount() {
		return groupcount;
	}

	public void setGroupcount(String groupcount) {
		this.groupcount = groupcount;
	}

	public int getInsertGroupC() {
		return insertGroupC;
	}

	public void setInsertGroupC(int insertGroupC) {
		this.insertGroupC = insertGroupC;
	}

	public int getNoOfLeads() {
		return noOfLeads;
	}

	public void setNoOfLeads(int noOfLeads) {
		this.noOfLeads = noOfLeads;
	}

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

	public String getTemplateBody() {
		return templateBody;
	}

	public void setTemplateBody(String templateBody) {
		this.templateBody = templateBody;
	}

	public String getTEXTBody() {
		return TEXTBody;
	}

	public void setTEXTBody(String TEXTBody) {
		this.TEXTBody = TEXTBody;
	}

	public List<MailerBean> getTemplateDetailsList() {
		return templateDetailsList;
	}

	public void setTemplateDetailsList(List<MailerBean> templateDetailsList) {
		this.templateDetailsList = templateDetailsList;
	}

	public List<MailerBean> getTemplateLinksList() {
		return templateLinksList;
	}

	public void setTemplateLinksList(List<MailerBean> templateLinksList) {
		this.templateLinksList = templateLinksList;
	}

	public List<MailerBean> getTemplateLinkList() {
		return templateLinkList;
	}

	public void setTemplateLinkList(List<MailerBean> templateLinkList) {
		this.templateLinkList = templateLinkList;
	}

	public int getTemplateLinkId() {
		return templateLinkId;
	}

	public void setTemplateLinkId(int templateLinkId) {
		this.templateLinkId = templateLinkId;
	}

	public int getLink_id() {
		return link_id;
	}

	public void setLink_id(int link_id) {
		this.link_id = link_id;
	}

	public String getLinkParameter() {
		return linkParameter;
	}

	public void setLinkParameter(String linkParameter) {
		this.linkParameter = linkParameter;
	}

	public String getLinkParameterValue() {
		return linkParameterValue;
	}

	public void setLinkParameterValue(String linkParameterValue) {
		this.linkParameterValue = linkParameterValue;
	}

	public String getParameterType() {
		return parameterType;
	}

	public void setParameterType(String parameterType) {
		this.parameterType = parameterType;
	}

	public String getTrackingLink() {
		return trackingLink;
	}

	public void setTrackingLink(String trackingLink) {
		this.trackingLink = trackingLink;
	}

	public String getRedirectLink() {
		return redirectLink;
	}

	public void setRedirectLink(String redirectLink) {
		this.redirectLink = redirectLink;
	}

	public int getTrackingCount() {
		return trackingCount;
	}

	public void setTrackingCount(int trackingCount) {
		this.trackingCount = trackingCount;
	}

	public String getDeliveryStatus() {
		return deliveryStatus;
	}

	public void setDeliveryStatus(String deliveryStatus) {
		this.deliveryStatus = deliveryStatus;
	}

	public String getBouncedStatus() {
		return bouncedStatus;
	}

	public void setBouncedStatus(String bouncedStatus) {
		this.bouncedStatus = bouncedStatus;
	}

	public int getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(int campaignId) {
		this.campaignId = campaignId;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}

	public int getCampaignMailingId() {
		return campaignMailingId;
	}

	public void setCampaignMailingId(int campaignMailingId) {
		this.campaignMailingId = campaignMailingId;
	}

	public String getCampaignMailingName() {
		return campaignMailingName;
	}

	public void setCampaignMailingName(String campaignMailingName) {
		this.campaignMailingName = campaignMailingName;
	}

	public String getCampaignCreationDate() {
		return campaignCreationDate;
	}

	public void setCampaignCreationDate(String campaignCreationDate) {
		this.campaignCreationDate = campaignCreationDate;
	}

	public String getCampaignDeliveryDate() {
		return campaignDeliveryDate;
	}

	public void setCampaignDeliveryDate(String campaignDeliveryDate) {
		this.campaignDeliveryDate = campaignDeliveryDate;
	}

	public String getCampaignScheduleDate() {
		return campaignScheduleDate;
	}

	public void setCampaignScheduleDate(String campaignScheduleDate) {
		this.campaignScheduleDate = campaignScheduleDate;
	}

	public String getMailingStatus() {
		return mailingStatus;
	}

	public void setMailingStatus(String mailingStatus) {
		this.mailingStatus = mailingStatus;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public List<String> getErrorList() {
		return errorList;
	}

	public void setErrorList(List<String> errorList) {
		this.errorList = errorList;
	}

	public String getSubscriberCreationDate() {
		return subscriberCreationDate;
	}

	public void setSubscriberCreationDate(String subscriberCreationDate) {
		this.subscriberCreationDate = subscriberCreationDate;
	}

	public String getSubscriberUpdateDATE() {
		return subscriberUpdateDATE;
	}

	public void setSubscriberUpdateDATE(String subscriberUpdateDATE) {
		this.subscriberUpdateDATE = subscriberUpdateDATE;
	}

	public String getASSOCIATION_NAME() {
		return ASSOCIATION_NAME;
	}

	public void setASSOCIATION_NAME(String ASSOCIATION_NAME) {
		this.ASSOCIATION_NAME = ASSOCIATION_NAME;
	}

	public String getCompany_industry() {
		return company_industry;
	}

	public void setCompany_industry(String company_industry) {
		this.company_industry = company_industry;
	}

	public String getCompany_name() {
		return company_name;
	}

	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}

	public String getCompany_or_association() {
		return company_or_association;
	}

	public void setCompany_or_association(String company_or_association) {
		this.company_or_association = company_or_association;
	}
}
