/*
 * Implements ContentProviderFacade as a thin pass-through. Every method hands its arguments to the
 * matching method of an injected ContentProviderDAO, unchanged and in the same order, and returns
 * that method's result as is. The class holds no state besides that DAO reference. It does no
 * validation, conversion, caching or exception handling, so null, empty or malformed arguments
 * reach the DAO untouched. Calls need no particular order; they only need the DAO to have been
 * injected first.
 */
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
	 * Spring sets this field after construction. An instance made with new outside the container
	 * leaves it null, and every facade method then throws NullPointerException on its first line.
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
		// The list is returned exactly as the DAO built it; nothing here copies, sorts or filters
		// it.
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
	public int insertMailingList(List<MailerBean> mailingList,
			String date) {
		// The date stays a String and is not parsed here, so its format must suit the DAO. The
		// returned int is the DAO's value, unchanged.
		return contentProviderDAO.insertMailingList(mailingList, date);
	}

	@Override
	public List<MailerBean> getAllCategories() {

		return contentProviderDAO.getAllCategories();
	}

	@Override
	public List<MailerBean> getCategoryEmailList(String[] categoryid,
			String[] optional, String[] filterName, String[] jointName,
			String GroupID, String limit) {

		// All four arrays and the GroupID and limit strings pass through unchecked, so a null
		// array or arrays of different lengths reach the DAO as given.
		return contentProviderDAO.getCategoryEmailList(categoryid, optional,
				filterName, jointName, GroupID, limit);
	}

	@Override
	public List<MailerBean> getAllTemplates() {

		return contentProviderDAO.getAllTemplates();
	}

	@Override
	public UserBean authenticate(String userEmail, String userPassword) {
		// Credentials are forwarded exactly as received, and the UserBean the DAO yields,
		// including for a failed match, comes back without inspection.
		return contentProviderDAO.authenticate(userEmail, userPassword);
	}

	@Override
	public MailerBean createGroup(String GroupName, String Description) {

		return contentProviderDAO.createGroup(GroupName, Description);
	}

	@Override
	public int createEmailGroup(String GroupID, String emailstring,
			int flagG_ID) {

		// flagG_ID is not interpreted at this layer; its effect is decided entirely by the DAO
		// call.
		return contentProviderDAO.createEmailGroup(GroupID, emailstring,
				flagG_ID);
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

		// Nine arguments are passed by position. CM_ID, tempalateId, subject and the sender and
		// reply-to fields are all Strings, so swapping two of them would still compile; the order
		// must match the DAO signature.
		return contentProviderDAO.insertTemplateMailingGroup(CM_ID, tempalateId, subject,
				senderName, senderEmail, replyToName, replyToEmail, flag,
				scheduleTime);

	}

	@Override
	public List<MailerBean> getEmailingListwithTemplate(String GroupId,
			String TemplateId) {

		return contentProviderDAO.getEmailingListwithTemplate(GroupId, TemplateId);
	}

	@Override
	public int insertEmailDeliveryStatus(String gr_id, int customer_id,
			char status) {

		// The status char is forwarded as given, so no set of allowed status values is enforced
		// here.
		return contentProviderDAO.insertEmailDeliveryStatus(gr_id, customer_id,
				status);
	}

	@Override
	public List<MailerBean> getGroupDeliveryList(String GroupId) {
		return contentProviderDAO.getGroupDeliveryList(GroupId);
	}

	@Override
	public MailerBean trackGroupCount(int GR_ID, String LINK, int templateId,
			int CM_ID, String ipaddressWithCountry) {
		// ipaddressWithCountry travels as one string and is not split into address and country at
		// this layer.
		return contentProviderDAO
				.trackGroupCount(GR_ID, LINK, templateId, CM_ID, ipaddressWithCountry);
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
	public List<MailerBean> getCampaignGroupList(int campId) {
		return contentProviderDAO.getCampaignGroupList(campId);
	}

	@Override
	public int createCampaign(String CampId, String GroupId, String campName) {
		return contentProviderDAO.createCampaign(CampId, GroupId, campName);
	}

	@Override
	public MailerBean unsubscribeUser(String gr_id, String encrpKey,
			String templateId, String explanation, int CM_ID, String ipaddressWithCountry) {
		// explanation and encrpKey are both forwarded without decoding, trimming or length checks.
		return contentProviderDAO.unsubscribeUser(gr_id, encrpKey, templateId,
				explanation, CM_ID, ipaddressWithCountry);
	}

	@Override
	public int createTemplate(String cm_id, String template_name,
			String template_message) {
		return contentProviderDAO.createTemplate(cm_id, template_name, template_message);
	}

	@Override
	public List<MailerBean> getTemplateDetails(String temp_id) {
		return contentProviderDAO.getTemplateDetails(temp_id);
	}

	/**
	 * linkParameter and linkValues are handed on as given. Nothing here checks that they are non-null or
	 * of equal length.
	 */
	@Override
	public List<MailerBean> updatetemplate(String tempalateId, String templateName,
			String templateLocation, String Body, String[] linkParameter,
			String[] linkValues, String TEXTBody) {
		return contentProviderDAO.updatetemplate(tempalateId, templateName, templateLocation,
				Body, linkParameter, linkValues, TEXTBody);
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
	public List<MailerBean> createNewTemplate(String templateName,
			String Body, String[] linkParameter, String[] linkValues,
			String TEXTBody) {
		// Passes linkParameter and linkValues through like updatetemplate, but with no template id
		// or location argument.
		return contentProviderDAO.createNewTemplate(templateName, Body,
				linkParameter, linkValues, TEXTBody);
	}

	@Override
	public List<MailerBean> editLinks(int tl_id, String link_value,
			int template_id) {
		return contentProviderDAO.editLinks(tl_id, link_value, template_id);
	}

	@Override
	public List<MailerBean> deleteLinks(int tl_id, int template_id) {
		// tl_id and template_id are both ints, so swapping them would compile silently; the order
		// must match the DAO.
		return contentProviderDAO.deleteLinks(tl_id, template_id);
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
	public int deleteGroups(String GroupId) {
		return contentProviderDAO.deleteGroups(GroupId);
	}

	@Override
	public List<MailerBean> getCampaignDeliveryListTrack(int startlimit,
			int endlimit, int CM_ID) {
		// startlimit and endlimit are not checked for sign or ordering, so a start above the end
		// reaches the DAO unchanged.
		return contentProviderDAO.getCampaignDeliveryListTrack(startlimit,
				endlimit, CM_ID);
	}

	@Override
	public List<MailerBean> getCategoryEmailList2(int startlimit, int endlimit,
			int GroupID) {
		return contentProviderDAO.getCategoryEmailList2(startlimit, endlimit,
				GroupID);
	}

	@Override
	public List<MailerBean> getGroupEmailList2(int startlimit, int endlimit,
			int GroupID) {
		return contentProviderDAO.getGroupEmailList2(startlimit, endlimit,
				GroupID);
	}

	@Override
	public List<MailerBean> insertCampaignTemplateMailingDetails(
			String CM_ID, String tempalateId, String subject,
			String senderName, String senderEmail, String replyToName,
			String replyToEmail, int flag, String scheduleTime) {
		// Takes the same nine positional arguments as insertTemplateMailingGroup, in the same
		// order, but routes them to a separate DAO method.
		return contentProviderDAO.insertCampaignTemplateMailingDetails(CM_ID,
				tempalateId, subject, senderName, senderEmail, replyToName,
				replyToEmail, flag, scheduleTime);

	}

	@Override
	public List<MailerBean> trackCampaignLeads(String CM_ID) {
		return contentProviderDAO.trackCampaignLeads(CM_ID);

	}

	@Override
	public List<MailerBean> targetGroupTracking(String flag_link, String CM_ID,
			String GroupName, String args) {
		// flag_link, CM_ID, GroupName and args are all Strings passed by position, so their order
		// must match the DAO.
		return contentProviderDAO.targetGroupTracking(flag_link, CM_ID, GroupName,
				args);

	}

	@Override
	public List<MailerBean> getScheduledCampaignGroupList() {
		return contentProviderDAO.getScheduledCampaignGroupList();

	}

	@Override
	public int cancelScheduleCampaign(int s_cm_id) {
		// s_cm_id is forwarded unvalidated, and the returned int is not derived here.
		return contentProviderDAO.cancelScheduleCampaign(s_cm_id);

	}

	@Override
	public MailerBean subscribeUser(String gr_id, String encrpKey,
			String templateId, String ipaddressWithCountry, int CM_ID) {

		// Parameter order differs from unsubscribeUser: ipaddressWithCountry comes before CM_ID.
		// The DAO call keeps this method's own order.
		return contentProviderDAO.subscribeUser(gr_id, encrpKey, templateId,
				ipaddressWithCountry, CM_ID);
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
	public List<TemplateBean> getToDetails(String GrId) {

		return contentProviderDAO.getToDetails(GrId);
	}

	// User management
	@Override
	public UserBean userDetails(String userID, String queryId) {

		// queryId is passed along uninterpreted, so the DAO decides which lookup userID drives.
		return contentProviderDAO.userDetails(userID, queryId);
	
	}

	@Override
	public List<UserBean> userListDetails(String userID, String queryId) {

		return contentProviderDAO.userListDetails(userID, queryId);
	}
	
}
