/*
 * Declares recipient lookups, subscription updates, directory listings and user queries.
 * getCategoryEmailList, userDetails and userListDetails receive SQL text from the caller, so query
 * building lies outside the implementation.
 */
package com.dalteza.contentprovider.dao;

import com.dalteza.contentprovider.persist.MailerBean;
import com.dalteza.contentprovider.persist.UserBean;

import java.util.List;
import java.util.Map;

public interface ContentTransferDAO {
	public List<MailerBean> getEmailLeadDetails(int contact_id);
	public int unsubscribeUser(int customer_id,String encryptedKey);
	public List<MailerBean> getCategoryEmailList(String sql);
	public List<MailerBean> getEmailListDetails(String customerIDs);
	public List<String> getAllFolder(String pPath);
	public List<String> getAllFiles(String pPath);
	public int subscribeUser(int customer_id, String encryptedKey);
	public  UserBean userDetails(final String sql, Map<String, ?> params);
	public List<UserBean> userListDetails(String sql, Map<String, ?> params);
}
