/*
 * Forwards both mailer-integration calls, with arguments unchanged, to a Spring-injected
 * MailerIntegrationDAO and returns its results as is. It holds no state beyond that reference.
 */
package com.dalteza.contentprovider.facade;

import com.dalteza.contentprovider.dao.MailerIntegrationDAO;
import com.dalteza.contentprovider.persist.User;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class MailerIntegrationFacadeBean implements MailerIntegrationFacade {

	@Autowired
	private MailerIntegrationDAO mailerIntegrationDAO;

	@Override
	public List<User> getEmailNotificationsUsers(int userId, int roleId,
			int templateId, String whenStatus) {
		return mailerIntegrationDAO.getEmailNotificationsUsers(userId, roleId,
				templateId, whenStatus);
	}

	@Override
	public int getTemplatesToImmediate(List<User> userList, int flag) {

		// Neither userList nor flag is checked here, so a null or empty list reaches the DAO as
		// given.
		return mailerIntegrationDAO.getTemplatesToImmediate(userList, flag);
	}

}
