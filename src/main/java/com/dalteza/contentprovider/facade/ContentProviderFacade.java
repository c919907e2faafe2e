package com.dalteza.contentprovider.facade;

import com.dalteza.contentprovider.ContentProviderBean;
import com.dalteza.contentprovider.persist.Country;
import com.dalteza.contentprovider.persist.MailerBean;
import com.dalteza.contentprovider.persist.Services;
import com.dalteza.contentprovider.persist.TemplateBean;
import com.dalteza.contentprovider.persist.UserBean;

import java.util.List;

/**
 * @Description: This is the interface class for ContentProviderFacadeBean
 */
public interface ContentProviderFacade {

	/**
	 * This is the method to get all the basic details.
	 * 
	 * @see com.dalteza.contentprovider.facade.ContentProviderFacadeBean
	 * #getUserInfo()
	 * @return List<ContentProviderBean> : Returns the user information of
	 *         Content Provider.
	 */
	public List<ContentProviderBean> getUserInfo();

	/**
	 * This method is to get the country codes
	 * 
	 * @see com.dalteza.contentprovider.facade.ContentProviderFacadeBean#getAllCountries()
	 * @return List : returns the country codes list
	 */

	public List<Country> getAllCountries();

	/**
	 * This method is to get the service codes
	 * 
	 * @see com.dalteza.contentprovider.facade.ContentProviderFacadeBean#getAllServices()
	 * @return List : Returns the list of services
	 */
	public List<Services> getAllServices();

	/**
	 * 
	 * @see com.dalteza.contentprovider.facade.ContentProviderFacadeBean#insertMailingList(List
	 *      , String)
	 * @param mailingList
	 * @param date
	 */
	public int insertMailingList(List<MailerBean> mailingList,
			String date);

	/**
	 * This Method will return the All Categories
	 * 
	 * @see com.dalteza.contentprovider.facade.ContentProviderFacadeBean#getAllCategories()
	 */

	public List<MailerBean> getAllCategories();

	/**
	 * With this method we will be able to group the mails
	 * 
	 * @see com.dalteza.contentprovider.facade.ContentProviderFacadeBean#getCategoryEmailList(String[]
	 *      ,String[]
	 *      ,String[] , String[] ,String , String )
	 * @param categoryid
	 * @param optional
	 * @param filterName
	 * @param jointName
	 * @param GroupID
	 * @param limit
	 */
	public List<MailerBean> getCategoryEmailList(String[] categoryid,
			String[] optional, String[] filterName, String[] jointName,
			String GroupID, String limit);

	/**
	 * to get all the templates used by the organizations
	 * 
	 * @see com.dalteza.contentprovider.facade.ContentProviderFacadeBean#getAllTemplates()
	 */

	public List<MailerBean> getAllTemplates();

	/**
	 * To authenticate the users of the mailer module
	 * 
	 * @see com.dalteza.contentprovider.facade.ContentProviderFacadeBean#authenticate(String
	 *      , String)
	 * @param userEmail
	 * @param userPassword
	 */

	public UserBean authenticate(String userEmail, String userPassword);

	/**
	 * Creates a mailing group
	 * 
	 * @see com.dalteza.contentprovider.facade.ContentProviderFacadeBean#createGroup(String
	 *      , String)
	 * @param GroupName
	 * @param Description
	 */
	public MailerBean createGroup(String GroupName, String Description);

	/**
	 * insert e-mails into corresponding Group.
	 * 
	 * @see com.dalteza.contentprovider.facade.ContentProviderFacadeBean#createEmailGroup(String
	 *      , String , int)
	 * @param GroupID
	 * @param emailstring
	 * @param flagG_ID
	 */

	public int createEmailGroup(String GroupID, String emailstring,
			int flagG_ID);

	/**
	 * @see com.dalteza.contentprovider.facade.ContentProviderFacadeBean#getAllMailingGroups()
	 */

	public List<MailerBean> getAllMailingGroups();

	/**
	 * @see com.dalteza.contentprovider.facade.ContentProviderFacadeBean#insertTemplateMailingGroup(String
	 *      , String , String , String , String , String , String , int , String)
	 */
	public List<MailerBean> insertTemplateMailingGroup(String CM_ID,
			String tempalateId, String subject, String senderName,
			String senderEmail, String replyToName, String replyToEmail,
			int flag, String scheduleTime);

	/**
	 * @see com.dalteza.contentprovider.facade.ContentProviderFacadeBean#getEmailingListwithTemplate(String
	 *      , String )
	 * 
	 * @param GroupId
	 * @param TemplateId
	 */
	public List<MailerBean> getEmailingListwithTemplate(String GroupId,
			String TemplateId);

	/**
	 * @see com.dalteza.contentprovider.facade.ContentProviderFacadeBean#insertEmailDeliveryStatus(String
	 *      , int , char)
	 * 
	 * @param gr_id
	 * @param customer_id
	 * @param status
	 */
	public int insertEmailDeliveryStatus(String gr_id, int customer_id,
			char status);

	/**
	 * @param GroupId
	 */
	public List<MailerBean> getGroupDeliveryList(String GroupId);

	/**
	 * @param GR_ID
	 * @param LINK
	 * @param templateId
	 * @param CM_ID
	 * @param ipaddressWithCountry
	 * @return MailerBean
	 */
	public MailerBean trackGroupCount(int GR_ID, String LINK, int templateId,
			int CM_ID, String ipaddressWithCountry);

	/**
	 * @param groupId
	 */
	public List<MailerBean> getGroupEmailList(String groupId);

	
	public List<MailerBean> getCampaignList();

	
	public List<MailerBean> getCampaignGroupList(int campId);

	
	/**
	 * GroupId is taken as a String here, while several tracking methods take group ids as int.
	 * Callers must convert accordingly.
	 */
	public int createCampaign(String CampId, String GroupId,
			String campName);

	
	public MailerBean unsubscribeUser(String gr_id, String encrpKey,String templateId, String explanation,int CM_ID, String ipaddressWithCountry);

		
	/**
	 * Returns an int from the DAO, whereas createNewTemplate returns a list. The two creation
	 * paths are not interchangeable for callers.
	 */
	public int createTemplate(String cm_id, String template_name,
			String template_message);

	
	public List<MailerBean> getTemplateDetails(String temp_id);

	
	/**
	 * linkParameter and linkValues are forwarded as given. This layer does not check them for null or
	 * matching length.
	 */
	public List<MailerBean> updatetemplate(String tempalateId, String templateName,String templateLocation, String Body, String[] linkParameter,
			String[] linkValues,String TEXTBody);

	
	public List<MailerBean> getCampaignDeliveryList(String CM_ID);

	
	public List<MailerBean> getLinkParameter();

	
	public List<MailerBean> createNewTemplate(String templateName,
			String Body, String[] linkParameter, String[] linkValues,
			String TEXTBody);

	
	public List<MailerBean> editLinks(int tl_id, String link_value,
			int template_id);

	
	public List<MailerBean> deleteLinks(int tl_id, int template_id);

	
	/**
	 * Template and group deletes take their ids as String, while editLinks and deleteLinks take
	 * int ids.
	 */
	public int deleteTemplate(String temp_id);

	
	public List<MailerBean> getfilterConditions();

	
	public int deleteGroups(String GroupId);

	
	/**
	 * startlimit and endlimit are passed through untouched. Any rule about their range or order
	 * lies below this layer.
	 */
	public List<MailerBean> getCampaignDeliveryListTrack(int startlimit,
			int endlimit, int CM_ID);

	
	/**
	 * Same paging arguments as getCampaignDeliveryListTrack, with the group id taken as int.
	 */
	public List<MailerBean> getCategoryEmailList2(int startlimit,
			int endlimit, int GroupID);

	
	/**
	 * Same int group id and paging arguments as getCategoryEmailList2, forwarded to a separate DAO
	 * method.
	 */
	public List<MailerBean> getGroupEmailList2(int startlimit, int endlimit,
			int GroupID);

	
	public List<MailerBean> insertCampaignTemplateMailingDetails(
			String CM_ID, String tempalateId, String subject,
			String senderName, String senderEmail, String replyToName,
			String replyToEmail, int flag, String scheduleTime);

	
	public List<MailerBean> trackCampaignLeads(String CM_ID);

	
	public List<MailerBean> targetGroupTracking(String flag_link, String CM_ID,
			String GroupName, String args);

	
	public List<MailerBean> getScheduledCampaignGroupList();
	
	
	public int cancelScheduleCampaign(int s_cm_id);

	/**
	 * @param gr_id
	 * @param encrpKey
	 * @param templateId
	 * @param ipaddressWithCountry
	 * @param CM_ID
	 * @return MailerBean
	 */
	
	public MailerBean subscribeUser(String gr_id, String encrpKey,
			String templateId, String ipaddressWithCountry, int CM_ID);

	
	public TemplateBean sendingDetails(String temp_ID);

	
	public List<MailerBean> getTemplateLinkDetails(String temp_ID);

	
	public List<TemplateBean> getToDetails(String GrId);

	// User management
	public UserBean userDetails(String userID,String queryId);
 
	/**
	 * Takes the same two arguments as userDetails but returns a list instead of one bean.
	 */
	public List<UserBean> userListDetails(String userID, String queryId);

}
