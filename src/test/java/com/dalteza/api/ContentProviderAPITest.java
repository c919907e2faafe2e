/*
 * Exercises ContentProviderAPI end to end against the database: groups built from filters,
 * templates with tracked links, campaigns and their schedules, delivery, click tracking,
 * subscription changes and stored recipient queries. Each test starts from the reloaded schema,
 * and seedSubscribers then adds four customers, one user with a company URL and two link
 * parameters, so the ids in the tests refer to those rows. The helpers build groups and templates
 * through the API itself, so a failure in createGroup, createEmailGroup or createNewTemplate shows
 * up in many tests at once. Template files are written under /tmp.
 */
package com.dalteza.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalteza.DatabaseTest;
import com.dalteza.contentprovider.dao.ContentTransferDAO;
import com.dalteza.contentprovider.persist.MailerBean;
import com.dalteza.contentprovider.persist.TemplateBean;
import com.dalteza.contentprovider.persist.UserBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ContentProviderAPITest extends DatabaseTest {

	/**
	 * Target of the ${websiteLink} placeholder in welcomeTemplate; a tracked click on that link
	 * redirects back to it.
	 */
	private static final String SITE = "http://127.0.0.1:8080/site";

	@Autowired
	private ContentProviderAPI api;

	/**
	 * Used directly once, to check the DAO's subscribeUser result without the API around it.
	 */
	@Autowired
	private ContentTransferDAO contentTransferDAO;

	/** Subscribers 1-3 are subscribed, 4 is not; Ann's organization has a company profile. */
	@Before
	public void seedSubscribers() {
		// Customer 1 is linked to user 50, which reaches organization 9's company URL; customers
		// 1, 2 and 4 are in India, but 4 has status u, so an India filter matches only 1 and 2.
		db.update("INSERT INTO infiniti_gpn.customer_1_tbl(customer_id,USER_ID,firstname,lastname,email,company_country,encrypted_key,unsubscribe_status) VALUES"
				+ "(1,50,'Ann','Lee','ann@localhost','India','key1','s'),(2,NULL,'Bob','Roe','bob@localhost','India','key2','s'),"
				+ "(3,NULL,'Cid','Poe','cid@localhost','France','key3','s'),(4,NULL,'Dee','Moe','dee@localhost','India','key4','u')");
		db.update("INSERT INTO infiniti_gpn.GPN_USER(USER_ID,ORGANIZATION_ID) VALUES(50,9)");
		// With this row, recipient rows of customer 1 get a company URL ending in the URL name.
		db.update("INSERT INTO infiniti_gpn.COMPANY_URL(ORGANIZATION_ID,URL_NAME,URL_STATUS) VALUES(9,'acme','O')");
		// Link parameters 1 and 2; template calls choose them by these ids, given as strings.
		db.update("INSERT INTO BV_LINKS_PARAMETER(L_ID,PARAMETER_NAME,TRACKING_LINK,TYPE) VALUES"
				+ "(1,'${websiteLink}','http://127.0.0.1:8080/track','url'),(2,'${eventLink}','http://127.0.0.1:8080/track','url')");
	}

	/**
	 * Computes the same hash as StringEncrypterService.encryptString, so the tests can store a
	 * hash that the API accepts.
	 */
	private static String sha256Base64(String text) throws Exception {
		return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * Keeps the result order, so assertions on these lists also check the order the API returns.
	 */
	private static List<String> names(List<MailerBean> beans) {
		List<String> names = new ArrayList<String>();
		for (MailerBean bean : beans) {
			names.add(bean.getRecipientsName());
		}
		return names;
	}

	/** The columns and conditions that segments may filter on. */
	private void offerFilters() {
		// getCategoryEmailList accepts only columns listed here, which is why filtering on email
		// gives nothing.
		db.update("INSERT INTO BV_FILTER_CATEGORY_LIST(LABEL,customer_1_tbl_column) VALUES('Country','company_country'),"
				+ "('First name','firstname'),('Last name','lastname')");
		db.update("INSERT INTO BV_FILTER_CONDITIONS(CONDITIONS) VALUES('='),('like'),('in')");
	}

	/**
	 * Expects exactly one row; queryForMap throws when the query finds none or several.
	 */
	private Map<String, Object> row(String sql, Object... args) {
		return db.queryForMap(sql, args);
	}

	/** A group of the given subscribers, as createGroup and createEmailGroup make it. */
	private int group(String name, String customerIds) {
		// createGroup returns the new id in insertGroupC; with 0 and a comma-separated customer
		// list the group gets those customers, as the group of customer 3 shows, while the tests
		// pass 1 with an empty list to add the saved filter's matches instead.
		int groupId = api.createGroup(name, "").getInsertGroupC();
		api.createEmailGroup(String.valueOf(groupId), customerIds, 0);
		return groupId;
	}

	private int recipient(int groupId, int customerId) {
		// Gives the GR_ID of a customer's recipient row in a group, the id that the tracking,
		// delivery and subscription calls take.
		return db.queryForObject("SELECT GR_ID FROM BV_GROUPS_RECIPIENTS_MAPPING WHERE G_ID=? AND CUSTOMER_ID=?", Integer.class, groupId, customerId);
	}

	/** Welcome.ftl with ${websiteLink} pointing at SITE. */
	private int welcomeTemplate() {
		// Chooses link parameter 1, ${websiteLink}, and points it at SITE; flag 0 means saved, and
		// .ftl is appended to the name, hence the lookup of Welcome.ftl.
		assertEquals(0, api.createNewTemplate("Welcome", "<a href='${websiteLink}'>Visit</a>", new String[] { "1" },
				new String[] { SITE }, "Visit ${websiteLink}").get(0).getFlag());
		return db.queryForObject("SELECT TEMPLATE_ID FROM BV_TEMPLATES WHERE TEMPLATE_NAME='Welcome.ftl'", Integer.class);
	}

	@Test
	public void authenticateGivesTheAdminIdForTheRightPassword() throws Exception {
		// The stored hash is of the password followed by the admin id 7, so authenticating with
		// the password alone succeeds once the id is added.
		db.update("INSERT INTO ADMIN_DETAILS(ID,USER_EMAIL,PASSWORD) VALUES(7,'admin@localhost',?)", sha256Base64("s3cret7"));
		assertEquals(7, api.authenticate("admin@localhost", "s3cret").getUserId());
	}

	@Test
	public void authenticateGivesMinusOneForAWrongPasswordOrAnUnknownOrInactiveAdmin() throws Exception {
		// Admin 8 has a correct hash but status D and must still be refused, like a wrong password
		// or an unknown email.
		db.update("INSERT INTO ADMIN_DETAILS(ID,USER_EMAIL,PASSWORD,STATUS) VALUES(7,'admin@localhost',?,'A'),(8,'old@localhost',?,'D')",
				sha256Base64("s3cret7"), sha256Base64("s3cret8"));
		assertEquals(-1, api.authenticate("admin@localhost", "wrong").getUserId());
		assertEquals(-1, api.authenticate("nobody@localhost", "s3cret").getUserId());
		assertEquals(-1, api.authenticate("old@localhost", "s3cret").getUserId());
	}

	@Test
	public void lookUpsListTheActiveRows() {
		// The empty first name is left out of getUserInfo, and rows with status D are left out of
		// the country and service lists.
		db.update("INSERT INTO nlt.NLT_USER(NLT_USER_FIRST_NAME) VALUES('Ann'),('')");
		db.update("INSERT INTO NL_CP_USER_COUNTRY(NL_CP_COUNTRY_NAME,STATUS) VALUES('India','A'),('Gone','D')");
		db.update("INSERT INTO NL_CP_SERVICE(NL_CP_SERVICE_NAME,STATUS) VALUES('SMS','A'),('Fax','D')");
		db.update("INSERT INTO BV_FILTER_CATEGORY_LIST(LABEL,customer_1_tbl_column) VALUES('Country','company_country')");
		db.update("INSERT INTO BV_FILTER_CONDITIONS(CONDITIONS) VALUES('='),('like')");

		assertEquals(1, api.getUserInfo().size());
		assertEquals("Ann", api.getUserInfo().get(0).getUserFirstName());
		assertEquals(1, api.getAllCountries().size());
		assertEquals("India", api.getAllCountries().get(0).getCountryName());
		assertEquals(1, api.getAllServices().size());
		assertEquals("SMS", api.getAllServices().get(0).getServiceName());
		MailerBean category = api.getAllCategories().get(0).getCategoryList().get(0);
		assertEquals("Country", category.getColumnName());
		// Two conditions in all, with like listed before =.
		assertEquals("like", api.getfilterConditions().get(0).getConditions());
		assertEquals(2, api.getfilterConditions().size());
		// Link parameters come with the higher id first.
		assertEquals("${eventLink}", api.getLinkParameter().get(0).getLinkParameter());
		assertEquals(2, api.getLinkParameter().get(0).getLink_id());
	}

	@Test
	public void insertMailingListAddsTheContacts() {
		MailerBean ann = new MailerBean();
		ann.setRecipientsName("Ann Lee");
		ann.setEmailid("ann@localhost");
		// Returns 1 for the one contact added, which is stored with status A.
		assertEquals(1, api.insertMailingList(Arrays.asList(ann), "2026-12-15"));
		assertEquals("ann@localhost", row("SELECT * FROM BV_CONTACTS WHERE CONTACT_NAME='Ann Lee' AND STATUS='A'").get("EMAIL"));
	}

	@Test
	public void segmentsBecomeGroupsOfRecipients() {
		offerFilters();
		int india = api.createGroup("India", "Subscribers in India").getInsertGroupC();
		assertTrue(india > 0);
		String groupId = String.valueOf(india);

		// The same index across the four arrays makes one filter: column, value, condition and the
		// joiner to the next filter, empty for the last.
		List<MailerBean> matching = api.getCategoryEmailList(new String[] { "company_country" }, new String[] { "India" },
				new String[] { "=" }, new String[] { "" }, groupId, "");
		// Only subscribed customers in India match, the higher customer id first.
		assertEquals(Arrays.asList("Bob Roe", "Ann Lee"), names(matching));
		// The filter is saved on the group, so later pages and createEmailGroup reuse it without
		// the arrays.
		assertEquals("(CT.company_country = 'India')",
				db.queryForObject("SELECT TRIM(FILTER_CONDITIONS) FROM BV_GROUP_MASTER WHERE G_ID=?", String.class, india));
		// Start 1 and count 1 skip customer 2 and return customer 1 from the saved filter.
		assertEquals(Arrays.asList("Ann Lee"), names(api.getCategoryEmailList2(1, 1, india)));

		// With 1 and no ids the customers matched by the saved filter become recipients.
		api.createEmailGroup(groupId, "", 1);
		MailerBean listed = api.getAllMailingGroups().get(0);
		assertEquals("India", listed.getGroupName());
		assertEquals(2, listed.getNoOfLeads());
		assertEquals(Arrays.asList("Bob Roe", "Ann Lee"), names(api.getGroupEmailList(groupId)));
		// Customer 1's recipient row gets organization 9's company URL through user 50.
		assertEquals("http://127.0.0.1:8080/company/acme",
				row("SELECT COMPANY_URL FROM BV_GROUPS_RECIPIENTS_MAPPING WHERE CUSTOMER_ID=1").get("COMPANY_URL"));

		int picked = group("Picked", "3");
		assertEquals(Arrays.asList("Cid Poe"), names(api.getGroupEmailList2(0, 10, picked)));
		// Deleting a group drops it from the group list and empties its recipient list.
		api.deleteGroups(String.valueOf(picked));
		assertEquals(1, api.getAllMailingGroups().size());
		assertEquals(0, api.getGroupEmailList(String.valueOf(picked)).size());
	}

	@Test
	public void aRepeatedGroupNameExistsAndFiltersJoinLikeInAndOr() {
		offerFilters();
		int groupId = api.createGroup("India", "").getInsertGroupC();
		// A second group with the same name is refused: groupcount says exists and no id is given.
		MailerBean again = api.createGroup("India", "");
		assertEquals("exists", again.getGroupcount());
		assertEquals(0, again.getInsertGroupC());

		// like with o matches last names containing o, in takes a quoted, comma-separated list and
		// AND joins the two: customers 3 and 2 match, 4 is unsubscribed and 1's last name has no
		// o.
		List<MailerBean> matching = api.getCategoryEmailList(new String[] { "lastname", "company_country" },
				new String[] { "o", "'France','India'" }, new String[] { "like", "in" }, new String[] { "AND", "" },
				String.valueOf(groupId), "");
		assertEquals(Arrays.asList("Cid Poe", "Bob Roe"), names(matching));

		// the stored "or" filter keeps unsubscribed Dee out of the pages and of the group made from it
		matching = api.getCategoryEmailList(new String[] { "firstname", "lastname" }, new String[] { "Dee", "'Poe','Moe'" },
				new String[] { "=", "in" }, new String[] { "OR", "" }, String.valueOf(groupId), "");
		// Customer 4 matches both sides of the OR, so this shows the unsubscribe check applies to
		// the whole filter, not only to its last part.
		assertEquals(Arrays.asList("Cid Poe"), names(matching));
		assertEquals(Arrays.asList("Cid Poe"), names(api.getCategoryEmailList2(0, 10, groupId)));
		api.createEmailGroup(String.valueOf(groupId), "", 1);
		assertEquals(Arrays.asList(3), db.queryForList("SELECT CUSTOMER_ID FROM BV_GROUPS_RECIPIENTS_MAPPING WHERE G_ID=?", Integer.class, groupId));

		// a value is taken as it is written, in the query and in the stored filter; a column not offered is refused
		db.update("INSERT INTO infiniti_gpn.customer_1_tbl(customer_id,firstname,lastname,email,encrypted_key) VALUES(5,'Eve','O''Neil','eve@localhost','key5')");
		matching = api.getCategoryEmailList(new String[] { "lastname" }, new String[] { "O'Neil" }, new String[] { "=" }, new String[] { "" },
				String.valueOf(groupId), "");
		assertEquals(Arrays.asList("Eve O'Neil"), names(matching));
		assertEquals(Arrays.asList("Eve O'Neil"), names(api.getCategoryEmailList2(0, 10, groupId)));
		assertEquals(0, api.getCategoryEmailList(new String[] { "email" }, new String[] { "ann@localhost" }, new String[] { "=" },
				new String[] { "" }, String.valueOf(groupId), "").size());
	}

	@Test
	public void templatesAreCreatedWithTheirLinksEditedAndUpdated() throws Exception {
		// welcomeTemplate wrote the HTML body to /tmp/Welcome.ftl, which is read back unchanged.
		int templateId = welcomeTemplate();
		String id = String.valueOf(templateId);
		assertEquals("<a href='${websiteLink}'>Visit</a>", new String(Files.readAllBytes(new File("/tmp/Welcome.ftl").toPath()), StandardCharsets.UTF_8));

		MailerBean details = api.getTemplateDetails(id).get(0);
		assertEquals("Visit ${websiteLink}", details.getTemplateDetailsList().get(0).getTEXTBody());
		MailerBean link = details.getTemplateLinksList().get(0);
		assertEquals("${websiteLink}", link.getLinkParameter());
		assertEquals(SITE, link.getLinkParameterValue());

		// editLinks changes one link's value by its templateLinkId and returns the template's
		// links again.
		assertEquals("http://127.0.0.1:8080/home",
				api.editLinks(link.getTemplateLinkId(), "http://127.0.0.1:8080/home", templateId).get(0).getLinkParameterValue());

		// updatetemplate rewrites the file in place and adds parameter 2, so the template then has
		// two links, each with the tracking URL.
		MailerBean updated = api.updatetemplate(id, "Welcome.ftl", "/tmp/", "<a href='${websiteLink}'>${eventLink}</a>",
				new String[] { "2" }, new String[] { "http://127.0.0.1:8080/event" }, "${websiteLink} ${eventLink}").get(0);
		assertEquals(0, updated.getFlag());
		assertEquals("<a href='${websiteLink}'>${eventLink}</a>", new String(Files.readAllBytes(new File("/tmp/Welcome.ftl").toPath()), StandardCharsets.UTF_8));
		List<MailerBean> links = api.getTemplateLinkDetails(id).get(0).getTemplateLinkList();
		assertEquals(2, links.size());
		assertEquals("http://127.0.0.1:8080/track", links.get(0).getTrackingLink());

		// Deleting the second link leaves only ${websiteLink} among the links that deleteLinks
		// returns.
		List<MailerBean> left = api.deleteLinks(api.getTemplateDetails(id).get(0).getTemplateLinksList().get(1).getTemplateLinkId(), templateId);
		assertEquals(1, left.size());
		assertEquals("${websiteLink}", left.get(0).getLinkParameter());
	}

	@Test
	public void createNewTemplateRefusesARepeatedNameAndMismatchedLinkParameters() {
		welcomeTemplate();
		// Flag 2, because a template named Welcome already exists.
		assertEquals(2, api.createNewTemplate("Welcome", "x", new String[] { "1" }, new String[] { SITE }, "x").get(0).getFlag());

		// Flag 1: parameter 1 is missing from the HTML, and the HTML's ${eventLink} is not among
		// the chosen links.
		MailerBean refused = api.createNewTemplate("Other", "no link ${eventLink}", new String[] { "1" }, new String[] { SITE },
				"text ${websiteLink}").get(0);
		assertEquals(1, refused.getFlag());
		assertEquals(Arrays.asList("${websiteLink} this template paramter is not available in HTML part",
				"In html Body ${eventLink} is not matching with Links mention below"), refused.getErrorList());

		refused = api.createNewTemplate("Other", "${websiteLink}", new String[] { "1" }, new String[] { SITE }, "text ${eventLink}").get(0);
		assertEquals(Arrays.asList("${websiteLink} this template paramter is not available in TEXT part",
				"In Text Body ${eventLink} is not matching with Links mention below"), refused.getErrorList());
		// Refused templates store nothing, so only Welcome is in BV_TEMPLATES.
		assertEquals(1, (int) db.queryForObject("SELECT COUNT(*) FROM BV_TEMPLATES", Integer.class));
	}

	@Test
	public void templatesForCampaignsAreListedSentAndDeleted() throws Exception {
		// Writes Promo.ftl and maps the new template to mailing 5.
		int templateId = api.createTemplate("5", "Promo", "<p>Promo</p>");
		assertTrue(templateId > 0);
		assertEquals("<p>Promo</p>", new String(Files.readAllBytes(new File("/tmp/Promo.ftl").toPath()), StandardCharsets.UTF_8));
		assertEquals(5, row("SELECT CM_ID FROM BV_CMGROUPS_TEMPLATE_MAPPING WHERE TEMPLATE_ID=?", templateId).get("CM_ID"));

		int welcome = welcomeTemplate();
		// Templates are listed newest first: Welcome was created after Promo.
		List<MailerBean> templates = api.getAllTemplates();
		assertEquals(2, templates.size());
		assertEquals("Welcome.ftl", templates.get(0).getTemplateName());
		assertEquals("Promo.ftl", templates.get(1).getTemplateName());
		assertEquals("Welcome.ftl", api.sendingDetails(String.valueOf(welcome)).getTemplateName());
		assertNull(api.sendingDetails(String.valueOf(welcome)).getSubject());

		// the sender of the template's latest mailing
		int campaign = api.createCampaign("3", String.valueOf(group("India", "1")), "December");
		// Two mailings use the Promo template; sendingDetails reports the one inserted last.
		api.insertTemplateMailingGroup("5", String.valueOf(templateId), "Our offer", "Mailer", "mailer@localhost", "Sales", "sales@localhost", 1, "");
		api.insertTemplateMailingGroup(String.valueOf(campaign), String.valueOf(templateId), "Last call", "Mailer", "last@localhost", "Sales", "sales@localhost", 1, "");
		TemplateBean sending = api.sendingDetails(String.valueOf(templateId));
		assertEquals("Last call", sending.getSubject());
		assertEquals("last@localhost", sending.getSenderEmail());
		assertEquals("sales@localhost", sending.getReplyToEmail());

		api.deleteTemplate(String.valueOf(templateId));
		// A deleted template's details list comes back empty rather than missing.
		assertEquals(0, api.getTemplateDetails(String.valueOf(templateId)).get(0).getTemplateDetailsList().size());
		assertEquals(1, api.getAllTemplates().size());
	}

	@Test
	public void campaignsHoldTheirGroups() {
		int india = group("India", "1,2");
		int france = group("France", "3");
		db.update("INSERT INTO BV_CAMPAIGN(CAMP_ID,CAMPAIGN_NAME) VALUES(3,'Newsletter')");

		// Group ids are joined with commas; the mailing gets one group mapping per group and one
		// recipient row per customer, 2 + 1 = 3.
		int campaign = api.createCampaign("3", india + "," + france, "December");
		assertTrue(campaign > 0);
		assertEquals(2, (int) db.queryForObject("SELECT COUNT(*) FROM BV_CM_GROUPS_MAPPING WHERE CM_ID=? AND CAMP_ID=3", Integer.class, campaign));
		assertEquals(3, (int) db.queryForObject("SELECT COUNT(*) FROM BV_GROUPS_RECIPIENTS_MAPPING WHERE CM_ID=?", Integer.class, campaign));
		assertEquals("Newsletter", api.getCampaignList().get(0).getCampaignName());
		// getCampaignGroupList takes campaign id 3 and lists that campaign's mailings.
		MailerBean mailing = api.getCampaignGroupList(3).get(0);
		assertEquals(campaign, mailing.getCampaignMailingId());
		assertEquals("December", mailing.getCampaignMailingName());
	}

	@Test
	public void campaignsAreSentNowOrScheduledInUtc() {
		int templateId = welcomeTemplate();
		int campaign = api.createCampaign("3", String.valueOf(group("India", "1,2")), "December");
		String cm = String.valueOf(campaign), tid = String.valueOf(templateId);

		// Send type 1 with no schedule sends at once: both recipients get delivery status N, the
		// subject is stored and the schedule row gets status O.
		MailerBean now = api.insertTemplateMailingGroup(cm, tid, "Hello", "Mailer", "mailer@localhost", "Sales", "sales@localhost", 1, "").get(0);
		assertEquals("Visit ${websiteLink}", now.getTEXTBody());
		assertEquals("${websiteLink}", now.getTemplateLinkList().get(0).getLinkParameter());
		assertEquals("http://127.0.0.1:8080/track", now.getTemplateLinkList().get(0).getTrackingLink());
		assertEquals(2, (int) db.queryForObject("SELECT COUNT(*) FROM BV_GROUPS_RECIPIENTS_MAPPING WHERE DELIVERY_STATUS='N'", Integer.class));
		assertEquals("Hello", row("SELECT SUBJECT FROM BV_CMGROUPS_TEMPLATE_MAPPING WHERE CM_ID=?", campaign).get("SUBJECT"));
		assertEquals("O", row("SELECT MAILING_STATUS FROM BV_CM_TID_SCHEDULE").get("MAILING_STATUS"));

		// Send type 2 schedules: the @@-separated day, month, year, time and offset give 10:00 at
		// +05:30, stored as 04:30 UTC next to the given 10:00.
		api.insertTemplateMailingGroup(cm, tid, "Later", "Mailer", "mailer@localhost", "Sales", "sales@localhost", 2, "15@@Jan@@2027@@10:00:00@@+05:30");
		Map<String, Object> scheduled = row("SELECT SCH_ID,DATE_FORMAT(SCHEDULE_DATETIME,'%Y-%m-%d %T') AS UTC,"
				+ "DATE_FORMAT(SERVER_SCHEDULE_DATETIME,'%Y-%m-%d %T') AS GIVEN FROM BV_CM_TID_SCHEDULE WHERE MAILING_STATUS='N'");
		assertEquals("2027-01-15 04:30:00", scheduled.get("UTC"));
		assertEquals("2027-01-15 10:00:00", scheduled.get("GIVEN"));

		// insertCampaignTemplateMailingDetails lists mailing 90 and adds one schedule row with
		// status LSCH.
		db.update("INSERT INTO BV_CAMPAIGN_MAILING(CM_ID,CAMPAIGN_MAILING_NAME,CAMPAIGN_TYPE,STATUS) VALUES(90,'Test mailing',4,'A')");
		List<MailerBean> testMailings = api.insertCampaignTemplateMailingDetails(cm, tid, "Test", "Mailer", "mailer@localhost", "Sales", "sales@localhost", 0, "");
		assertEquals("Test mailing", testMailings.get(0).getCampaignMailingName());
		assertEquals(1, (int) db.queryForObject("SELECT COUNT(*) FROM BV_CM_TID_SCHEDULE WHERE MAILING_STATUS='LSCH'", Integer.class));

		List<MailerBean> pending = api.getScheduledCampaignGroupList();
		// Two of the three schedule rows count as pending.
		assertEquals(2, pending.size());
		// Cancelling returns 1 for the row changed and sets its status to C.
		assertEquals(1, api.cancelScheduleCampaign(((Number) scheduled.get("SCH_ID")).intValue()));
		assertEquals("C", row("SELECT MAILING_STATUS FROM BV_CM_TID_SCHEDULE WHERE SCH_ID=?", scheduled.get("SCH_ID")).get("MAILING_STATUS"));
	}

	@Test
	public void deliveryIsRecordedAndListedPerGroupAndCampaign() {
		int templateId = welcomeTemplate();
		int india = group("India", "1,2");
		int campaign = api.createCampaign("3", String.valueOf(india), "December");
		api.insertTemplateMailingGroup(String.valueOf(campaign), String.valueOf(templateId), "Hello", "Mailer", "mailer@localhost", "Sales", "sales@localhost", 1, "");

		// One entry per recipient of the group, each with the template name.
		List<MailerBean> toSend = api.getEmailingListwithTemplate(String.valueOf(india), String.valueOf(templateId));
		assertEquals(2, toSend.size());
		assertEquals("Welcome.ftl", toSend.get(0).getTemplateName());

		// Marks customer 1's recipient row with Y; customer 2 keeps the N from the send.
		assertEquals(1, api.insertEmailDeliveryStatus(String.valueOf(recipient(india, 1)), 1, 'Y'));
		List<String> statuses = new ArrayList<String>();
		for (MailerBean delivered : api.getGroupDeliveryList(String.valueOf(india))) {
			statuses.add(delivered.getRecipientsName() + ":" + delivered.getDeliveryStatus());
		}
		assertTrue(statuses.toString(), statuses.containsAll(Arrays.asList("Ann Lee:Y", "Bob Roe:N")));
		assertEquals(2, api.getCampaignDeliveryList(String.valueOf(campaign)).size());
		// Start 1 and count 1 give the second delivery row, customer 1's.
		List<MailerBean> secondPage = api.getCampaignDeliveryListTrack(1, 1, campaign);
		assertEquals(Arrays.asList("Ann Lee"), names(secondPage));
		assertEquals("Y", secondPage.get(0).getDeliveryStatus());
	}

	@Test
	public void clicksAreCountedRedirectedAndReportedPerCampaignLinkAndGroup() {
		int templateId = welcomeTemplate();
		int india = group("India", "1,2");
		int campaign = api.createCampaign("3", String.valueOf(india), "December");
		int ann = recipient(india, 1);

		// A click on websiteLink redirects to SITE, while companyLink redirects to the recipient's
		// company URL.
		assertEquals(SITE, api.trackGroupCount(ann, "websiteLink", templateId, campaign, "127.0.0.1@India").getRedirectLink());
		api.trackGroupCount(ann, "websiteLink", templateId, campaign, "127.0.0.1@India");
		assertEquals("http://127.0.0.1:8080/company/acme",
				api.trackGroupCount(ann, "companyLink", templateId, campaign, "127.0.0.1@India").getRedirectLink());
		// Three clicks on this recipient in all: 2 + 1.
		assertEquals(3, row("SELECT TRACKING_COUNT FROM BV_GROUPS_RECIPIENTS_MAPPING WHERE GR_ID=?", ann).get("TRACKING_COUNT"));

		List<MailerBean> leads = api.trackCampaignLeads(String.valueOf(campaign));
		// Only the websiteLink clicks form a lead; the companyLink click is not listed.
		assertEquals(1, leads.size());
		MailerBean lead = leads.get(0);
		assertEquals("ann@localhost", lead.getEmailid());
		assertEquals("Ann Lee", lead.getRecipientsName());
		assertEquals("websiteLink", lead.getLinkParameter());
		assertEquals(SITE, lead.getLinkParameterValue());
		assertEquals(2, lead.getTrackingCount());

		// Counts by link, campaign and country: only websiteLink in India has clicks.
		assertEquals(1, api.targetGroupTracking("websiteLink", String.valueOf(campaign), "India", "").size());
		assertEquals(0, api.targetGroupTracking("eventLink", String.valueOf(campaign), "India", "").size());
		assertEquals(0, api.targetGroupTracking("websiteLink", String.valueOf(campaign), "France", "").size());
	}

	@Test
	public void recipientsUnsubscribeAndSubscribeWithTheirKey() {
		int india = group("India", "1,2");
		String ann = String.valueOf(recipient(india, 1));

		// A wrong key changes nothing; the right key sets status u and the explanation on the
		// recipient row and also marks the customer row.
		assertEquals("Not Done", api.unsubscribeUser(ann, "wrong-key", "1", "", 1, "127.0.0.1@India").getUnsubscribe_status());
		assertEquals("Done", api.unsubscribeUser(ann, "key1", "1", "too many mails", 1, "127.0.0.1@India").getUnsubscribe_status());
		assertEquals("u", row("SELECT UNSUBSCRIBE_STATUS FROM BV_GROUPS_RECIPIENTS_MAPPING WHERE GR_ID=?", ann).get("UNSUBSCRIBE_STATUS"));
		assertEquals("too many mails", row("SELECT EXPLANATION FROM BV_GROUPS_RECIPIENTS_MAPPING WHERE GR_ID=?", ann).get("EXPLANATION"));
		assertEquals("u", row("SELECT unsubscribe_status FROM infiniti_gpn.customer_1_tbl WHERE customer_id=1").get("unsubscribe_status"));

		assertEquals("Not Done", api.subscribeUser(ann, "wrong-key", "1", "127.0.0.1@India", 1).getSubscribe_status());
		// The DAO's subscribeUser changes 0 rows for a wrong key, so the customer stays
		// unsubscribed.
		assertEquals(0, contentTransferDAO.subscribeUser(1, "wrong-key"));
		assertEquals("u", row("SELECT unsubscribe_status FROM infiniti_gpn.customer_1_tbl WHERE customer_id=1").get("unsubscribe_status"));
		// The right key sets both the recipient row and the customer row to A, and the customer's
		// unsubscribe status goes back to s.
		assertEquals("Done", api.subscribeUser(ann, "key1", "1", "127.0.0.1@India", 1).getSubscribe_status());
		assertEquals("A", row("SELECT SUBSCRIBE_STATUS FROM BV_GROUPS_RECIPIENTS_MAPPING WHERE GR_ID=?", ann).get("SUBSCRIBE_STATUS"));
		assertEquals("A", row("SELECT subscribe_status FROM infiniti_gpn.customer_1_tbl WHERE customer_id=1").get("subscribe_status"));
		assertTrue(names(api.getGroupEmailList(String.valueOf(india))).contains("Ann Lee"));
		assertEquals("s", row("SELECT unsubscribe_status FROM infiniti_gpn.customer_1_tbl WHERE customer_id=1").get("unsubscribe_status"));
	}

	@Test
	public void storedQueriesPickRecipients() {
		db.update("INSERT INTO infiniti_gpn.GPN_USER(USER_ID,USER_FIRST_NAME,USER_LAST_NAME,USER_EMAIL) VALUES"
				+ "(10,'Eve','Ray','eve@localhost'),(11,'Fay','Sun','fay@localhost'),(12,'Gus','Oak','gus@localhost')");
		// The stored query holds ${GPN_ID_1} and ${GPN_ID_2}; the first argument of userDetails
		// and userListDetails is split at @ into these two ids, and the second argument picks
		// QUERY_ID 1.
		db.update("INSERT INTO mail_template.QUERY_DETAILS(QUERY_ID,QUERY) VALUES(1,?)", "SELECT USER_EMAIL,USER_FIRST_NAME,"
				+ "USER_LAST_NAME,'k' AS USER_E_EMAIL,'India' AS ORGANIZATION_COUNTRY,'acme' AS ORGANIZATION_URL,'expo' AS EVENT_URL "
				+ "FROM infiniti_gpn.GPN_USER WHERE USER_ID IN (${GPN_ID_1},${GPN_ID_2}) ORDER BY USER_ID");

		// 10@0 fills in the ids 10 and 0, so only user 10 matches; the recipient row gets the full
		// name and URLs built from the query's URL values.
		UserBean eve = api.userDetails("10@0", "1");
		assertEquals("eve@localhost", eve.getUserEmail());
		Map<String, Object> added = row("SELECT * FROM BV_GROUPS_RECIPIENTS_MAPPING WHERE EMAIL='eve@localhost'");
		assertEquals("Eve Ray", added.get("CONTACT_NAME"));
		assertEquals("http://127.0.0.1:8080/company/acme", added.get("COMPANY_URL"));
		assertEquals("http://127.0.0.1:8080/event/expo", added.get("EVENT_URL"));

		// 11@12 matches two users, in user id order as the query sorts them.
		List<UserBean> listed = api.userListDetails("11@12", "1");
		assertEquals(2, listed.size());
		assertEquals("fay@localhost", listed.get(0).getUserEmail());
		Map<String, Object> gus = row("SELECT * FROM BV_GROUPS_RECIPIENTS_MAPPING WHERE GR_ID=?", listed.get(1).getGrId());
		assertEquals("gus@localhost", gus.get("EMAIL"));
		assertEquals("India", gus.get("COUNTRY_NAME"));

		// A 200-character message checks that getToDetails shortens it to 150.
		char[] longMessage = new char[200];
		Arrays.fill(longMessage, 'm');
		db.update("INSERT INTO COMPANY_MESSAGE_POST_REPLY(GR_ID,O_ORG_MESSAGE,O_ORG_NAME,T_ORG_MESSAGE,T_ORG_EMAIL) VALUES(?,?,'Acme','Thanks','t@localhost')",
				listed.get(0).getGrId(), new String(longMessage));
		TemplateBean to = api.getToDetails(listed.get(0).getGrId()).get(0);
		assertEquals(150, to.getO_OrgMessage().length());
		assertEquals("Acme", to.getO_OrgName());
		assertEquals("t@localhost", to.getT_OrgEmail());
		assertNull(to.getT_OrgUrl());
	}
}
