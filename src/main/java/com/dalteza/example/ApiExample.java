/*
 * Each API bean is fetched by its type, so the context must hold exactly one bean of each of the
 * three types or getBean throws. The finally block closes the context, and with it its beans, even
 * when a call throws.
 */
package com.dalteza.example;

import com.dalteza.api.ContentProviderAPI;
import com.dalteza.api.MailerIntegrationAPI;
import com.dortelor.api.UserAPI;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * An example caller: loads the project's Spring context and calls each API once.
 * Run it with: mvn -q compile exec:java
 */
public class ApiExample {

	public static void main(String[] args) {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		try {
			ContentProviderAPI mailer = context.getBean(ContentProviderAPI.class);
			System.out.println("Mailing groups: " + mailer.getAllMailingGroups().size());

			MailerIntegrationAPI notifications = context.getBean(MailerIntegrationAPI.class);
			// The three zeros and the letter are passed as given; only the size of the returned
			// list is printed.
			System.out.println("Users with weekly notifications: "
					+ notifications.getEmailNotificationsUsers(0, 0, 0, "W").size());

			UserAPI users = context.getBean(UserAPI.class);
			System.out.println("ann@localhost registered: "
					+ users.alreadyRegisteredCheck("ann@localhost").isAlreadyRegistered());
		} finally {
			context.close();
		}
	}
}
