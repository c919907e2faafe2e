package com.dalteza.contentprovider.facade;

import com.dalteza.contentprovider.persist.User;

import java.util.List;

/**
 * @Description: This is the interface class for MailerIntegrationFacadeBean
 */
public interface MailerIntegrationFacade {


	public List<User> getEmailNotificationsUsers(int userId, int roleId,
			int templateId, String whenStatus);

	public int getTemplatesToImmediate(List<User> userList, int flag);

}
