/*
 * Records a sending status for an email: the user id, the id of the notification details it refers
 * to, an integer status code and its own record id. All four are plain ints that default to 0
 * until set.
 */
package com.dalteza.contentprovider.ws.dataobject;

public class EmailSendingStatus 
{
	private int userid;	
	private int emailNotificationDetailsID;
	private int emailStatus;
	private int emailSendingStatusId;
	public int getUserid() {
		return userid;
	}
	public void setUserid(int userid) {
		this.userid = userid;
	}
	public int getEmailNotificationDetailsID() {
		return emailNotificationDetailsID;
	}
	public void setEmailNotificationDetailsID(int emailNotificationDetailsID) {
		this.emailNotificationDetailsID = emailNotificationDetailsID;
	}
	public int getEmailStatus() {
		return emailStatus;
	}
	public void setEmailStatus(int emailStatus) {
		this.emailStatus = emailStatus;
	}
	public int getEmailSendingStatusId() {
		return emailSendingStatusId;
	}
	public void setEmailSendingStatusId(int emailSendingStatusId) {
		this.emailSendingStatusId = emailSendingStatusId;
	}
	
}
