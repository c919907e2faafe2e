/*
 * Declares the data operations for mailing: countries and services, categories and mailing groups,
 * templates and their links, campaigns and scheduling, delivery and tracking, subscription changes
 * and user lookups. Most methods return MailerBean or a list of it, whatever they fetch. Ids
 * travel as String in some methods and as int in others, so callers convert them per signature.
 */
package com.dalteza.contentprovider.dao;

import com.dalteza.contentprovider.ContentProviderBean;
import com.dalteza.contentprovider.persist.Country;
import com.dalteza.contentprovider.persist.MailerBean;
import com.dalteza.contentprovider.persist.Services;
import com.dalteza.contentprovider.persist.TemplateBean;
import com.dalteza.contentprovider.persist.UserBean;

import java.util.List;

public interface ContentProviderDAO {

	public List<ContentProviderBean> getUserInfo();
	public List<Country> getAllCountries();
	public List<Services> getAllServices();
	public int insertMailingList(List<MailerBean> mailingList, String date);
	public List<MailerBean> getAllCategories();
	/**
	 * Takes four String arrays plus a group id and a limit, all as Strings. getCategoryEmailList2
	 * instead takes int start and end limits and an int group id.
	 */
	public List<MailerBean> getCategoryEmailList(String[] categoryid, String[] optional,String[] filterName,String[] jointName, String GroupID, String limit);
	public List<MailerBean> getAllTemplates();
	public UserBean authenticate(String userEmail, String userPassword);
	public MailerBean createGroup(String GroupName, String Description);
	public int createEmailGroup(String GroupID, String emailstring, int flagG_ID);
	public List<MailerBean> getAllMailingGroups();
	public List<MailerBean> insertTemplateMailingGroup(String CM_ID, String tempalateId, String subject, String senderName, String senderEmail, String replyToName, String replyToEmail, int flag, String scheduleTime);
	public List<MailerBean> getEmailingListwithTemplate(String GroupId, String TemplateId);
	/**
	 * Lacks the public modifier, but interface methods are implicitly public, so this changes
	 * nothing.
	 */
	int insertEmailDeliveryStatus(String gr_id, int customer_id, char status);
	public List<MailerBean> getGroupDeliveryList(String GroupId);
	/**
	 * Like unsubscribeUser and subscribeUser here, this takes ipaddressWithCountry as a single
	 * String.
	 */
	public MailerBean trackGroupCount(int GR_ID, String LINK, int templateId, int CM_ID, String ipaddressWithCountry);
	public List<MailerBean> getGroupEmailList(String groupId);
	public List<MailerBean> getCampaignList();
	public List<MailerBean> getCampaignGroupList(int campId);
	public int createCampaign(String CampId, String GroupId, String campName);
	/**
	 * This unsubscribeUser takes String group, key and template ids. ContentTransferDAO's method
	 * of the same name takes an int customer id and a key, and returns an int.
	 */
	public MailerBean unsubscribeUser(String gr_id, String encrpKey, String templateId,
			String explanation, int CM_ID, String ipaddressWithCountry);
	public int createTemplate(String cm_id, String template_name, String template_message);
	public List<MailerBean> getTemplateDetails(String tempalateId);
	/**
	 * Takes link parameters and link values as two separate arrays, plus separate Body and
	 * TEXTBody strings.
	 */
	public List<MailerBean> updatetemplate(String tempalateId, String templateName, String templateLocation, String Body, String[] linkParameter,
			String[] linkValues, String TEXTBody);
	public List<MailerBean> getCampaignDeliveryList(String CM_ID);
	public List<MailerBean> getLinkParameter();
	public List<MailerBean> createNewTemplate(String templateName, String Body, String[] linkParameter, String[] linkValues, String TEXTBody);
	public List<MailerBean> editLinks(int tl_id, String link_value, int template_id);
	public List<MailerBean> deleteLinks(int tl_id, int template_id);
	public int deleteTemplate(String templateId);
	public List<MailerBean> getfilterConditions();
	public int deleteGroups(String GroupId);
	/**
	 * These int-based queries take startlimit and endlimit before an int id, unlike the String-id
	 * lookups above.
	 */
	public List<MailerBean> getCampaignDeliveryListTrack(int startlimit,
			int endlimit, int CM_ID);
	public List<MailerBean> getCategoryEmailList2(int startlimit, int endlimit,
			int GroupID);
	public List<MailerBean> getGroupEmailList2(int startlimit, int endlimit,
			int GroupID);
	/**
	 * Same parameter list as insertTemplateMailingGroup.
	 */
	public List<MailerBean> insertCampaignTemplateMailingDetails(String CM_ID,
			String tempalateId, String subject, String senderName, String senderEmail, String replyToName,
			String replyToEmail, int flag, String scheduleTime);
	public List<MailerBean> trackCampaignLeads(String CM_ID);
	public List<MailerBean> targetGroupTracking(String flag_link, String CM_ID,
			String GroupName, String args);
	public List<MailerBean> getScheduledCampaignGroupList();
	public int cancelScheduleCampaign(int s_cm_id);
	public MailerBean subscribeUser(String gr_id, String encrpKey, String templateId, String ipaddressWithCountry, int CM_ID);
	public TemplateBean sendingDetails(String templateID);
	public List<MailerBean> getTemplateLinkDetails(String templateId);
	public List<TemplateBean> getToDetails(String GrId);
	/**
	 * Takes a user id and a query id, whereas ContentTransferDAO's userDetails and userListDetails
	 * take SQL text and a parameter map.
	 */
	public  UserBean userDetails(String userID, String queryId);
	public  List<UserBean> userListDetails(String userID, String queryId);
}
