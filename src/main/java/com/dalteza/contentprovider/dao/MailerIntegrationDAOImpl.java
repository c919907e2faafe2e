/*
 * Finds users who subscribed to email notifications, gathers recent notifications raised by
 * organizations related to each user's organization, and mails each matching one to the user once.
 * getEmailNotificationsUsers returns the subscribed users. getTemplatesToImmediate takes that
 * list, works out the related organization ids for each user's organization, loads their
 * notification rows and passes them to sendImmediateEmailNotifications. That method keeps only the
 * link templates the user picked and skips notifications already recorded as sent in
 * EMAIL_NOTIFICATION_STATUS. It then builds a subject and a template parameter map per link
 * template id, using getCompanyUrl, getSurveyDetails, getMembershipDetails and
 * getTestimonialDetails, and sends the email and records the send. Every query goes through the
 * JDBC templates built in setDataSource, so that call must come first.
 */
package com.dalteza.contentprovider.dao;

import com.dalteza.common.ConfigReader;
import com.dalteza.common.email.NotificationEmailUtils;
import com.dalteza.contentprovider.persist.RelationShip;
import com.dalteza.contentprovider.persist.RelationShipDetails;
import com.dalteza.contentprovider.persist.User;
import com.dalteza.contentprovider.ws.dataobject.EmailNotificationDetails;
import com.dalteza.contentprovider.ws.dataobject.EmailSendingStatus;
import com.dalteza.contentprovider.ws.dataobject.Survey;
import com.dalteza.contentprovider.ws.dataobject.Testimonial;
import com.nokia.contentprovider.Handler.EmailNotificationHandler;
import com.nokia.contentprovider.Handler.EmailNotificationUerHandler;
import com.nokia.contentprovider.Handler.NewsRelationshipHandler;
import com.nokia.contentprovider.Handler.PartnersHandler;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public class MailerIntegrationDAOImpl implements MailerIntegrationDAO {

	/**
	 * Used by every query in this class; it stays null until setDataSource runs, so any query
	 * method called earlier fails with a NullPointerException.
	 */
	private NamedParameterJdbcTemplate namedParameterJdbcTemplate;
	private JdbcTemplate jdbcTemplate;

	/**
	 * Supplies the sender name and address that getTemplatesToImmediate hands to each
	 * EmailNotificationHandler.
	 */
	@Autowired
	private ConfigReader configReader;

	/**
	 * Sends the emails; a status row is written only after its sendEmail call returns without
	 * throwing.
	 */
	@Autowired
	private NotificationEmailUtils notificationEmailUtils;

	/**
	 * Both templates wrap the same DataSource; calling this again rebuilds both around the new
	 * one.
	 */
	public void setDataSource(DataSource ds) {

		this.namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(ds);

		this.jdbcTemplate = new JdbcTemplate(ds);

	}

	/**
	 * Picks one of three queries by whenStatus, compared case-insensitively. "W" and "M" each
	 * select active subscriptions for a fixed pair of link template ids whose WHEN_STATUS is 'I'.
	 * Any other value is bound as :whenStatus, and only the ten rows with the highest
	 * NOTIFICATION_USER_DETAILS_ID come back. For example "w" takes the first branch, while "D"
	 * takes the third and filters on WHEN_STATUS = 'D'. A null whenStatus throws a
	 * NullPointerException at the first comparison.
	 */
	@Override
	public List<User> getEmailNotificationsUsers(int userId, int roleId,
			int templateId, String whenStatus) {
		String sql = "";
		// Built before the branch so the third query can bind :whenStatus; the first two query
		// texts hold no placeholders, so the bound values do not affect them.
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValue("userid", userId);
		parameters.addValue("whenStatus", whenStatus);
		List<User> ulist = new ArrayList<User>();

		List<User> result = new ArrayList<User>();
		if (whenStatus.equalsIgnoreCase("W")) {
			System.out.println("inside when status=W");
			sql = "SELECT "
					+ "NUD.USER_ID,ORG.ORGANIZATION_ID , ORG.ORGANIZATION_NAME ,"
					+ "U.USER_TITLE,U.USER_FIRST_NAME,U.USER_LAST_NAME,U.USER_EMAIL,U.ORGANIZATION_ID,U.COUNTRY_ID, "
					+ " U.ASSOCIATION_STATUS,"
					+ " NUD.LINK_TEMPLATES_ID, NUD.WHEN_STATUS "
					+ " FROM"
					+ " NOTIFICATION_USER_DETAILS NUD, GPN_USER U, GPN_ORGANIZATION ORG "
					+ " WHERE NUD.LINK_TEMPLATES_ID in (1015,1027)"
					+ " and NUD.STATUS = 'A' AND NUD.USER_ID = U.USER_ID AND U.ORGANIZATION_ID = ORG.ORGANIZATION_ID "
					+ " AND NUD.WHEN_STATUS ='I'";
		} else if (whenStatus.equalsIgnoreCase("M")) {
			System.out.println("inside when status=M");
			sql = "SELECT "
					+ "NUD.USER_ID,ORG.ORGANIZATION_ID , ORG.ORGANIZATION_NAME ,"
					+ "U.USER_TITLE,U.USER_FIRST_NAME,U.USER_LAST_NAME,U.USER_EMAIL,U.ORGANIZATION_ID,U.COUNTRY_ID, "
					+ " U.ASSOCIATION_STATUS,"
					+ " NUD.LINK_TEMPLATES_ID, NUD.WHEN_STATUS "
					+ " FROM"
					+ " NOTIFICATION_USER_DETAILS NUD, GPN_USER U, GPN_ORGANIZATION ORG "
					+ " WHERE NUD.LINK_TEMPLATES_ID in (1016,1028)"
					+ " and NUD.STATUS = 'A' AND NUD.USER_ID = U.USER_ID AND U.ORGANIZATION_ID = ORG.ORGANIZATION_ID "
					+ " AND NUD.WHEN_STATUS ='I'";

		} else {
			System.out.println("inside when status=whenStatus=" + whenStatus);
			sql = "SELECT "
					+ "NUD.USER_ID,ORG.ORGANIZATION_ID , ORG.ORGANIZATION_NAME ,"
					+ "U.USER_TITLE,U.USER_FIRST_NAME,U.USER_LAST_NAME,U.USER_EMAIL,U.ORGANIZATION_ID,U.COUNTRY_ID, "
					+ " U.ASSOCIATION_STATUS,"
					+ " NUD.LINK_TEMPLATES_ID, NUD.WHEN_STATUS"
					+ " FROM"
					+ " NOTIFICATION_USER_DETAILS NUD, GPN_USER U, GPN_ORGANIZATION ORG "
					+ " WHERE NUD.STATUS = 'A' AND NUD.USER_ID = U.USER_ID AND U.ORGANIZATION_ID = ORG.ORGANIZATION_ID "
					+ " AND NUD.WHEN_STATUS =:whenStatus"
					+ " ORDER BY NUD.NOTIFICATION_USER_DETAILS_ID DESC LIMIT 10 offset 0";

		}

		System.out
				.println("getEmailNotificationsUsers ====   Sql for :" + sql);
		// The handler receives each row as the query's callback, and its user list is read only
		// after query returns, so these calls must stay in this order.
		EmailNotificationUerHandler emailNotificationUerHandler = new EmailNotificationUerHandler();
		namedParameterJdbcTemplate.query(sql, parameters,
				emailNotificationUerHandler);
		result = emailNotificationUerHandler.getUserList();
		System.out.println("result user list size is :::::::::" + result.size());

		return result;
	}

	/**
	 * For each user, resolves the organizations related to the user's organization, loads recent
	 * active notification rows raised by them, and passes any found to
	 * sendImmediateEmailNotifications. flag chooses which relations count: 0 takes connections in
	 * state 'A' or 'P' plus relationships with type 11 on both sides. 1 takes the connections
	 * only, and any other value runs neither query. Organizations sharing a field 1010 value with
	 * the user's organization are added as well. An empty userList sends nothing, and the method
	 * returns 1 in every case.
	 */
	@Override
	public int getTemplatesToImmediate(List<User> userList, int flag) {
		System.out
				.println("Inside the getTemplatesToImmediateNotifications ");
		// Caches related organization ids per organization id for this call, so users of the same
		// organization reuse the first user's result instead of rerunning the connection and
		// relationship queries.
		Map<Integer, List<Integer>> map = new HashMap<Integer, List<Integer>>();

		Map<String, Object> map1 = new HashMap<String, Object>();

		String sql = "";

		// Read once per call and given to every EmailNotificationHandler built in the loop.
		String fromName = configReader.getValue("userregistration.fromName");
		String fromeMail = configReader.getValue("userregistration.emailfrom");

		List<Integer> partnersIds = new ArrayList<Integer>();

		// One parameter source is shared by every query in the loop; addValue replaces the
		// previous orgid, so each query binds the current user's organization.
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		if (userList.size() != 0) {
			for (User u : userList) {

				// A fresh list per user, so ids gathered for the previous user do not carry over.
				partnersIds = new ArrayList<Integer>();
				int loginid = u.getOrganization().getOrganizationId();
				int orgid = u.getOrganization().getOrganizationId();
				System.out.println("loginid--->" + loginid);

				System.out.println("orgid--->" + orgid);

				PartnersHandler partnersHandler = new PartnersHandler(
						u.getUserId(), orgid);
				parameters.addValue("orgid", orgid);

				// partner ids are collected once per organization
				if (!map.containsKey(u.getOrganization().getOrganizationId())) {

					if (flag == 0) {

						System.out
								.println("flag==0 first get the prtners ids from connection New table");
						sql = "SELECT CONNECTION_ID,ORGANIZATION1_ID,ORGANIZATION2_ID FROM CONNECTION_NEW CN "
								+ " WHERE (CN.ORGANIZATION1_ID = :orgid  OR CN.ORGANIZATION2_ID = :orgid ) AND CN.STATUS ='A' AND CN.CONNECTION_STATUS in ('A','P')  ";

						// A new handler per query keeps connection rows and relationship rows
						// apart, so each printed count reflects only its own query.
						partnersHandler = new PartnersHandler(u.getUserId(),
								orgid);
						parameters.addValue("orgid", orgid);
						namedParameterJdbcTemplate.query(sql, parameters,
								partnersHandler);
						// The relationship ids from the second query are appended to this list, so
						// the map entry holds connection ids followed by relationship ids.
						partnersIds = partnersHandler.getPartnersList();
						System.out.println("PARTNERS COUNT "
								+ partnersIds.size());

						System.out
								.println("flag==0 second get the members ids from relationship table");
						sql = "SELECT ORGANIZATION1_ID,ORGANIZATION2_ID  FROM GPN_ORG_RELATIONSHIP GR WHERE "
								+ " (GR.ORGANIZATION1_ID = :orgid OR GR.ORGANIZATION2_ID = :orgid ) AND GR.STATUS ='A' AND "
								+ " GR.ORG1_RELATIONSHIP_TYPE_ID = 11  AND GR.ORG2_RELATIONSHIP_TYPE_ID = 11  ";
						partnersHandler = new PartnersHandler(u.getUserId(),
								orgid);
						parameters.addValue("orgid", orgid);
						namedParameterJdbcTemplate.query(sql, parameters,
								partnersHandler);

						System.out.println("MEMBERS COUNT "
								+ partnersHandler.getPartnersList().size());

						partnersIds.addAll(partnersHandler.getPartnersList());

					} else if (flag == 1) {
						System.out.println("flag == 1 ");
						sql = "SELECT CONNECTION_ID,ORGANIZATION1_ID,ORGANIZATION2_ID FROM CONNECTION_NEW CN "
								+ " WHERE (CN.ORGANIZATION1_ID = :orgid  OR CN.ORGANIZATION2_ID = :orgid ) AND CN.STATUS ='A' AND CN.CONNECTION_STATUS in ('A','P')  ";
						partnersHandler = new PartnersHandler(u.getUserId(),
								orgid);
						parameters.addValue("orgid", orgid);
						namedParameterJdbcTemplate.query(sql, parameters,
								partnersHandler);

						System.out.println("PARTNERS COUNT "
								+ partnersHandler.getPartnersList().size());

						// partnersIds is still the fresh list from the top of the loop here, so
						// the map entry holds only connection ids.
						partnersIds.addAll(partnersHandler.getPartnersList());
					}

					// For a flag other than 0 or 1 the list stored here is still empty.
					map.put(orgid, partnersIds);
				}
				
				
			      // The organization id is concatenated into the SQL, so the query runs with an
			      // empty parameter map. The self-join returns every entity whose field 1010 value
			      // equals one of this organization's values, and that includes the organization
			      // itself.
			      sql = "select distinct  V2.FIELD_ENTITY_ID from GPN_FIELD_VALUES V1 "
		               + "join GPN_FIELD_VALUES V2 on V1.FIELD_MAP_ID = 1010  AND V2.FIELD_MAP_ID= 1010 AND "
		               + "V1.FIELD_VALUE = V2.FIELD_VALUE AND V1.FIELD_ENTITY_ID = " + u.getOrganization().getOrganizationId() + "   and V1.FIELD_ENTITY_TYPE = 'O' "
		               + "AND V1.STATUS = 'A' AND V2.STATUS = 'A'  ";
		     System.out.println("outside sql---->" + sql);
		     List<Integer> indorgids = new ArrayList<Integer>();
		     System.out.println("\n news dao at 1586 sql-->" + sql);
		      indorgids = namedParameterJdbcTemplate.query(sql, new HashMap(), new RowMapper() {

		      @Override
		      public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		       return rs.getInt("FIELD_ENTITY_ID");
		      }
		     });
		     System.out.println("\n newdaoimpl at 1599 indorgids size-->"+ indorgids.size());
		     if(indorgids.size()!=0)
		     {
		    	 // For an organization first seen in this iteration, partnersIds is the list just
		    	 // stored in map, so these ids reach pidString below. For one already cached,
		    	 // partnersIds is a fresh list outside the map, and the cached entry is used as it
		    	 // is.
		    	 partnersIds.addAll(indorgids);
		     }

				

				// Starting from "0" keeps the IN list valid when no related ids were found; ids
				// [5, 9] give "0,5,9", and no ids give "0".
				String pidString = "0";

				for (Integer pid : map.get(orgid)) {
					pidString = pidString + "," + pid;
				}

				System.out.println("pidString::::::::::: " + pidString);

				// The id list is inlined into the SQL. Rows with status 'A' or 'E' are joined to
				// their link template, template and dynamic parameters. LIMIT 10 counts joined
				// rows, and each dynamic parameter of a link template yields its own row.
				sql = " SELECT distinct LT.URL,T.TEMPLATES_ID,END.EMAIL_NOTIFICATION_DETAILS_ID,END.USER_ID,END.ORGANIZATION_ID, "
						+ " END.LINK_TEMPLATES_ID,END.ID, "
						+ " END.ASSOCIATION_STATUS, END.INDUSTRY_ID,END.ORG_ID,END.UPDATED_BY,T.TEMPLATES_NAME,DNP.DYNAMIC_PARAM_VALUE  ,   "
						+ " END.ORGANIZATION_NAME,END.ORG_NAME,END.ID_NAME,END.INDUSTRY_NAME "
						+ " FROM infiniti_gpn.EMAIL_NOTIFICATION_DETAILS END "
						+ " join infiniti_gpn.LINK_TEMPLATES  LT on END.LINK_TEMPLATES_ID = LT.LINK_TEMPLATES_ID "
						+ " AND LT.STATUS = 'A'   "
						+ " join infiniti_gpn.TEMPLATES T on LT.TEMPLATES_ID = T.TEMPLATES_ID   "
						+ " join infiniti_gpn.DYNAMIC_NOTIFICATION_PARAMETER DNP "
						+ " on  LT.LINK_TEMPLATES_ID = DNP.LINK_TEMPLATES_ID "
						+ " where "
						+ " END.ORGANIZATION_ID IN ("
						+ pidString
						+ ")"
						+ " AND END.STATUS IN( 'A','E') "
						+ " ORDER BY END.EMAIL_NOTIFICATION_DETAILS_ID DESC LIMIT 10";

				// Receives this user and the sender details read above;
				// sendImmediateEmailNotifications later reads getFrom and getFromName from the
				// notifications this handler produces.
				EmailNotificationHandler emailNotificationHandler = new EmailNotificationHandler(
						u, fromName, fromeMail);

				System.out.println(" sql ::nvn::::::::: " + sql);

				namedParameterJdbcTemplate.query(sql, parameters,
						emailNotificationHandler);
				List<EmailNotificationDetails> emailsList = emailNotificationHandler
						.getlist();

				System.out.println("emailsList.size():::::::: "
						+ emailsList.size());

				// When no rows came back, nothing is sent and no status row is written for this
				// user.
				if (emailsList.size() != 0) {
					sendImmediateEmailNotifications(u, emailsList);
					System.out.println("Calling notifications!!!!");
				}

			}
		}
		return 1;
	}

	/**
	 * Sends each notification in inputEmailsList whose link template the user subscribed to and
	 * that has no sent record for this user. For each candidate it checks
	 * EMAIL_NOTIFICATION_STATUS. It then chooses a subject and fills the template map by link
	 * template id, in blocks that test disjoint id sets, so at most one applies. An id that no
	 * block matches leaves sendingStatus false, and nothing is sent for it. An exception thrown
	 * while sending is logged and the remaining notifications are still processed.
	 */
	public void sendImmediateEmailNotifications(User user,
			List<EmailNotificationDetails> inputEmailsList) {
		List<Integer> userSelectedLinkTemplateIds = new ArrayList<Integer>();

		List<EmailNotificationDetails> emailsList = new ArrayList<EmailNotificationDetails>();

		List<String> stringListLinkTemplateids = user.getLinkTemplatesIds();

		// entries have the form "<linkTemplateId>@..."
		for (String ids : stringListLinkTemplateids) {
			// Only the text before the first "@" is used, so "1007@x" yields 1007. A prefix that
			// is not an integer throws NumberFormatException, which is not caught here and ends
			// the whole call.
			String s[] = ids.split("@");
			userSelectedLinkTemplateIds.add(Integer.parseInt(s[0]));
		}

		System.out.println("userSelectedLinkTemplateIds :::::::::: "
				+ userSelectedLinkTemplateIds);

		// Filtering comes before any status lookup, so notifications for unselected templates cost
		// no query.
		for (EmailNotificationDetails end : inputEmailsList) {
			System.out.println("end.getLinkTemplate().getLinkTemplateId():::::: "
							+ end.getLinkTemplate().getLinkTemplateId());
			if (userSelectedLinkTemplateIds.contains(end.getLinkTemplate()
					.getLinkTemplateId())) {
				emailsList.add(end);
			}
		}

		String sql = "";
		System.out.println("To User::::: " + user
				+ " Final email list size to sending notifications :::::::: "
				+ emailsList.size());
		for (EmailNotificationDetails end : emailsList) {

			// A new map per notification, so parameters from one email never reach the next.
			Map<Object, Object> map = new HashMap<Object, Object>();
			String subject = "";
			List<String> dynaparams = end.getDynamicParamsList();

			// User id and notification id are concatenated into the SQL, and the query runs with
			// an empty parameter map.
			sql = "SELECT * FROM EMAIL_NOTIFICATION_STATUS  where STAUS = 'A' AND USER_ID = "
					+ user.getUserId()
					+ " AND EMAIL_NOTIFICATION_DETAILS_ID = "
					+ end.getEmailNotificationDetailsId();

			List<EmailSendingStatus> emailStatusList = new ArrayList<EmailSendingStatus>();

			System.out.println("EmailNotificationDetails dynaparams sql--->"
					+ sql);

			boolean sendingStatus = false;

			// Each status row becomes an EmailSendingStatus; only EMAIL_STATUS is read afterwards.
			emailStatusList = namedParameterJdbcTemplate.query(sql,
					new HashMap(), new RowMapper() {

						@Override
						public Object mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							EmailSendingStatus es = new EmailSendingStatus();
							es.setEmailNotificationDetailsID(rs
									.getInt("EMAIL_NOTIFICATION_DETAILS_ID"));
							es.setEmailStatus(rs.getInt("EMAIL_STATUS"));
							es.setUserid(rs.getInt("USER_ID"));
							es.setEmailSendingStatusId(rs
									.getInt("EMAIL_NOTIFICATION_STATUS_ID"));
							return es;
						}
					});

			System.out.println("emailStatusList size--->"
					+ emailStatusList.size());
			// an email already marked as sent (status 1) is not sent again
			if (emailStatusList.size() != 0) {
				// Only the first returned row decides; an EMAIL_STATUS other than 0 or 1 leaves
				// sendingStatus false, so that notification is skipped.
				EmailSendingStatus es = emailStatusList.get(0);
				if (es.getEmailStatus() == 0)
					sendingStatus = true;
				else if (es.getEmailStatus() == 1)
					sendingStatus = false;
			} else {
				sendingStatus = true;
			}

			System.out.println("sendingStatus " + sendingStatus);

			if (sendingStatus) {
				// Reset so that only a block below that accepts this link template id can enable
				// the send.
				sendingStatus = false;

				int linkTemplateid = end.getLinkTemplate()
						.getLinkTemplateId();

				System.out.println("linkTemplateid :::::::: " + linkTemplateid);

				// This URL fills every "clickhere" parameter as an HTML anchor.
				String url = end.getLinkTemplate().getUrl();

				System.out.println("url end.getLinkTemplate().getUrl() ======>"
						+ url);

				if (linkTemplateid == 1002) {
					System.out
							.println("------   Formation of Event Organizer Notification Mail ------");
					// Sent only when an organization name is present; a null or empty name sets
					// sendingStatus false.
					if (end.getOrganizationName() != null
							&& !end.getOrganizationName().isEmpty()) {

						subject = "A new company has registered for: "
								+ end.getEventName();
						// userName and url are put on every pass of this loop whatever the
						// parameter name, so they are filled when dynaparams has at least one
						// entry and absent when it is empty.
						for (String dyanaparam : dynaparams) {
							if ("clickhere".equalsIgnoreCase(dyanaparam))
								map.put("clickhere", "<a href='" + url
										+ "'> Click here </a>");
							if ("company".equalsIgnoreCase(dyanaparam))
								map.put("company",
										end.getOrganizationName());
							if ("organizationName"
									.equalsIgnoreCase(dyanaparam))
								map.put("organizationName",
										end.getOrganizationName());
							if ("eventName".equalsIgnoreCase(dyanaparam))
								map.put("eventName", end.getEventName());
							try {
								map.put("userName", user.getUserFirstName());
							} catch (Exception e) {
								e.printStackTrace();
								map.put("userName", "User");
							}
							try {
								// getCompanyUrl already turns data access errors into an empty
								// string, so this catch only handles other runtime failures,
								// leaving url unset.
								String Url = getCompanyUrl(end.getId(), "E");
								map.put("url", Url);
							} catch (Exception e) {
								e.printStackTrace();
							}

						}

						sendingStatus = true;
					}

					else {
						sendingStatus = false;
					}

				}
				if (linkTemplateid == 1003 || linkTemplateid == 1020) {

					// Unlike 1002, an empty but non-null organization name still allows the send.
					if (end.getOrganizationName() != null) {

						// 1003 puts getOrgName into the subject; 1020 uses a fixed subject.
						if (linkTemplateid == 1003)
							subject = end.getOrgName()
									+ " sent a message on BusinessVibes";
						else
							subject = "New message in Business Vibes";
						for (String dyanaparam : dynaparams) {
							if ("clickhere".equalsIgnoreCase(dyanaparam))
								map.put("clickhere", "<a href='" + url
										+ "'> Click here </a>");
							if ("company".equalsIgnoreCase(dyanaparam))
								map.put("company", end.getOrganizationName());

							try {
								map.put("userName", user.getUserFirstName());
							} catch (Exception e) {
								e.printStackTrace();
								map.put("userName", "User");
							}

						}
						sendingStatus = true;
					}

					else {
						sendingStatus = false;
					}

				}
				if (linkTemplateid == 1025 || linkTemplateid == 1014) {
					// getSurveyDetails throws IndexOutOfBoundsException when no survey row
					// matches: that notification is not sent, and the others go on.
					try {
						// The notification's id is used as the survey id, and the survey row must
						// have been updated by the notification's user for the notification's
						// organization.
						Survey s = getSurveyDetails(end.getId(), end.getUserid(),
								end.getOrgid(), 0);
						subject = "New Response Submited to " + s.getSurveyName();

						map.put("surveyName", s.getSurveyName());

						for (String dyanaparam : dynaparams) {
							if ("survey".equalsIgnoreCase(dyanaparam))
								map.put("survey", s.getSurveyName());
							if ("clickhere".equalsIgnoreCase(dyanaparam))
								map.put("clickhere", "<a href='" + url
										+ "'> Click here </a>");
							if ("company".equalsIgnoreCase(dyanaparam))
								map.put("company", s.getSubmitedOrgName());
						}

						sendingStatus = true;
					} catch (IndexOutOfBoundsException e) {
						sendingStatus = false;
					}
				}
				if (linkTemplateid == 1 || linkTemplateid == 2
						|| linkTemplateid == 1017 || linkTemplateid == 1018) {
					// Ids 2 and 1 get their own subjects; 1017 and 1018 share the last one.
					if (linkTemplateid == 2)
						subject = "A new event was posted in your industry network ";
					else if (linkTemplateid == 1)
						subject = end.getEventName()
								+ " event was posted in your BusinessVibes network";
					else
						subject = "New Event in your BusinessVibes ";

					for (String dyanaparam : dynaparams) {
						if ("company".equalsIgnoreCase(dyanaparam))
							map.put("company", end.getOrganizationName());
						if ("clickhere".equalsIgnoreCase(dyanaparam))
							map.put("clickhere", "<a href='" + url
									+ "'> Click here </a>");
						if ("event".equalsIgnoreCase(dyanaparam))
							map.put("event", end.getEventName());
						if ("industry".equalsIgnoreCase(dyanaparam))
							map.put("industry", end.getIndustryName());
						try {
							map.put("userName", user.getUserFirstName());
						} catch (Exception e) {
							e.printStackTrace();
							map.put("userName", "User");
						}
						try {
							String Url = getCompanyUrl(end.getId(), "E");
							map.put("url", Url);
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
					sendingStatus = true;
				}
				if (linkTemplateid == 1005) {

					String companyName = "";
					String mycompany = "";

					// The send is skipped only when both names are null.
					if (end.getOrganizationName() == null && end.getOrgName() == null) {
						sendingStatus = false;
					} else {
						subject = end.getOrgName()
								+ " has endorsed your company on BusinessVibes ";
						map.put("companyName", end.getOrganizationName());
						companyName = end.getOrgName();

						// The second assignments repeat the subject and overwrite companyName in
						// the map with getOrgName, so getOrganizationName reaches the email only
						// through mycompany.
						subject = end.getOrgName()
								+ " has endorsed your company on BusinessVibes ";
						map.put("companyName", end.getOrgName());
						companyName = end.getOrgName();

						for (String dyanaparam : dynaparams) {
							if ("company".equalsIgnoreCase(dyanaparam))
								map.put("company", companyName);
							if ("clickhere".equalsIgnoreCase(dyanaparam))
								map.put("clickhere", "<a href='" + url
										+ "'> Click here </a>");

							if ("mycompany".equalsIgnoreCase(dyanaparam))
								map.put("mycompany",
										end.getOrganizationName());

						}
						sendingStatus = true;
					}

				}
				if (linkTemplateid == 1006) {
					// Any exception while reading the user's organization or the notification
					// disables this send instead of ending the whole run.
					try {
						String companyName = "";
						String mycompany = "";

						mycompany = user.getOrganization()
								.getOrganizationName();
						subject = "New User in Partner Company";
						for (String dyanaparam : dynaparams) {

							if ("clickhere".equalsIgnoreCase(dyanaparam))
								map.put("clickhere", "<a href='" + url
										+ "'> Click here </a>");
							if ("company".equalsIgnoreCase(dyanaparam))
								map.put("company", end.getOrganizationName());

						}
						sendingStatus = true;
					} catch (Exception e) {
						sendingStatus = false;
					}
				}
				// No exception is caught in this block, so a user whose organization is null makes
				// the call throw out of the method.
				if (linkTemplateid == 1013) {
					String companyName = "";
					String mycompany = "";

					mycompany = user.getOrganization().getOrganizationName();

					String orgName = end.getOrganizationName();
					String indName = end.getIndustryName();
					subject = "New Association in " + indName;
					// industryName is always put, while industry is put only when the template
					// lists that parameter.
					map.put("industryName", indName);

					for (String dyanaparam : dynaparams) {
						if ("association".equalsIgnoreCase(dyanaparam))
							map.put("association", orgName);
						if ("clickhere".equalsIgnoreCase(dyanaparam))
							map.put("clickhere", "<a href='" + url
									+ "'> Click here </a>");
						if ("industry".equalsIgnoreCase(dyanaparam))
							map.put("industry", indName);

					}
					sendingStatus = true;
				}
				// Same shape as 1013, but the company name comes from getOrgName and is put under
				// the company parameter.
				if (linkTemplateid == 1021) {
					String companyName = "";
					String mycompany = "";

					mycompany = user.getOrganization().getOrganizationName();

					String orgName = end.getOrgName();
					String indName = end.getIndustryName();
					subject = "New Company in " + indName;
					map.put("industryName", indName);

					for (String dyanaparam : dynaparams) {
						if ("company".equalsIgnoreCase(dyanaparam))
							map.put("company", orgName);
						if ("clickhere".equalsIgnoreCase(dyanaparam))
							map.put("clickhere", "<a href='" + url
									+ "'> Click here </a>");
						if ("industry".equalsIgnoreCase(dyanaparam))
							map.put("industry", indName);

					}
					sendingStatus = true;
				}
				if (linkTemplateid == 1007 || linkTemplateid == 1008
						|| linkTemplateid == 1009 || linkTemplateid == 1011
						|| linkTemplateid == 1012 || linkTemplateid == 1022
						|| linkTemplateid == 1024 || linkTemplateid == 1026
						|| linkTemplateid == 1023) {

					// The notification's id is used as the relationship id, limited to
					// relationships in which the user's organization is one side.
					RelationShip relationship = getMembershipDetails(
							end.getId(), user.getOrganization()
									.getOrganizationId(), 0);

					if (linkTemplateid == 1007) {
						subject = "Connection request from "
								+ relationship.getSourceOrgName();
						map.put("companyName",
								relationship.getSourceOrgName());

					}
					if (linkTemplateid == 1008 || linkTemplateid == 1026) {
						subject = relationship.getTargetOrgName()
								+ " has accepted your request ";
						map.put("companyName",
								relationship.getTargetOrgName());
					}
					if (linkTemplateid == 1009) {
						subject = relationship.getTargetOrgName()
								+ " has denied your request ";
						map.put("companyName",
								relationship.getTargetOrgName());
					}
					if (linkTemplateid == 1011) {
						subject = relationship.getSourceOrgName()
								+ " invited you to join ";
						map.put("companyName",
								relationship.getSourceOrgName());
					}
					// 1023 sets only the subject; 1024 sets neither subject nor companyName.
					if (linkTemplateid == 1023) {
						subject = relationship.getTargetOrgName()
								+ " has denied your request ";

					}
					if (linkTemplateid == 1012 || linkTemplateid == 1022) {

						// When both sides have association status "A", the target's name wins
						// because its check runs second; when neither does, the subject stays
						// empty.
						if ("A".equalsIgnoreCase(relationship
								.getSourceOrgAssStatus())) {
							subject = "your company is now member of "
									+ relationship.getSourceOrgName();
							map.put("associationName",
									relationship.getSourceOrgName());
						}
						if ("A".equalsIgnoreCase(relationship
								.getTargetOrgAssStatus())) {
							subject = "your company is now member of "
									+ relationship.getTargetOrgName();
							map.put("associationName",
									relationship.getTargetOrgName());
						}
					}

					try {
						map.put("userName", user.getUserFirstName());
					} catch (Exception e) {

						e.printStackTrace();
						map.put("userName", "User");
					}

					if (linkTemplateid != 1007 && linkTemplateid != 1011
							&& linkTemplateid != 1024) {
						// replies go to the source organization
						if (linkTemplateid == 1008
								|| linkTemplateid == 1026
								|| linkTemplateid == 1009
								|| linkTemplateid == 1012
								|| linkTemplateid == 1022
								|| linkTemplateid == 1023) {
							for (String dyanaparam : dynaparams) {
								if ("company".equalsIgnoreCase(dyanaparam))
									map.put("company",
											relationship.getTargetOrgName());
								if ("clickhere".equalsIgnoreCase(dyanaparam))
									map.put("clickhere", "<a href='" + url
											+ "'> Click here </a>");
								if ("role".equalsIgnoreCase(dyanaparam))
									map.put("role",
											relationship.getTargetRelationtypeName());
								// The parameter name is matched case-insensitively, but the value
								// is stored under the lowercase key "association".
								if ("Association".equalsIgnoreCase(dyanaparam))
									map.put("association",
											relationship.getTargetOrgName());
								if ("industry".equalsIgnoreCase(dyanaparam)) {
									List<RelationShipDetails> rdlist = relationship
											.getListOfRelationShipDetails();
									for (RelationShipDetails rd : rdlist) {
										if ("industry".equalsIgnoreCase(rd
												.getRelationName()))
											map.put("industry",
													rd.getRelationValue());
									}

								}

							}
							
							System.out.println("user org id ::::::: "+ user.getOrganization().getOrganizationId() +
									"relationship id  ::::::  " + end.getId() + " Source org id ::::::: " + relationship.getSourceOrganizationID());
							
							// The send is enabled when the user's organization is the source and
							// disabled when it is the target; when it is neither, sendingStatus
							// keeps the false from the reset. If both ids equal the user's
							// organization, the second test wins and nothing is sent.
							if(user.getOrganization().getOrganizationId() == relationship.getSourceOrganizationID())
								sendingStatus = true;
							
							if(user.getOrganization().getOrganizationId() == relationship.getTargetOrganizationID())
								sendingStatus = false;

							try {
								String Url = getCompanyUrl(end.getId(), "O");
								map.put("url", Url);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}

					else {
						// requests and invitations go to the target organization
						for (String dyanaparam : dynaparams) {
							if ("company".equalsIgnoreCase(dyanaparam))
								map.put("company",
										relationship.getSourceOrgName());
							if ("clickhere".equalsIgnoreCase(dyanaparam))
								map.put("clickhere", "<a href='" + url
										+ "'> Click here </a>");
							if ("role".equalsIgnoreCase(dyanaparam))
								map.put("role",
										relationship.getSourceRelationtypeName());
							if ("Association".equalsIgnoreCase(dyanaparam))
								map.put("association",
										relationship.getSourceOrgName());
							if ("industry".equalsIgnoreCase(dyanaparam)) {
								List<RelationShipDetails> rdlist = relationship
										.getListOfRelationShipDetails();
								// A null or empty detail list leaves industry unset.
								if (rdlist != null && rdlist.size() != 0) {
									for (RelationShipDetails rd : rdlist) {
										if ("industry".equalsIgnoreCase(rd
												.getRelationName()))
											map.put("industry",
													rd.getRelationValue());
									}
								}

							}
							try {
								map.put("userName", user.getUserFirstName());
							} catch (Exception e) {

								e.printStackTrace();
								map.put("userName", "User");
							}
							// mycompany falls back to an empty string when the user has no
							// organization.
							if (user.getOrganization() != null) {

								String mycompany = user.getOrganization()
										.getOrganizationName();
								map.put("mycompany", mycompany);
							} else
								map.put("mycompany", "");
						}
						// Mirror of the other branch: with user organization 7, source 3 and
						// target 7 the send is enabled; with source 7 and target 3 it is disabled.
						if(user.getOrganization().getOrganizationId() == relationship.getSourceOrganizationID())
							sendingStatus = false;
						
						if(user.getOrganization().getOrganizationId() == relationship.getTargetOrganizationID())
							sendingStatus = true;

						try {
							String Url = getCompanyUrl(end.getId(), "O");
							map.put("url", Url);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				}
				if (linkTemplateid == 1004) {
					String companyName = "";
					String mycompany = "";

					// The notification's id is used as the testimonial id; the lookup finds only
					// testimonials in which the user's organization is one side.
					Testimonial t = getTestimonialDetails(end.getId(),
							user.getUserId(), user.getOrganization()
									.getOrganizationId(), 0);

					// Only the organization named as ORGANIZATION2 is emailed; for the other side
					// sendingStatus is false, but the parameter loop below still runs.
					if (t.getOrganization2Id() == user.getOrganization()
							.getOrganizationId()) {
						subject = t.getSourceOrgName()
								+ " has written a testimonial to recommend "
								+ t.getTargetOrgName();
						// These values come from the notification row, while the subject uses
						// names from the testimonial row.
						map.put("sourceCompanyName",
								end.getOrgName());
						map.put("targetCompanyName",
								end.getOrganizationName());
						companyName = t.getSourceOrgName();
						sendingStatus = true;
					} else {
						sendingStatus = false;
					}

					for (String dyanaparam : dynaparams) {
						if ("company".equalsIgnoreCase(dyanaparam))
							map.put("company", companyName);
						if ("clickhere".equalsIgnoreCase(dyanaparam))
							map.put("clickhere", "<a href='" + url
									+ "'> Click here </a>");

						if ("mycompany".equalsIgnoreCase(dyanaparam)) {
							map.put("mycompany", t.getTargetOrgName());
						}
						try {
							map.put("userName", user.getUserFirstName());
						} catch (Exception e) {

							e.printStackTrace();
							map.put("userName", "User");
						}
						try {
							String Url = getCompanyUrl(end.getId(), "O");
							map.put("url", Url);
						} catch (Exception e) {
							e.printStackTrace();
						}

					}

				}
				System.out.println("At getLinkTemplateId-------->"
						+ end.getLinkTemplate()
								.getLinkTemplateId() + " Subject ::::::::: " +
								subject + "---STATUS:"+ sendingStatus);

				if (sendingStatus) {
					try {
						System.out.println(" Subject ::::::::: " + subject);
						System.out.println(" end.getFrom(), :::: "  + end.getFrom());
						 System.out.println(" end.getFromName(), :::: "  + end.getFromName());
						 
					
						System.out.println(" to user  :::: " 	+ user.getUserEmail());
						// sub1 is always put as an empty string just before sending, whatever the
						// template.
						map.put("sub1", "");
					
						// The template file name is the template name plus ".ftl"; the email goes
						// only to the user's address, with the notification's sender address and
						// name.
						notificationEmailUtils
								.sendEmail(map, end.getTemplate()
										.getTemplateName()
										+ ".ftl", end.getFrom(),
								new String[] { user.getUserEmail() }, null, null,
								subject, end.getFromName());
						
						
						// mark the notification as sent for this user
						sql = "INSERT INTO EMAIL_NOTIFICATION_STATUS "
								+ "(USER_ID,EMAIL_NOTIFICATION_DETAILS_ID,EMAIL_STATUS,STAUS) "
								+ "VALUES  (" + user.getUserId() + ","
								+ end.getEmailNotificationDetailsId() + ","
								+ 1 + ",'A')";
						// The insert runs only after sendEmail returns, so a failed send leaves no
						// row and a later run tries again. If the insert itself fails, the mail
						// has gone out but no row exists, so it can be sent again.
						namedParameterJdbcTemplate.update(sql, new HashMap());

					} catch (Exception e) {
						System.out
								.println("Notification Email is not sent Due to Exception "
										+ e);
						e.printStackTrace();
					}

				}

			}

		}

	}

	/**
	 * Looks up URL_NAME in COMPANY_URL for the given id and status; callers pass "E" or "O" with
	 * the notification's id as ORGANIZATION_ID. Returns an empty string when no row or several
	 * rows match, since queryForObject raises a DataAccessException subtype in both cases and it
	 * is caught here.
	 */
	public String getCompanyUrl(int eOrOId, String Status) {
		String sql = "SELECT URL_NAME FROM COMPANY_URL WHERE URL_STATUS=:status"
				+ " AND ORGANIZATION_ID=" + eOrOId;
		System.out.println("\n sql in NewsDaoImpl getCompanyUrl-->" + sql);
		String url = "";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("status", Status);
		try {
			url = (String) namedParameterJdbcTemplate.queryForObject(sql,
					params, new RowMapper() {

						@Override
						public Object mapRow(ResultSet rs, int rowNum)
								throws SQLException {

							return rs.getString("URL_NAME");
						}
					});
		} catch (DataAccessException e) {
			e.printStackTrace();
		}

		return url;
	}

	/**
	 * Loads one active testimonial by id, limited to those where orgid is either party, with both
	 * organization names joined in as source and target. When no row matches, queryForObject
	 * throws EmptyResultDataAccessException, a DataAccessException caught here, so a new empty
	 * Testimonial is returned.
	 */
	public Testimonial getTestimonialDetails(int tesimonialid, int userid,
			int orgid, int flag) {
		String sql = "";
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValue("userid", userid);
		parameters.addValue("orgid", orgid);

		sql = "SELECT T.TESTIMONIALS_ID , T.ORGANIZATION1_ID, T.ORGANIZATION2_ID,T.TESTIMONIAL_MESSAGE,ORG1.ORGANIZATION_NAME AS ORG1_NAME, "
				+ " ORG2.ORGANIZATION_NAME AS ORG2_NAME FROM TESTIMONIALS T,GPN_ORGANIZATION ORG1 , GPN_ORGANIZATION ORG2 "
				+ " WHERE  T.STATUS = 'A' and (T.ORGANIZATION1_ID = :orgid OR T.ORGANIZATION2_ID = :orgid) AND  "
				+ " T.ORGANIZATION1_ID = ORG1.ORGANIZATION_ID AND T.ORGANIZATION2_ID = ORG2.ORGANIZATION_ID AND T.TESTIMONIALS_ID = "
				+ tesimonialid + " limit 1";

		System.out.println("\n sql getTestimonialDetails-->" + sql);
		Testimonial list = new Testimonial();

		try {
			list = (Testimonial) namedParameterJdbcTemplate.queryForObject(
					sql, parameters, new RowMapper() {

						@Override
						public Object mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							Testimonial t = new Testimonial();

							t.setTestimonialId(rs.getInt("TESTIMONIALS_ID"));
							t.setOrganization1Id(rs
									.getInt("ORGANIZATION1_ID"));
							t.setOrganization2Id(rs
									.getInt("ORGANIZATION2_ID"));
							t.setSourceOrgName(rs.getString("ORG1_NAME"));
							t.setTargetOrgName(rs.getString("ORG2_NAME"));
							t.setTestimonialMessage(rs
									.getString("TESTIMONIAL_MESSAGE"));

							return t;
						}
					});
		} catch (DataAccessException e) {
			e.printStackTrace();
		}

		return list;
	}

	/**
	 * Returns the first active survey-detail row for surveyid that orgid received and userid
	 * updated, together with the survey name and receiving organization name. surveyid is
	 * concatenated into the SQL, while orgid and userid are bound.
	 */
	public Survey getSurveyDetails(int surveyid, int userid, int orgid, int flag) {
		String sql = "";
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValue("userid", userid);
		parameters.addValue("orgid", orgid);

		sql = "SELECT SD.SURVEY_ID, S.SURVEY_NAME, "
				+ "SD.RECEIVED_ORG_ID , SD.UPDATED_BY ,SD.CONFIRM_STATUS,ORG.ORGANIZATION_NAME "
				+ "FROM SURVEY_DETAILS SD,SURVEY S,GPN_ORGANIZATION  ORG  "
				+ " WHERE S.SURVEY_ID="
				+ surveyid
				+ " and SD.SURVEY_ID = S.SURVEY_ID AND  SD.RECEIVED_ORG_ID = ORG.ORGANIZATION_ID AND ORG.STATUS='A' "
				+ "AND S.STATUS = 'A' " + " AND SD.STATUS = 'A' "
				+ "AND SD.RECEIVED_ORG_ID= :orgid AND SD.UPDATED_BY =:userid  ";

		System.out.println("getSurveyDetails sql---->" + sql);
		List<Survey> list = namedParameterJdbcTemplate.query(sql, parameters,
				new RowMapper() {

					@Override
					public Object mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						Survey s = new Survey();
						s.setSurveyId(rs.getInt("SURVEY_ID"));
						s.setSurveyName(rs.getString("SURVEY_NAME"));
						s.setSubmitedOrgid(rs.getInt("RECEIVED_ORG_ID"));
						s.setSubmitedOrgName(rs.getString("ORGANIZATION_NAME"));
						return s;
					}
				});
		// There is no ORDER BY, so when several rows match, the database decides which one comes
		// first.
		return list.get(0);
	}

	/**
	 * Loads one relationship by id in which orgid is one side, with both organizations' names,
	 * association statuses and relationship type names, plus its active detail rows.
	 * NewsRelationshipHandler receives every row as the query callback, and its list is read
	 * afterwards.
	 */
	public RelationShip getMembershipDetails(int relationsipid, int orgid,
			int flag) {
		String sql = "";
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValue("orgid", orgid);
		System.out.println("relationsipid:::: " + relationsipid);

		// The join with GPN_RELATIONSHIP_DETAILS needs at least one active detail row, so a
		// relationship without details is not found.
		sql = "SELECT ORG1.ASSOCIATION_STATUS AS ASS1_STATUS , ORG2.ASSOCIATION_STATUS AS ASS2_STATUS  ,GRT1.RELATIONSHIP_TYPE AS RELATIONSHIP_TYPE1, "
				+ "GRT2.RELATIONSHIP_TYPE AS RELATIONSHIP_TYPE2, "
				+ "GR.CONNECTION_ID,GR.RELATIONSHIP_ID , GR.ORGANIZATION1_ID,GR.ORGANIZATION2_ID,ORG1.ORGANIZATION_NAME as ORG1_NAME,  ORG2.ORGANIZATION_NAME AS ORG2_NAME ,"
				+ "RD.RELATIONSHIP_NAME,RD.RELATIONSHIP_VALUE "
				+ "FROM GPN_ORG_RELATIONSHIP GR,  GPN_RELATIONSHIP_DETAILS RD,GPN_ORGANIZATION ORG1 , "
				+ "GPN_ORGANIZATION ORG2,GPN_RELATIONSHIP_TYPE GRT1,GPN_RELATIONSHIP_TYPE GRT2 "
				+ "WHERE GR.RELATIONSHIP_ID = RD.RELATIONSHIP_ID AND   GR.STATUS = 'A' AND RD.STATUS = 'A' AND GR.ORGANIZATION1_ID = ORG1.ORGANIZATION_ID AND GR.ORGANIZATION2_ID = ORG2.ORGANIZATION_ID "
				+ "  AND ORG1.STATUS = 'A' AND ORG2.STATUS = 'A'  "
				+ " AND GR.ORG1_RELATIONSHIP_TYPE_ID = GRT1.RELATIONSHIP_TYPE_ID  AND GR.ORG2_RELATIONSHIP_TYPE_ID = GRT2.RELATIONSHIP_TYPE_ID "
				+ " AND (GR.ORGANIZATION1_ID = :orgid OR  GR.ORGANIZATION2_ID  = :orgid) AND GR.RELATIONSHIP_ID = "
				+ relationsipid;

		System.out.println("getMembershipDetails sql--->" + sql);

		NewsRelationshipHandler newsRelationshipHandler = new NewsRelationshipHandler();

		namedParameterJdbcTemplate.query(sql, parameters,
				newsRelationshipHandler);

		List<RelationShip> rs = newsRelationshipHandler.getList();

		System.out.println("rs::::::::: size:::::: " + rs.size());

		// an empty relationship is returned when nothing matches
		try {
			// The catch also covers an empty list, where get(0) throws IndexOutOfBoundsException.
			return rs.get(0);
		} catch (Exception e) {
			RelationShip r = new RelationShip();
			return r;
		}

	}

}
