/*
 * Builds one UserBean per row that a stored recipient query returns, reading seven columns by
 * name. userId, password and grId stay unset, so grId is null until the caller records the
 * recipient. Because the query text is stored data, a query that lacks one of these column aliases
 * fails here with an SQLException.
 */
package com.nokia.contentprovider.Handler;

import com.dalteza.contentprovider.persist.UserBean;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps a row of a stored recipient query (mail_template.QUERY_DETAILS) to a UserBean. The stored
 * query names its columns USER_EMAIL, USER_FIRST_NAME, USER_LAST_NAME, USER_E_EMAIL,
 * ORGANIZATION_COUNTRY, ORGANIZATION_URL and EVENT_URL.
 */
public class UserDetailsRowMapper implements RowMapper<UserBean> {

	@Override
	public UserBean mapRow(ResultSet rs, int rowNum) throws SQLException {
		UserBean user = new UserBean();
		user.setUserEmail(rs.getString("USER_EMAIL"));
		user.setUserFirstName(rs.getString("USER_FIRST_NAME"));
		user.setUserLastName(rs.getString("USER_LAST_NAME"));
		user.setUserEEmail(rs.getString("USER_E_EMAIL"));
		user.setOrganizationCountry(rs.getString("ORGANIZATION_COUNTRY"));
		user.setOrganizationUrl(rs.getString("ORGANIZATION_URL"));
		user.setEventUrl(rs.getString("EVENT_URL"));
		return user;
	}
}
