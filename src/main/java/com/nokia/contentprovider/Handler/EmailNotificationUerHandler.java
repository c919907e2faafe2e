/*
 * Collects USER_ID-keyed rows, passed in one at a time by Spring's JdbcTemplate, into one User per
 * id, with an Organization built from the first row. Each row, first or later, adds one
 * "LINK_TEMPLATES_ID@WHEN_STATUS" entry to that user's link template list. getUserList is meant to
 * be read after all rows are processed.
 */
package com.nokia.contentprovider.Handler;

import com.dalteza.contentprovider.persist.Organization;
import com.dalteza.contentprovider.persist.User;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowCallbackHandler;

public class EmailNotificationUerHandler implements RowCallbackHandler{

	private  List<User> listUser = new ArrayList<User>();;
	/**
	 * Holds one User per USER_ID seen so far; it is the only collection that getUserList reads.
	 */
	private Map<Integer,User> map = new HashMap<Integer,User>(); 
	@Override
	public void processRow(ResultSet rs) throws SQLException {
		int id = rs.getInt("USER_ID"); 
		User u = map.get(id);
		// For a user already seen, only the link template pair is read from the row. A
		// LINK_TEMPLATES_ID of "5" with a WHEN_STATUS of "X" gives "5@X". A null column becomes
		// the text "null".
		if (u != null) {
			List<String> listLinkTemplateids = u.getLinkTemplatesIds();
			listLinkTemplateids.add(rs.getString("LINK_TEMPLATES_ID")
					+ "@" + rs.getString("WHEN_STATUS")); // Link Template ID
		                                                   // with "@" symbol
			u.setLinkTemplatesIds(listLinkTemplateids);
		} else {
		u = new User();
			u.setUserId(id);
			u.setUserTitle(rs.getString("USER_TITLE"));
			u.setUserFirstName(rs.getString("USER_FIRST_NAME"));
			u.setUserLastName(rs.getString("USER_LAST_NAME"));
			u.setUserEmail(rs.getString("USER_EMAIL"));
			try {
				u.setAssociationStatus(rs.getString("ASSOCIATION_STATUS"));
			} catch (Exception e) {
			}
			// The organization is taken from the user's first row, and later rows do not change
			// it.
			Organization org = new Organization();
			org.setOrganizationId(rs.getInt("ORGANIZATION_ID"));
			org.setOrganizationName(rs.getString("ORGANIZATION_NAME"));
			u.setOrganization(org);
			List<String> listLinkTemplateids = new ArrayList<String>();
			System.out.println("-:::::=====  link Template ID :::"
					+ rs.getString("LINK_TEMPLATES_ID"));
			System.out.println("-:::::=====  When Status :::"
					+ rs.getString("WHEN_STATUS"));
			listLinkTemplateids.add(rs.getString("LINK_TEMPLATES_ID")
					+ "@" + rs.getString("WHEN_STATUS"));
			u.setLinkTemplatesIds(listLinkTemplateids);
			map.put(id,u);
		}
	}
	
	/**
	 * Returns a new list in HashMap order, not in row order.
	 */
	public List<User> getUserList(){
		
		return new ArrayList<User>(map.values());
	}


}
