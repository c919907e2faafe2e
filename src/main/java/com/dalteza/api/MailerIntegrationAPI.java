/*
 * Declares two mailer-integration calls: selecting users for email notifications, and passing a
 * user list on for immediate template handling.
 */
package com.dalteza.api;

import com.dalteza.contentprovider.persist.User;

import java.util.List;

public interface MailerIntegrationAPI {
	public List<User> getEmailNotificationsUsers(int userId, int roleId, int templateId, String whenStatus);
	public int getTemplatesToImmediate(List<User> userList, int flag);
}
