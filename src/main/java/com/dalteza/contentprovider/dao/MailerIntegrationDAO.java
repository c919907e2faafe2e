package com.dalteza.contentprovider.dao;

import com.dalteza.contentprovider.persist.User;

import java.util.List;

public interface MailerIntegrationDAO {


	int getTemplatesToImmediate(List<User> userlist, int template_Id);
	List<User> getEmailNotificationsUsers(int userLimit,int eventID, int userID, String notewhere);
	

}
