/*
 * Declares two User-based mailer operations: one takes a user list and an int flag, and the other
 * finds users by ids and a status string.
 */
package com.dalteza.contentprovider.dao;

import com.dalteza.contentprovider.persist.User;

import java.util.List;

public interface MailerIntegrationDAO {


	int getTemplatesToImmediate(List<User> userList, int flag);
	List<User> getEmailNotificationsUsers(int userId,int roleId, int templateId, String whenStatus);
	

}
