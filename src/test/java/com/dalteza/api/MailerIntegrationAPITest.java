/*
 * Integration tests for MailerIntegrationAPI that seed two connected organizations, subscribe
 * users to link templates and post notifications, then run an immediate send into a GreenMail SMTP
 * server and check the mail received and the rows in EMAIL_NOTIFICATION_STATUS. Each test builds
 * its rows with the user and notification helpers, then calls sendImmediate. It reads the outcome
 * through the server's received messages, subjectsFor and statusRows. Template files written by a
 * test are tracked in a list and deleted after it.
 */
package com.dalteza.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalteza.DatabaseTest;
import com.dalteza.common.ConfigReader;
import com.dalteza.contentprovider.persist.User;
import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.store.StoredMessage;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MailerIntegrationAPITest extends DatabaseTest {

	/**
	 * Static so it is read once per class and is ready when the rule's field initializer builds
	 * the server setup from mail.port and mail.host.
	 */
	private static final ConfigReader SETTINGS = new ConfigReader();

	/**
	 * As a JUnit rule the SMTP server starts before each test and stops after it, so received
	 * messages never carry over between tests.
	 */
	@Rule
	public GreenMailRule smtp = new GreenMailRule(new ServerSetup(
			Integer.parseInt(SETTINGS.getValue("mail.port")), SETTINGS.getValue("mail.host"), "smtp"));

	@Autowired
	private MailerIntegrationAPI mailerIntegrationAPI;

	/** Acme (1) and Globex (2) are connected; 1007 and 1008 render the templates under config/. */
	@Before
	public void seedOrganizations() {
		// Organization 1 is the recipient side in every test and 2 the poster, which is why
		// notifications are posted with organizationId 2.
		db.update("INSERT INTO infiniti_gpn.GPN_ORGANIZATION(ORGANIZATION_ID,ORGANIZATION_NAME) VALUES(1,'Acme'),(2,'Globex')");
		db.update("INSERT INTO infiniti_gpn.CONNECTION_NEW(ORGANIZATION1_ID,ORGANIZATION2_ID,CONNECTION_STATUS) VALUES(1,2,'A')");
		db.update("INSERT INTO infiniti_gpn.TEMPLATES(TEMPLATES_ID,TEMPLATES_NAME) VALUES(5,'ConnectionRequest'),(6,'ConnectionAccepted')");
		db.update("INSERT INTO infiniti_gpn.LINK_TEMPLATES(LINK_TEMPLATES_ID,TEMPLATES_ID,URL) VALUES"
				+ "(1007,5,'http://127.0.0.1:8080/requests'),(1008,6,'http://127.0.0.1:8080/partners')");
		// Link template 1007 takes the company and clickhere parameters, while 1008 takes only
		// clickhere.
		db.update("INSERT INTO infiniti_gpn.DYNAMIC_NOTIFICATION_PARAMETER VALUES(1007,'company'),(1007,'clickhere'),(1008,'clickhere')");
		// Relationship type 3 is used for both sides of every relationship that notification()
		// inserts.
		db.update("INSERT INTO infiniti_gpn.GPN_RELATIONSHIP_TYPE VALUES(3,'Partner')");
	}

	/**
	 * JUnit makes a new test instance per test method, so this list only ever holds the files of
	 * the current test.
	 */
	private final List<File> templates = new ArrayList<File>();

	/** A notification template of the test's own, under GPN_CONFIG_HOME and removed after the test. */
	private void template(int templateId, String name, String text) throws Exception {
		// The Notification directory must already exist under GPN_CONFIG_HOME, because Files.write
		// does not create parent directories.
		File file = new File(System.getProperty("GPN_CONFIG_HOME"), "templates/Notification/" + name + ".ftl");
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		templates.add(file);
		// REPLACE lets a test take over a seeded id: template(5, "RequestReminder", ...) makes
		// link template 1007 render RequestReminder instead of ConnectionRequest.
		db.update("REPLACE INTO infiniti_gpn.TEMPLATES(TEMPLATES_ID,TEMPLATES_NAME) VALUES(?,?)", templateId, name);
	}

	@After
	public void removeTemplates() {
		// The return value of delete is ignored, so a file that cannot be removed does not fail
		// the test.
		for (File file : templates) {
			file.delete();
		}
	}

	/**
	 * The first name is always Ann, which the body assertion "Dear Ann," relies on. Each call adds
	 * one subscription; tests add extra subscriptions for the same user directly.
	 */
	private void user(int userId, String email, int organizationId, int linkTemplateId, String when) {
		db.update("INSERT INTO infiniti_gpn.GPN_USER(USER_ID,ORGANIZATION_ID,USER_FIRST_NAME,USER_LAST_NAME,USER_EMAIL) VALUES(?,?,'Ann','Lee',?)",
				userId, organizationId, email);
		db.update("INSERT INTO infiniti_gpn.NOTIFICATION_USER_DETAILS(USER_ID,LINK_TEMPLATES_ID,WHEN_STATUS) VALUES(?,?,?)",
				userId, linkTemplateId, when);
	}

	/** A notification posted by organizationId about a relationship from source to target. */
	private void notification(int linkTemplateId, int organizationId, int relationshipId, int source, int target) {
		// EMAIL_NOTIFICATION_DETAILS.ID is set to relationshipId, tying the notification to the
		// relationship row and its industry detail. For example, notification(1007, 2, 70, 2, 1)
		// is Globex posting a request from Globex to Acme.
		db.update("INSERT INTO infiniti_gpn.GPN_ORG_RELATIONSHIP(RELATIONSHIP_ID,ORGANIZATION1_ID,ORGANIZATION2_ID,"
				+ "ORG1_RELATIONSHIP_TYPE_ID,ORG2_RELATIONSHIP_TYPE_ID) VALUES(?,?,?,3,3)", relationshipId, source, target);
		db.update("INSERT INTO infiniti_gpn.GPN_RELATIONSHIP_DETAILS(RELATIONSHIP_ID,RELATIONSHIP_NAME,RELATIONSHIP_VALUE) VALUES(?,'industry','Steel')",
				relationshipId);
		db.update("INSERT INTO infiniti_gpn.EMAIL_NOTIFICATION_DETAILS(ORGANIZATION_ID,LINK_TEMPLATES_ID,ID) VALUES(?,?,?)",
				organizationId, linkTemplateId, relationshipId);
	}

	private int sendImmediate() {
		// Returns the count from getTemplatesToImmediate; the tests expect 1 after one mail is
		// delivered.
		return mailerIntegrationAPI.getTemplatesToImmediate(mailerIntegrationAPI.getEmailNotificationsUsers(0, 0, 0, "I"), 1);
	}

	private int statusRows() {
		// A row with EMAIL_STATUS=1 and STAUS='A' is what the tests treat as a notification
		// recorded as sent.
		return db.queryForObject("SELECT COUNT(*) FROM infiniti_gpn.EMAIL_NOTIFICATION_STATUS WHERE EMAIL_STATUS=1 AND STAUS='A'", Integer.class);
	}

	private List<String> subjectsFor(String address) throws Exception {
		List<String> subjects = new ArrayList<String>();
		// GreenMail has a user only once mail has reached that address, so null means nothing was
		// delivered and an empty list is returned.
		GreenMailUser user = smtp.getManagers().getUserManager().getUserByEmail(address);
		if (user != null) {
			for (StoredMessage message : smtp.getManagers().getImapHostManager().getInbox(user).getMessages()) {
				subjects.add(message.getMimeMessage().getSubject());
			}
		}
		return subjects;
	}

	@Test
	public void getEmailNotificationsUsersTellsTheWhenStatusesApart() {
		user(10, "w@localhost", 1, 1015, "I");
		user(11, "m@localhost", 1, 1016, "I");
		user(12, "d@localhost", 1, 1007, "D");
		db.update("INSERT INTO infiniti_gpn.NOTIFICATION_USER_DETAILS(USER_ID,LINK_TEMPLATES_ID,WHEN_STATUS) VALUES(12,1008,'D')");

		List<User> weekly = mailerIntegrationAPI.getEmailNotificationsUsers(0, 0, 0, "W");
		assertEquals(1, weekly.size());
		assertEquals("w@localhost", weekly.get(0).getUserEmail());
		// Ids come back as linkTemplateId@WHEN_STATUS strings, so user 10's single row with 1015
		// and 'I' reads "1015@I".
		assertEquals(Arrays.asList("1015@I"), weekly.get(0).getLinkTemplatesIds());
		assertEquals(1, weekly.get(0).getOrganization().getOrganizationId());

		// A lowercase "m" is still expected to match a user.
		List<User> monthly = mailerIntegrationAPI.getEmailNotificationsUsers(0, 0, 0, "m");
		assertEquals(1, monthly.size());
		assertEquals(11, monthly.get(0).getUserId());

		List<User> daily = mailerIntegrationAPI.getEmailNotificationsUsers(0, 0, 0, "D");
		assertEquals(1, daily.size());
		// User 12's two rows fold into one User, with 1008 expected before 1007.
		assertEquals(Arrays.asList("1008@D", "1007@D"), daily.get(0).getLinkTemplatesIds());
	}

	@Test
	public void aChosenNotificationIsRenderedAndSentOnce() throws Exception {
		user(10, "ann@localhost", 1, 1007, "I");
		notification(1007, 2, 70, 2, 1);

		assertEquals(1, sendImmediate());
		MimeMessage[] sent = smtp.getReceivedMessages();
		assertEquals("ann@localhost", sent[0].getRecipients(Message.RecipientType.TO)[0].toString());
		assertEquals("Connection request from Globex", sent[0].getSubject());
		// The regex drops everything up to '<' and the '>', so "Name <notifications@localhost>"
		// becomes the bare address.
		assertEquals("notifications@localhost", sent[0].getFrom()[0].toString().replaceAll(".*<|>", ""));
		String body = GreenMailUtil.getBody(sent[0]);
		assertTrue(body, body.contains("Dear Ann,") && body.contains("Globex would like to connect with Acme."));
		assertTrue(body, body.contains("<a href='http://127.0.0.1:8080/requests'> Click here </a>"));
		assertEquals(1, statusRows());

		// A second run must not resend: the inbox keeps one subject and the status count stays at
		// 1.
		sendImmediate();
		assertEquals(Arrays.asList("Connection request from Globex"), subjectsFor("ann@localhost"));
		assertEquals(1, statusRows());
	}

	@Test
	public void theSubjectLineLeavesTheBodyWhole() throws Exception {
		// The text between (subject) and (/subject) becomes the subject, and the rest must remain
		// in the body unchanged.
		template(5, "RequestReminder", "(subject)You have a connection request(/subject)\n<p>You have a connection request from ${companyName}.</p>");
		user(10, "ann@localhost", 1, 1007, "I");
		notification(1007, 2, 70, 2, 1);
		sendImmediate();
		MimeMessage sent = smtp.getReceivedMessages()[0];
		assertEquals("You have a connection request", sent.getSubject());
		String body = GreenMailUtil.getBody(sent);
		assertTrue(body, body.contains("<p>You have a connection request from Globex.</p>"));
	}

	@Test
	public void anEndorsementNamesTheEndorserBesideTheEndorsedCompany() throws Exception {
		// ORG_NAME 'Cash$Carry' fills both companyName and company, and ORGANIZATION_NAME 'Acme'
		// fills mycompany. The '$' in the value must come through literally in both the subject
		// and the body.
		template(7, "Endorsement", "(subject)$companyName has endorsed you(/subject)\n<p>${company} has endorsed ${mycompany}.</p>");
		db.update("INSERT INTO infiniti_gpn.LINK_TEMPLATES(LINK_TEMPLATES_ID,TEMPLATES_ID,URL) VALUES(1005,7,'http://127.0.0.1:8080/endorsements')");
		db.update("INSERT INTO infiniti_gpn.DYNAMIC_NOTIFICATION_PARAMETER VALUES(1005,'company'),(1005,'mycompany')");
		user(10, "ann@localhost", 1, 1005, "I");
		db.update("INSERT INTO infiniti_gpn.EMAIL_NOTIFICATION_DETAILS(ORGANIZATION_ID,LINK_TEMPLATES_ID,ID,ORG_NAME,ORGANIZATION_NAME) "
				+ "VALUES(2,1005,80,'Cash$Carry','Acme')");
		sendImmediate();
		MimeMessage sent = smtp.getReceivedMessages()[0];
		assertEquals("Cash$Carry has endorsed you", sent.getSubject());
		String body = GreenMailUtil.getBody(sent);
		assertTrue(body, body.contains("Cash$Carry has endorsed Acme."));
	}

	@Test
	public void aSurveyNotificationWithoutItsSurveyIsSkippedAndTheOthersGoOut() throws Exception {
		// Notification 99 under link template 1025 asks for a survey parameter but has no
		// relationship or survey row. It must be skipped while notification 70 is still sent,
		// leaving one status row.
		db.update("INSERT INTO infiniti_gpn.LINK_TEMPLATES(LINK_TEMPLATES_ID,TEMPLATES_ID,URL) VALUES(1025,5,'http://127.0.0.1:8080/surveys')");
		db.update("INSERT INTO infiniti_gpn.DYNAMIC_NOTIFICATION_PARAMETER VALUES(1025,'survey')");
		user(10, "ann@localhost", 1, 1007, "I");
		db.update("INSERT INTO infiniti_gpn.NOTIFICATION_USER_DETAILS(USER_ID,LINK_TEMPLATES_ID,WHEN_STATUS) VALUES(10,1025,'I')");
		notification(1007, 2, 70, 2, 1);
		db.update("INSERT INTO infiniti_gpn.EMAIL_NOTIFICATION_DETAILS(ORGANIZATION_ID,LINK_TEMPLATES_ID,ID) VALUES(2,1025,99)");
		sendImmediate();
		assertEquals(Arrays.asList("Connection request from Globex"), subjectsFor("ann@localhost"));
		assertEquals(1, statusRows());
	}

	@Test
	public void aFailedSendIsNotRecordedAsSent() {
		user(10, "ann@localhost", 1, 1007, "I");
		notification(1007, 2, 70, 2, 1);
		// With the server stopped the send fails, and no status row may be written.
		smtp.stop();
		sendImmediate();
		assertEquals(0, statusRows());
	}

	@Test
	public void onlyChosenNotificationsGoOutRequestsToTheTargetRepliesToTheSource() throws Exception {
		user(10, "ann@localhost", 1, 1008, "I");
		notification(1007, 2, 70, 2, 1); // a request to Acme, which Ann did not choose
		notification(1008, 2, 71, 1, 2); // Globex accepted Acme's request: goes to Acme
		notification(1008, 2, 72, 2, 1); // Acme accepted Globex's request: not to Acme
		sendImmediate();
		assertEquals(Arrays.asList("Globex has accepted your request"), subjectsFor("ann@localhost"));

		// After switching Ann to 1007 and turning relationship 70 into Acme's own request to
		// Globex, a second run must deliver nothing new. The only status row stays the one from
		// relationship 71.
		db.update("UPDATE infiniti_gpn.NOTIFICATION_USER_DETAILS SET LINK_TEMPLATES_ID=1007");
		db.update("UPDATE infiniti_gpn.GPN_ORG_RELATIONSHIP SET ORGANIZATION1_ID=1, ORGANIZATION2_ID=2 WHERE RELATIONSHIP_ID=70");
		sendImmediate(); // Acme's own request to Globex is not sent back to Acme
		assertEquals(1, subjectsFor("ann@localhost").size());
		assertEquals(1, statusRows());
	}

	@Test
	public void mappedAddressesAreRewrittenAndTheAdminGetsABcc() throws Exception {
		// The address under User1 is expected to be rewritten to User2, with a copy going to the
		// bcc address, so User1's inbox stays empty.
		user(10, SETTINGS.getValue("User1"), 1, 1007, "I");
		notification(1007, 2, 70, 2, 1);
		sendImmediate();
		assertEquals(0, subjectsFor(SETTINGS.getValue("User1")).size());
		assertEquals(Arrays.asList("Connection request from Globex"), subjectsFor(SETTINGS.getValue("User2")));
		assertEquals(Arrays.asList("Connection request from Globex"), subjectsFor(SETTINGS.getValue("bcc")));
	}
}
