package com.dalteza.contentprovider.facade;

import com.dalteza.contentprovider.persist.User;

import java.util.List;

/**
 * @Description: This is the interface class for MailerIntegrationFacadeBean
 */
public interface MailerIntegrationFacade {


	public List<User> getEmailNotificationsUsers(int orgId, int userId,
			int type, String when);

	/**
	 * The implementation names the second argument temp_id. It is passed on by position.
	 */
	public int getTemplatesToImmediate(List<User> userBean, int userId);

}
