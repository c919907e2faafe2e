/*
 * Declares what the content-provider layer offers to callers: user sign-in and lookup, reference
 * lists, mailing lists and groups, templates and their links, campaigns, delivery tracking and
 * subscription changes. Most read operations return lists of MailerBean rows. Creates, deletes and
 * status inserts return an int from the implementation. The implementation shown forwards every
 * call with its arguments unchanged to a facade, so the rules for ids, dates and flags are kept
 * there.
 */
package com.dalteza.api;

import com.dalteza.contentprovider.ContentProviderBean;
import com.dalteza.contentprovider.persist.Country;
import com.dalteza.contentprovider.persist.MailerBean;
import com.dalteza.contentprovider.persist.Services;
import com.dalteza.contentprovider.persist.TemplateBean;
import com.dalteza.contentprovider.persist.UserBean;

import java.util.List;

public interface ContentProviderAPI {
	/**
	 * Returns a UserBean for the given email and password; the facade decides how a failed match
	 * shows in the result.
	 */
	public UserBean authenticate(String userEmail, String userPassword);
	public List<ContentProviderBean> getUserInfo();
	public List<Country> getAllCountries();
	public List<Services> getAllServices();
	public int insertMailingList(List<MailerBean> mailingList, String date);
	public List<MailerBean> getAllCategories();//this is to get all Categories
	/**
	 * The four arrays are handed on together and unchecked, and GroupID and limit stay strings, so
	 * any rule linking the array lengths or parsing the limit is kept by the facade.
	 */
	public List<MailerBean> getCategoryEmailList(String[] categoryid, String optional[], String filterName[], String jointName[], String GroupID, String limit);
	public List<MailerBean> getAllTemplates();        //this is to get all Templates
	public MailerBean createGroup(String GroupName,String Description);       //this is to create New Group 
	public int createEmailGroup(String GroupID,String emailstring,int flagG_ID);       //this is to create Email Group
	public List<MailerBean> getAllMailingGroups();         // this is to get All Groups
	/**
	 * Has the same parameter list as insertCampaignTemplateMailingDetails; both take the campaign
	 * id first and the schedule time last, as a string.
	 */
	public List<MailerBean> insertTemplateMailingGroup(String CM_ID,String tempalateId,String subject ,String senderName,String senderEmail,String replyToName,String replyToEmail,int flag,String scheduleTime);//this is to insert a template to a group	
	public List<MailerBean> getEmailingListwithTemplate(String GroupId, String TemplateId);//this is to get Email List with Template and Group
	/**
	 * status is a single char code that is passed through as given.
	 */
	public int insertEmailDeliveryStatus(String gr_id, int customer_id, char status);//this is to insert Delivery Status for each user
	public List<MailerBean> getGroupDeliveryList(String GroupId);
	/**
	 * Takes numeric ids, unlike most methods here, which take ids as strings; ipaddressWithCountry
	 * arrives as one combined string.
	 */
	public MailerBean trackGroupCount(int GR_ID,String LINK,int templateId,int CM_ID, String ipaddressWithCountry);
	public List<MailerBean> getGroupEmailList(String GroupId);// to get Email List from a Group
	public List<MailerBean> getCampaignList();//to get all the campaigns
	public List<MailerBean> getCampaignGroupList(int campId);
	public int createCampaign(String CampId,String GroupId,String campName);
	public MailerBean unsubscribeUser(String gr_id,String encrpKey,String templateId,String explanation,int CM_ID, String ipaddressWithCountry);
	public int createTemplate(String cm_id,String template_name,String template_message);//this is to create new template
	public List<MailerBean> getTemplateDetails(String tempalateId);//this is get the template information based on id passed
	/**
	 * linkParameter and linkValues travel as two separate arrays, as in createNewTemplate, and
	 * Body and TEXTBody are separate strings.
	 */
	public List<MailerBean> updatetemplate(String tempalateId, String templateName, String templateLocation, String Body, String linkParameter[], String linkValues[], String TEXTBody);
	public List<MailerBean> getCampaignDeliveryList(String CM_ID);
	public List<MailerBean> getLinkParameter();
	public List<MailerBean> createNewTemplate(String templateName, String Body, String[] linkParameter, String[] linkValues, String TEXTBody);
	public List<MailerBean> editLinks(int tl_id, String link_value, int template_id);
	public List<MailerBean> deleteLinks(int tl_id, int template_id);
	public int deleteTemplate(String templateId);//this is delete the template information based on id passed
	public List<MailerBean> getfilterConditions();
	public int deleteGroups(String GroupId);// delete  Group
	/**
	 * startlimit and endlimit are forwarded as given; whether endlimit is an end row or a row
	 * count is left to the facade.
	 */
	public List<MailerBean> getCampaignDeliveryListTrack(int startlimit, int endlimit, int CM_ID);//to get paged campaign delivery list
	public List<MailerBean> getCategoryEmailList2(int startlimit, int endlimit, int GroupID);//paged list of category
	public List<MailerBean> getGroupEmailList2(int startlimit, int endlimit, int GroupID);//paged list of group
	public List<MailerBean> insertCampaignTemplateMailingDetails(String CM_ID,String tempalateId,String subject ,String senderName,String senderEmail,String replyToName,String replyToEmail,int flag,String scheduleTime);//this is to insert a template to a campaign	
	public List<MailerBean> trackCampaignLeads(String CM_ID);//to get track campaign leads details
	public List<MailerBean> targetGroupTracking(String flag_link, String CM_ID, String GroupName, String args);
	public List<MailerBean> getScheduledCampaignGroupList();//get Scheduled Campaign List
	public int cancelScheduleCampaign(int s_cm_id);//cancel scheduled campaign
	/**
	 * Shares encrpKey, templateId, CM_ID and ipaddressWithCountry with unsubscribeUser, but CM_ID
	 * and ipaddressWithCountry swap places, so callers must match arguments by name and not by
	 * position.
	 */
	public MailerBean subscribeUser(String gr_id,String encrpKey,String templateId,String ipaddressWithCountry,int CM_ID);//subscribe
	public TemplateBean sendingDetails(String templateID);//to get template sender details based on temlate id
	public List<MailerBean> getTemplateLinkDetails(String tempalateId);//this is to get the template Links based on id passed
	public List<TemplateBean> getToDetails(String GrId);//this is to get the To details based on id passed
	/**
	 * userDetails and userListDetails take the same userID and queryId pair; one returns a single
	 * UserBean and the other a list.
	 */
	public UserBean userDetails(String userID, String queryId);
	public List<UserBean> userListDetails(String userID, String queryId);
}
