package com.dalteza.contentprovider.facade;

import com.dalteza.contentprovider.ContentProviderBean;
import com.dalteza.contentprovider.dao.ContentProviderDAO;
import com.dalteza.contentprovider.persist.Country;
import com.dalteza.contentprovider.persist.MailerBean;
import com.dalteza.contentprovider.persist.Services;
import com.dalteza.contentprovider.persist.TemplateBean;
import com.dalteza.contentprovider.persist.UserBean;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description: Implementation of ContentProviderFacade that delegates to
 *               ContentProviderDAO
 */
public class ContentProviderFacadeBean implements ContentProviderFacade {

	/**
	 * Field injection means this bean must be created by the Spring container. If it is built with
	 * new, this field stays null and every method below throws NullPointerException on its first
	 * call.
	 */
	@Autowired
	private ContentProviderDAO contentProviderDAO;

	/**
	 * This is the method to get all the basic details.
	 * 
	 * @see com.dalteza.contentprovider.facade.ContentProviderFacade
	 * #getUserInfo()
	 * @return List<ContentProviderBean> : Returns the user information of
	 *         Content Provider.
	 */
	@Override
	public List<ContentProviderBean> getUserInfo() {
		// Like every method in this class, this forwards straight to the DAO without null checks,
		// wrapping or caching. Whatever the DAO returns, including null, reaches the caller
		// unchanged, and so does any exception it throws.
		return contentProviderDAO.getUserInfo();
	}

	@Override
	public List<Country> getAllCountries() {
		return contentProviderDAO.getAllCountries();
	}

	@Override
	public List<Services> getAllServices() {
		return contentProviderDAO.getAllServices();
	}

	@Override
	public int insertMailingList(List<MailerBean> mailerBean,
			String mailerGroup) {
		return contentProviderDAO.insertMailingList(mailerBean, mailerGroup);
	}

	@Override
	public List<MailerBean> getAllCategories() {

		return contentProviderDAO.getAllCategories();
	}

	/**
	 * Java binds arguments by position, not by name. The interface's filedName, joinname,
	 * inputValue and groupName arrive here as filterName, jointName, GroupID and limit. They must
	 * stay in the same order as the DAO's parameters.
	 */
	@Override
	public List<MailerBean> getCategoryEmailList(String[] categoryid,
			String[] optional, String[] filterName, String[] jointName,
			String GroupID, String limit) {

		return contentProviderDAO.getCategoryEmailList(categoryid, optional,
				filterName, jointName, GroupID, limit);
	}

	@Override
	public List<MailerBean> getAllTemplates() {

		return contentProviderDAO.getAllTemplates();
	}

	@Override
	public UserBean authenticate(String userEmail, String userPassword) {
		return contentProviderDAO.authenticate(userEmail, userPassword);
	}

	@Override
	public MailerBean createGroup(String GroupName, String Description) {

		return contentProviderDAO.createGroup(GroupName, Description);
	}

	@Override
	public int createEmailGroup(String GroupID, String emailstring,
			int variable_id) {

		return contentProviderDAO.createEmailGroup(GroupID, emailstring,
				variable_id);
	}

	@Override
	public List<MailerBean> getAllMailingGroups() {

		return contentProviderDAO.getAllMailingGroups();

	}

	@Override
	public List<MailerBean> insertTemplateMailingGroup(String CM_ID,
			String tempalateId, String subject, String senderName,
			String senderEmail, String replyToName, String replyToEmail,
			int flag, String scheduleTime) {

		return contentProviderDAO.insertTemplateMailingGroup(CM_ID, tempalateId, subject,
				senderName, senderEmail, replyToName, replyToEmail, flag,
				scheduleTime);

	}

	/**
	 * The interface calls the second argument Campaign_ID. It arrives here as TemplateId and is
	 * passed on unchanged in second place.
	 */
	@Override
	public List<MailerBean> getEmailingListwithTemplate(String GroupId,
			String TemplateId) {

		return contentProviderDAO.getEmailingListwithTemplate(GroupId, TemplateId);
	}

	@Override
	public int insertEmailDeliveryStatus(String customer_id, int c_id,
			char status) {

		return contentProviderDAO.insertEmailDeliveryStatus(customer_id, c_id,
				status);
	}

	@Override
	public List<MailerBean> getGroupDeliveryList(String GroupId) {
		return contentProviderDAO.getGroupDeliveryList(GroupId);
	}

	/**
	 * The interface names this argument temp_id. Only its position carries meaning, so it must
	 * stay third when passed to the DAO.
	 */
	@Override
	public MailerBean trackGroupCount(int GroupId, String LINK, int templateId,
			int CM_ID, String ipAddress) {
		return contentProviderDAO
				.trackGroupCount(GroupId, LINK, templateId, CM_ID, ipAddress);
	}

	@Override
	public List<MailerBean> getGroupEmailList(String groupId) {
		return contentProviderDAO.getGroupEmailList(groupId);
	}

	@Override
	public List<MailerBean> getCampaignList() {
		return contentProviderDAO.getCampaignList();
	}

	@Override
	public List<MailerBean> getCampaignGroupList(int CM_ID) {
		return contentProviderDAO.getCampaignGroupList(CM_ID);
	}

	@Override
	public int createCampaign(String CampName, String CampDesc, String GroupID) {
		return contentProviderDAO.createCampaign(CampName, CampDesc, GroupID);
	}

	/**
	 * ipaddress is the sixth and last argument. The DAO call must keep this exact order because
	 * all four id-like values are plain strings or ints and would not fail to compile if swapped.
	 */
	@Override
	public MailerBean unsubscribeUser(String gr_id, String encrpKey,
			String templateId, String explanation, int cmpid, String ipaddress) {
		return contentProviderDAO.unsubscribeUser(gr_id, encrpKey, templateId,
				explanation, cmpid, ipaddress);
	}

	@Override
	public int createTemplate(String temp_id, String temp_name,
			String temp_body) {
		return contentProviderDAO.createTemplate(temp_id, temp_name, temp_body);
	}

	@Override
	public List<MailerBean> getTemplateDetails(String temp_id) {
		return contentProviderDAO.getTemplateDetails(temp_id);
	}

	/**
	 * linkvalue and l_name are handed on as given. Nothing here checks that they are non-null or
	 * of equal length.
	 */
	@Override
	public List<MailerBean> updatetemplate(String temp_id, String temp_name,
			String temp_body, String tempBody1, String[] linkvalue,
			String[] l_name, String tempBody2) {
		return contentProviderDAO.updatetemplate(temp_id, temp_name, temp_body,
				tempBody1, linkvalue, l_name, tempBody2);
	}

	@Override
	public List<MailerBean> getCampaignDeliveryList(String CM_ID) {
		return contentProviderDAO.getCampaignDeliveryList(CM_ID);
	}

	@Override
	public List<MailerBean> getLinkParameter() {
		return contentProviderDAO.getLinkParameter();
	}

	@Override
	public List<MailerBean> createNewTemplate(String tempName,
			String tempBodyName, String[] linkvalue, String[] plaintext,
			String tempTextName) {
		return contentProviderDAO.createNewTemplate(tempName, tempBodyName,
				linkvalue, plaintext, tempTextName);
	}

	@Override
	public List<MailerBean> editLinks(int tl_id, String link_value,
			int template_id) {
		return contentProviderDAO.editLinks(tl_id, link_value, template_id);
	}

	@Override
	public List<MailerBean> deleteLinks(int l_id, int template_id) {
		return contentProviderDAO.deleteLinks(l_id, template_id);
	}

	@Override
	public int deleteTemplate(String temp_id) {
		return contentProviderDAO.deleteTemplate(temp_id);
	}

	@Override
	public List<MailerBean> getfilterConditions() {
		return contentProviderDAO.getfilterConditions();
	}

	@Override
	public int deleteGroups(String gr_id) {
		return contentProviderDAO.deleteGroups(gr_id);
	}

	/**
	 * startlimit and endlimit are not validated or reordered here. Any check between them happens
	 * in the DAO or not at all.
	 */
	@Override
	public List<MailerBean> getCampaignDeliveryListTrack(int cmpid,
			int startlimit, int endlimit) {
		return contentProviderDAO.getCampaignDeliveryListTrack(cmpid,
				startlimit, endlimit);
	}

	/**
	 * Same pass-through paging as getCampaignDeliveryListTrack; the limits reach the DAO exactly
	 * as supplied.
	 */
	@Override
	public List<MailerBean> getCategoryEmailList2(int group_id, int startlimit,
			int endlimit) {
		return contentProviderDAO.getCategoryEmailList2(group_id, startlimit,
				endlimit);
	}

	@Override
	public List<MailerBean> getGroupEmailList2(int group_id, int startlimit,
			int endlimit) {
		return contentProviderDAO.getGroupEmailList2(group_id, startlimit,
				endlimit);
	}

	@Override
	public List<MailerBean> insertCampaignTemplateMailingDetails(
			String CM_ID, String tempalateId, String subject,
			String senderName, String senderEmail, String replyToName,
			String replyToEmail, int flag, String scheduleTime) {
		return contentProviderDAO.insertCampaignTemplateMailingDetails(CM_ID,
				tempalateId, subject, senderName, senderEmail, replyToName,
				replyToEmail, flag, scheduleTime);

	}

	@Override
	public List<MailerBean> trackCampaignLeads(String CM_ID) {
		return contentProviderDAO.trackCampaignLeads(CM_ID);

	}

	@Override
	public List<MailerBean> targetGroupTracking(String fl_id, String GroupId,
			String Start, String End) {
		return contentProviderDAO.targetGroupTracking(fl_id, GroupId, Start,
				End);

	}

	@Override
	public List<MailerBean> getScheduledCampaignGroupList() {
		return contentProviderDAO.getScheduledCampaignGroupList();

	}

	/**
	 * This int-returning overload is chosen over the list variant purely by the presence of
	 * campId.
	 */
	@Override
	public int getScheduledCampaignGroupList(int campId) {
		return contentProviderDAO.getScheduledCampaignGroupList(campId);

	}

	/**
	 * Unlike unsubscribeUser, this takes no ipaddress, so its argument list is one shorter.
	 */
	@Override
	public MailerBean subscribeUser(String gr_id, String encrpKey,
			String templateId, String explanation, int cmpid) {

		return contentProviderDAO.subscribeUser(gr_id, encrpKey, templateId,
				explanation, cmpid);
	}

	@Override
	public TemplateBean sendingDetails(String temp_ID) {

		return contentProviderDAO.sendingDetails(temp_ID);
	}

	@Override
	public List<MailerBean> getTemplateLinkDetails(String temp_ID) {

		return contentProviderDAO.getTemplateLinkDetails(temp_ID);
	}

	@Override
	public List<TemplateBean> getToDetails(String to_id) {

		return contentProviderDAO.getToDetails(to_id);
	}

	// User management
	@Override
	public UserBean userDetails(String messageid, String type) {

		return contentProviderDAO.userDetails(messageid, type);
	
	}

	@Override
	public List<UserBean> userListDetails(String messageid, String type) {

		return contentProviderDAO.userListDetails(messageid, type);
	}
	
}
