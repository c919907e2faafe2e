/*
 * Groups the joined notification rows that Spring's JdbcTemplate feeds to processRow, one call per
 * row, into a single EmailNotificationDetails per EMAIL_NOTIFICATION_DETAILS_ID. The first row for
 * an id fills in the notification, its Template and its LinkTemplate, and later rows only add
 * their DYNAMIC_PARAM_VALUE. The recipient and sender given to the constructor are set on each
 * notification. Call getlist after the query has finished.
 */
package com.nokia.contentprovider.Handler;

import com.dalteza.contentprovider.persist.User;
import com.dalteza.contentprovider.ws.dataobject.EmailNotificationDetails;
import com.dalteza.contentprovider.ws.dataobject.LinkTemplate;
import com.dalteza.contentprovider.ws.dataobject.Template;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowCallbackHandler;

public class EmailNotificationHandler implements RowCallbackHandler{
	/**
	 * One entry per distinct notification id seen so far; it persists across processRow calls, so
	 * rows for an id may arrive in any order.
	 */
	private Map<Integer,EmailNotificationDetails> map;
	private User	toUser;
	private String	fromName;
	private String from;
	/**
	 * The handler serves one recipient and sender, because these three values are copied onto each
	 * notification it creates.
	 */
	public EmailNotificationHandler(User user,String fromName,String fromEmail){
		map = new HashMap<Integer,EmailNotificationDetails>();
		toUser = user;
		this.fromName = fromName;
		this.from =fromEmail;
	}
	@Override
	public void processRow(ResultSet rs) throws SQLException {
		int id = rs.getInt("EMAIL_NOTIFICATION_DETAILS_ID");
		EmailNotificationDetails emailNotification = map.get(id);
		// A hit means an earlier row had the same id, so all columns except DYNAMIC_PARAM_VALUE
		// are ignored here. For example, three rows for id 7 with values a, b and c give one
		// notification whose list is [a, b, c].
		if(emailNotification != null){
			List<String> dynamicParamsList = emailNotification.getDynamicParamsList();
			dynamicParamsList.add(rs.getString("DYNAMIC_PARAM_VALUE"));
		}else{
			emailNotification = new EmailNotificationDetails();
			emailNotification.setUserid(rs.getInt("USER_ID"));
			emailNotification.setEmailNotificationDetailsId(id);
			emailNotification.setAssociationStatus(rs.getString("ASSOCIATION_STATUS"));
			emailNotification.setId(rs.getInt("ID"));
			emailNotification.setInsustryId(rs.getInt("INDUSTRY_ID"));
			emailNotification.setOrganizationName(rs.getString("ORGANIZATION_NAME"));
			emailNotification.setOrgName(rs.getString("ORG_NAME"));
			emailNotification.setIndustryName(rs.getString("INDUSTRY_NAME")); 
			try{
				emailNotification.setOrgid(rs.getInt("ORG_ID"));
			}catch(Exception ex){
					
			}
			emailNotification.setEventName(rs.getString("ID_NAME"));
			emailNotification.setToUserDetails(toUser);
			emailNotification.setFromName(fromName);
			emailNotification.setFrom(from);
			
			// The template and link template come only from the first row seen for this id.
			Template t = new Template();
			t.setTemplateid(rs.getInt("TEMPLATES_ID"));
			t.setTemplateName(rs.getString("TEMPLATES_NAME"));
			emailNotification.setTemplate(t);
			
			LinkTemplate lt = new LinkTemplate();
			lt.setLinkTemplateId(rs.getInt("LINK_TEMPLATES_ID"));
			try{
			lt.setUrl(rs.getString("URL"));
				}catch(Exception ex){
						
			}
			emailNotification.setLinkTemplate(lt);
			List<String> dynamicParamsList = new ArrayList<String>();
			dynamicParamsList.add(rs.getString("DYNAMIC_PARAM_VALUE"));
			emailNotification.setDynamicParamsList(dynamicParamsList);
			map.put(id, emailNotification);
		}
			
	}
	/**
	 * The list is a fresh copy, in HashMap order rather than row order. The notification objects
	 * in it are the ones held in the map.
	 */
	public List<EmailNotificationDetails> getlist(){
		return new ArrayList<EmailNotificationDetails>(map.values());
	}
	
}
