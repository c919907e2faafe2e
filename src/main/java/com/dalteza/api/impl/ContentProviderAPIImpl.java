/*
 * Implements ContentProviderAPI as a thin pass-through: each method calls the same-named method on
 * an injected ContentProviderFacade, with the same arguments in the same order, and returns its
 * result untouched. Nothing here validates, converts, caches or handles exceptions, so nulls,
 * empty lists and runtime exceptions from the facade reach the caller as they are. The class holds
 * no state besides the facade reference.
 */
package com.dalteza.api.impl;

import com.dalteza.api.ContentProviderAPI;
import com.dalteza.contentprovider.ContentProviderBean;
import com.dalteza.contentprovider.facade.ContentProviderFacade;
import com.dalteza.contentprovider.persist.Country;
import com.dalteza.contentprovider.persist.MailerBean;
import com.dalteza.contentprovider.persist.Services;
import com.dalteza.contentprovider.persist.TemplateBean;
import com.dalteza.contentprovider.persist.UserBean;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ContentProviderAPIImpl  implements ContentProviderAPI{
	/**
	 * Spring fills this field by field injection, and the class has no constructor or setter for
	 * it. An instance created with new outside the container keeps it null, and every method then
	 * throws NullPointerException.
	 */
	@Autowired
	private ContentProviderFacade contentProviderFacade;	
	
	 @Override
	 public List<ContentProviderBean> getUserInfo()
	 {
		 return contentProviderFacade.getUserInfo();
	 }
	 
	 @Override
	 public List<Country> getAllCountries()
	 {
		 return contentProviderFacade.getAllCountries();
	 }
	 
	 @Override
	 public List<Services> getAllServices()
	 {
		 return contentProviderFacade.getAllServices();
	 }
	 
	 @Override
	 public int insertMailingList(List<MailerBean> mailingList, String date)
	 {
		 // mailingList and date go to the facade untouched, and the int result is whatever the
		 // facade reports.
		 return contentProviderFacade.insertMailingList(mailingList, date);
	 }
	 
	 @Override
	 public List<MailerBean> getAllCategories()
	 {
		 return contentProviderFacade.getAllCategories();
	 }
	 
	 @Override
	 public List<MailerBean> getCategoryEmailList(String[] categoryid, String optional[], String filterName[], String jointName[], String GroupID, String limit){
		 // The four arrays are passed as references, so the facade sees the caller's own arrays,
		 // not copies.
		 return contentProviderFacade.getCategoryEmailList(categoryid, optional, filterName, jointName, GroupID, limit);
	 }
	 
	 @Override
	 public List<MailerBean> getAllTemplates()
	 {
		 return contentProviderFacade.getAllTemplates();
	 }
	 
	 /**
	  * The credentials are forwarded as plain strings, and this method does no encoding of the
	  * password.
	  */
	 public UserBean authenticate(String userEmail, String userPassword) {
		 return contentProviderFacade.authenticate(userEmail, userPassword);
		 }
	 public MailerBean createGroup(String GroupName,String Description){
		 return contentProviderFacade.createGroup(GroupName, Description);
	 }
	 /**
	  * flagG_ID is passed on untouched; the facade decides how it changes the group write.
	  */
	 public int createEmailGroup(String GroupID,String emailstring,int flagG_ID){
		 return contentProviderFacade.createEmailGroup(GroupID, emailstring, flagG_ID);
	 }
	 
	 public List<MailerBean> getAllMailingGroups(){
		 return contentProviderFacade.getAllMailingGroups();
	 }
	 
	 /**
	  * The nine arguments go across in the declared order. Because most of them are Strings,
	  * swapping two at a call site still compiles and is forwarded unchanged.
	  */
	 public List<MailerBean> insertTemplateMailingGroup(String CM_ID,String tempalateId,String subject ,String senderName,String senderEmail,String replyToName,String replyToEmail,int flag,String scheduleTime){
		 return contentProviderFacade.insertTemplateMailingGroup(CM_ID, tempalateId, subject, senderName, senderEmail, replyToName, replyToEmail, flag, scheduleTime);
	 }
	 
	 public List<MailerBean> getEmailingListwithTemplate(String GroupId, String TemplateId){
		 return contentProviderFacade.getEmailingListwithTemplate(GroupId, TemplateId);
	 }
	 
	 /**
	  * status is one char, forwarded without any check against a set of codes.
	  */
	 public int insertEmailDeliveryStatus(String gr_id, int customer_id, char status){
		 return contentProviderFacade.insertEmailDeliveryStatus(gr_id,customer_id, status);
	 }
	 
	 public List<MailerBean> getGroupDeliveryList(String GroupId){
		 return contentProviderFacade.getGroupDeliveryList(GroupId);
	 }
	 /**
	  * Unlike most methods here, the ids arrive as ints, so callers must parse string ids before
	  * calling.
	  */
	 public MailerBean trackGroupCount(int GR_ID,String LINK,int templateId,int CM_ID,String ipaddressWithCountry){
		 return contentProviderFacade.trackGroupCount(GR_ID,LINK,templateId,CM_ID,ipaddressWithCountry);
	 }
	 public List<MailerBean> getGroupEmailList(String GroupId){
		 return contentProviderFacade.getGroupEmailList(GroupId);
	 }
	 
	 public List<MailerBean> getCampaignList(){
		 return contentProviderFacade.getCampaignList();
	 }
	 public List<MailerBean> getCampaignGroupList(int campId){
		 return contentProviderFacade.getCampaignGroupList(campId);
	 }
	 public int createCampaign(String CampId,String GroupId,String campName){
		 return contentProviderFacade.createCampaign(CampId, GroupId, campName);
	 }
	/**
	 * Arguments pass in the interface order, which differs from subscribeUser in where CM_ID and
	 * ipaddressWithCountry sit.
	 */
	public MailerBean unsubscribeUser(String gr_id,String encrpKey,String templateId,String explanation,int CM_ID, String ipaddressWithCountry){
		return contentProviderFacade.unsubscribeUser(gr_id, encrpKey, templateId, explanation, CM_ID, ipaddressWithCountry);
	}
	public int createTemplate(String cm_id,String template_name,String template_message){
		return contentProviderFacade.createTemplate(cm_id, template_name, template_message);
	}
	
	public List<MailerBean> getTemplateDetails(String tempalateId){
		 return contentProviderFacade.getTemplateDetails(tempalateId);
	 }
	 /**
	  * linkParameter and linkValues are forwarded as separate arrays, and nothing here checks that
	  * they have the same length.
	  */
	 public List<MailerBean> updatetemplate(String tempalateId, String templateName, String templateLocation, String Body, String linkParameter[], String linkValues[], String TEXTBody){
		 return contentProviderFacade.updatetemplate(tempalateId, templateName, templateLocation, Body, linkParameter, linkValues, TEXTBody);
	 }
	 public List<MailerBean> getCampaignDeliveryList(String CM_ID){
		 return contentProviderFacade.getCampaignDeliveryList(CM_ID);
	 }
	 public List<MailerBean> getLinkParameter(){
		 return contentProviderFacade.getLinkParameter();
	 }
	 public List<MailerBean> createNewTemplate(String templateName, String Body, String[] linkParameter, String[] linkValues, String TEXTBody){
		 return contentProviderFacade.createNewTemplate(templateName, Body, linkParameter, linkValues, TEXTBody);
	 }
	 public List<MailerBean> editLinks(int tl_id, String link_value, int template_id){
		 return contentProviderFacade.editLinks(tl_id, link_value, template_id);
	 }
	 public List<MailerBean> deleteLinks(int tl_id, int template_id){
		 return contentProviderFacade.deleteLinks(tl_id, template_id);
	 }
	 
	 /**
	  * The int from the facade is returned as it is; no check here turns a zero into an error.
	  */
	 public int deleteTemplate(String templateId){
		 return contentProviderFacade.deleteTemplate(templateId);
	 }
		public List<MailerBean> getfilterConditions(){
			return contentProviderFacade.getfilterConditions();
		}
		public int deleteGroups(String GroupId){
			return contentProviderFacade.deleteGroups(GroupId);
		}
		 /**
		  * The paging bounds are forwarded as given, and negative or reversed bounds are not
		  * rejected here.
		  */
		 public List<MailerBean> getCampaignDeliveryListTrack(int startlimit, int endlimit, int CM_ID){
			 return contentProviderFacade.getCampaignDeliveryListTrack(startlimit, endlimit, CM_ID);
		 }
		 public List<MailerBean> getCategoryEmailList2(int startlimit, int endlimit, int GroupID){
			 return contentProviderFacade.getCategoryEmailList2(startlimit, endlimit, GroupID);
		 }
		 public List<MailerBean> getGroupEmailList2(int startlimit, int endlimit, int GroupID){
			 return contentProviderFacade.getGroupEmailList2(startlimit, endlimit, GroupID);
		 }
		 /**
		  * Mirrors the parameter list of insertTemplateMailingGroup but forwards to a separate
		  * facade method for the campaign case.
		  */
		 public List<MailerBean> insertCampaignTemplateMailingDetails(String CM_ID,String tempalateId,String subject ,String senderName,String senderEmail,String replyToName,String replyToEmail,int flag,String scheduleTime){
			 return contentProviderFacade.insertCampaignTemplateMailingDetails(CM_ID, tempalateId, subject, senderName, senderEmail, replyToName, replyToEmail, flag, scheduleTime);
		 }
		 public List<MailerBean> trackCampaignLeads(String CM_ID){
			 return contentProviderFacade.trackCampaignLeads(CM_ID);
		 }
		 public List<MailerBean> targetGroupTracking(String flag_link, String CM_ID, String GroupName, String args){
			 return contentProviderFacade.targetGroupTracking(flag_link, CM_ID, GroupName, args);
		 }
		 public List<MailerBean> getScheduledCampaignGroupList(){
			 return contentProviderFacade.getScheduledCampaignGroupList();
		 }
		 public int cancelScheduleCampaign(int s_cm_id){
			 return contentProviderFacade.cancelScheduleCampaign(s_cm_id);
		 }
		/**
		 * CM_ID comes last here but before ipaddressWithCountry in unsubscribeUser; each method
		 * forwards in its own declared order.
		 */
		public MailerBean subscribeUser(String gr_id,String encrpKey,String templateId,String ipaddressWithCountry,int CM_ID){
			return contentProviderFacade.subscribeUser(gr_id, encrpKey, templateId, ipaddressWithCountry, CM_ID);
		}
		public TemplateBean sendingDetails(String templateID){
			return contentProviderFacade.sendingDetails(templateID);
		}
		public List<MailerBean> getTemplateLinkDetails(String tempalateId){
			return contentProviderFacade.getTemplateLinkDetails(tempalateId);
		}
		 public List<TemplateBean> getToDetails(String GrId){
			return contentProviderFacade.getToDetails(GrId);
		}
		 
		/**
		 * Forwards the userID and queryId pair unchanged and returns the facade's single UserBean,
		 * while userListDetails returns a list for the same pair.
		 */
		public UserBean userDetails(String userID, String queryId){
			return contentProviderFacade.userDetails(userID, queryId);
		}
		public List<UserBean> userListDetails(String userID, String queryId){
			return contentProviderFacade.userListDetails(userID, queryId);
		}
}
