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
	 * @param mailerBean
	 * @param mailerGroup
	 */
	public int insertMailingList(List<MailerBean> mailerBean,
			String mailerGroup);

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
	 * @param filedName
	 * @param joinname
	 * @param inputValue
	 * @param groupName
	 */
	public List<MailerBean> getCategoryEmailList(String[] categoryid,
			String[] optional, String[] filedName, String[] joinname,
			String inputValue, String groupName);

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
	 * @param variable_id
	 */

	public int createEmailGroup(String GroupID, String emailstring,
			int variable_id);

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
	 * @param Campaign_ID
	 */
	public List<MailerBean> getEmailingListwithTemplate(String GroupId,
			String Campaign_ID);

	/**
	 * @see com.dalteza.contentprovider.facade.ContentProviderFacadeBean#insertEmailDeliveryStatus(String
	 *      , int , char)
	 * 
	 * @param customer_id
	 * @param c_id
	 * @param status
	 */
	public int insertEmailDeliveryStatus(String customer_id, int c_id,
			char status);

	/**
	 * @param GroupId
	 */
	public List<MailerBean> getGroupDeliveryList(String GroupId);

	/**
	 * @param GroupId
	 * @param LINK
	 * @param temp_id
	 * @param CM_ID
	 * @param ipaddress
	 * @return MailerBean
	 */
	public MailerBean trackGroupCount(int GroupId, String LINK, int temp_id,
			int CM_ID, String ipaddress);

	/**
	 * @param groupId
	 */
	public List<MailerBean> getGroupEmailList(String groupId);

	
	public List<MailerBean> getCampaignList();

	
	public List<MailerBean> getCampaignGroupList(int CM_ID);

	
	/**
	 * GroupID is taken as a String here, while several tracking methods take group ids as int.
	 * Callers must convert accordingly.
	 */
	public int createCampaign(String CampName, String CampDesc,
			String GroupID);

	
	/**
	 * Unlike subscribeUser, this also takes the caller's ipaddress as its last argument. The
	 * implementation forwards all six arguments by position.
	 */
	public MailerBean unsubscribeUser(String gr_id, String encrpKey,String templateId, String explanation,int cmpid, String ipaddress);

		
	/**
	 * Returns an int from the DAO, whereas createNewTemplate returns a list. The two creation
	 * paths are not interchangeable for callers.
	 */
	public int createTemplate(String temp_id, String temp_name,
			String temp_body);

	
	public List<MailerBean> getTemplateDetails(String temp_id);

	
	/**
	 * linkvalue and l_name are forwarded as given. This layer does not check them for null or
	 * matching length.
	 */
	public List<MailerBean> updatetemplate(String temp_id, String temp_name,String temp_body, String tempBody1, String[] linkvalue,
			String[] l_name,String tempBody2);

	
	public List<MailerBean> getCampaignDeliveryList(String CM_ID);

	
	public List<MailerBean> getLinkParameter();

	
	public List<MailerBean> createNewTemplate(String tempName,
			String tempBodyName, String[] linkvalue, String[] plaintext,
			String tempTextName);

	
	public List<MailerBean> editLinks(int tl_id, String link_value,
			int template_id);

	
	public List<MailerBean> deleteLinks(int l_id, int template_id);

	
	/**
	 * Template and group deletes take their ids as String, while editLinks and deleteLinks take
	 * int ids.
	 */
	public int deleteTemplate(String temp_id);

	
	public List<MailerBean> getfilterConditions();

	
	public int deleteGroups(String gr_id);

	
	/**
	 * startlimit and endlimit are passed through untouched. Any rule about their range or order
	 * lies below this layer.
	 */
	public List<MailerBean> getCampaignDeliveryListTrack(int cmpid,
			int startlimit, int endlimit);

	
	/**
	 * Same paging arguments as getCampaignDeliveryListTrack, with the group id taken as int.
	 */
	public List<MailerBean> getCategoryEmailList2(int group_id,
			int startlimit, int endlimit);

	
	/**
	 * Same int group id and paging arguments as getCategoryEmailList2, forwarded to a separate DAO
	 * method.
	 */
	public List<MailerBean> getGroupEmailList2(int group_id, int startlimit,
			int endlimit);

	
	public List<MailerBean> insertCampaignTemplateMailingDetails(
			String CM_ID, String tempalateId, String subject,
			String senderName, String senderEmail, String replyToName,
			String replyToEmail, int flag, String scheduleTime);

	
	public List<MailerBean> trackCampaignLeads(String CM_ID);

	
	public List<MailerBean> targetGroupTracking(String fl_id, String GroupId,
			String Start, String End);

	
	public List<MailerBean> getScheduledCampaignGroupList();
	
	
	/**
	 * Overloads the no-argument form by arity only. This form returns an int, not a list, so
	 * passing campId changes the result type.
	 */
	public int getScheduledCampaignGroupList(int campId);

	/**
	 * @param gr_id
	 * @param encrpKey
	 * @param templateId
	 * @param explanation
	 * @param cmpid
	 * @return MailerBean
	 */
	
	public MailerBean subscribeUser(String gr_id, String encrpKey,
			String templateId, String explanation, int cmpid);

	
	public TemplateBean sendingDetails(String temp_ID);

	
	public List<MailerBean> getTemplateLinkDetails(String temp_ID);

	
	public List<TemplateBean> getToDetails(String to_id);

	// User management
	public UserBean userDetails(String messageid,String type);
 
	/**
	 * Takes the same two arguments as userDetails but returns a list instead of one bean.
	 */
	public List<UserBean> userListDetails(String messageid, String type);

}
