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
	public int insertMailingList(List<MailerBean> allEmails, String gid);
	public List<MailerBean> getAllCategories();
	public List<MailerBean> getCategoryEmailList(String[] countryAry, String[] industryAry,String[] serviceAry,String[] associationAry, String from_date, String to_date);
	public List<MailerBean> getAllTemplates();
	public UserBean authenticate(String userName, String password);
	public MailerBean createGroup(String userName, String grpList);
	public int createEmailGroup(final String gname, final String gids, final int userId);
	public List<MailerBean> getAllMailingGroups();
	public List<MailerBean> insertTemplateMailingGroup(String emailnote, String campaignstatus, String template, String subject, String from, String fromAddress, String replyTo, int grId, String emailList);
	public List<MailerBean> getEmailingListwithTemplate(final String guniqueid, final String tid);
	int insertEmailDeliveryStatus(final String userName, final int email, final char status);
	public List<MailerBean> getGroupDeliveryList(String gid);
	public MailerBean trackGroupCount(int email_sent_count, String Status, int Group_Id, int email_range_count, String ModifiedDate);
	public List<MailerBean> getGroupEmailList(String customerIDs);
	public List<MailerBean> getCampaignList();
	public List<MailerBean> getCampaignGroupList(int campaignId);
	public int createCampaign(String emailId, String emailnote, String campaignstatus);
	public MailerBean unsubscribeUser(String unsubscribe_status, String sql, String unsubscribeKey,
			String sql1, int campaignkey, String encryptedKey);
	public int createTemplate(final String tname, final String subject, final String content);
	public List<MailerBean> getTemplateDetails(String templateId);
	public List<MailerBean> updatetemplate(String templateId, String subject, String tname, String content, String[] listurl,
			String[] linkparam, String replyto);
	public List<MailerBean> getCampaignDeliveryList(String gid);
	public List<MailerBean> getLinkParameter();
	public List<MailerBean> createNewTemplate(final String storedirname, final String subject, final String[] replyToEmail, final String[] fromName, final String fromEmail);
	public List<MailerBean> editLinks(final int editId, final String editname, final int campaignEdit);
	public List<MailerBean> deleteLinks(final int id, final int campaign);
	public int deleteTemplate(String tid);
	public List<MailerBean> getfilterConditions();
	public int deleteGroups(String gid);
	public List<MailerBean> getCampaignDeliveryListTrack(int uniquequerycount,
			final int CampaignId, final int uniquequerycount1);
	public List<MailerBean> getCategoryEmailList2(final int Campaignid, final int uniquequerycount,
			final int uniquequerycount1);
	public List<MailerBean> getGroupEmailList2(final int Campaignid, final int uniquequerycount,
			final int uniquequerycount1);
	public List<MailerBean> insertCampaignTemplateMailingDetails(String campaignemailnote,
			String campaignstatus, String templateid, String campaignName, String from, String fromAddress,
			String replyTo, int created_by, String emailList);
	public List<MailerBean> trackCampaignLeads(String campaignId);
	public List<MailerBean> targetGroupTracking(final String filtername, String filtervalue,
			String companyname, final String campaignnames);
	public List<MailerBean> getScheduledCampaignGroupList();
	public int getScheduledCampaignGroupList(final int campaignkey);
	public MailerBean subscribeUser(String unsubscribe_status, String sql, String unsubscribeKey, String sql1, int campaignkey);
	public TemplateBean sendingDetails(String tid);
	public List<MailerBean> getTemplateLinkDetails(String templateid);
	public List<TemplateBean> getToDetails(String groupId);
	public  UserBean userDetails(final String sql,String password);
	public  List<UserBean> userListDetails(String sql, String password);
}
