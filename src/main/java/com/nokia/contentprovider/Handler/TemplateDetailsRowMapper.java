/*
 * Turns each row of a template sending-details query into a new TemplateBean, copying the template
 * columns and the subject, sender and reply-to columns by name. The o_ and t_ organization fields
 * stay null. Spring calls mapRow once per row; a SQL NULL template id reads as 0 through getInt.
 */
package com.nokia.contentprovider.Handler;

import com.dalteza.contentprovider.persist.TemplateBean;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps a BV_TEMPLATE_SENDING_DETAILS row: the template and who sends it.
 */
public class TemplateDetailsRowMapper implements RowMapper<TemplateBean> {

	@Override
	public TemplateBean mapRow(ResultSet rs, int rowNum) throws SQLException {
		TemplateBean bean = new TemplateBean();
		bean.setTemplateId(rs.getInt("TEMPLATE_ID"));
		bean.setTemplateName(rs.getString("TEMPLATE_NAME"));
		bean.setTemplateLocation(rs.getString("TEMPLATE_LOCATION"));
		bean.setTemplateDescription(rs.getString("TEMPLATE_DESCRIPTION"));
		bean.setSubject(rs.getString("SUBJECT"));
		bean.setSenderName(rs.getString("SENDER_NAME"));
		bean.setSenderEmail(rs.getString("SENDER_EMAIL"));
		bean.setReplyToName(rs.getString("REPLYTO_NAME"));
		bean.setReplyToEmail(rs.getString("REPLYTO_EMAIL"));
		return bean;
	}
}
