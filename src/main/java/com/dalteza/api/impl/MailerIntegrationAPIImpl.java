/*
 * Forwards both mailer-integration calls unchanged to a MailerIntegrationFacade that Spring
 * injects into the field. Nothing is checked or changed here, so results and exceptions come
 * straight from the facade.
 */
package com.dalteza.api.impl;

import com.dalteza.api.MailerIntegrationAPI;
import com.dalteza.contentprovider.facade.MailerIntegrationFacade;
import com.dalteza.contentprovider.persist.User;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class MailerIntegrationAPIImpl  implements MailerIntegrationAPI{

	@Autowired
	private MailerIntegrationFacade mailerIntegrationFacade;	

	@Override
	public List<User> getEmailNotificationsUsers(int userId,int roleId,int templateId,String whenStatus) {
		return mailerIntegrationFacade.getEmailNotificationsUsers(userId,roleId,templateId,whenStatus);
	}

	@Override
	public int getTemplatesToImmediate(List<User> userList,int flag) {
		return mailerIntegrationFacade.getTemplatesToImmediate(userList,flag);
	}
	
}
