/*
 * Starts the web app from src/main/webapp in an embedded Jetty server once for the whole class,
 * then checks its Spring wiring and calls its JSON endpoints over HTTP. The static server, web app
 * context and base URL are set in startWebApp before any test runs and are shared by all tests.
 * The call helper sends one request, insists on status 200 and returns the body as text.
 */
package com.dalteza.contentprovider.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalteza.api.ContentProviderAPI;
import com.dalteza.api.MailerIntegrationAPI;
import com.dortelor.api.UserAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/** The web app as web.xml starts it in Jetty, called over HTTP. */
public class WebServicesTest {

	private static Server server;
	private static WebAppContext webApp;
	private static String base;

	@BeforeClass
	public static void startWebApp() throws Exception {
		// Port 0 lets the operating system pick a free port, so runs do not clash on a fixed one;
		// the real port is read back once the server has started.
		server = new Server(0);
		webApp = new WebAppContext("src/main/webapp", "/");
		// Loads classes from the test classpath first, so the beans looked up by class in the
		// tests are of the same classes the test code refers to.
		webApp.setParentLoaderPriority(true);
		server.setHandler(webApp);
		server.start();
		base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	@AfterClass
	public static void stopWebApp() throws Exception {
		server.stop();
	}

	@Test
	public void theContextMakesTheApisAndResources() {
		// Throws if web.xml started no root Spring context, so the test fails at once instead of
		// on a null.
		WebApplicationContext context = WebApplicationContextUtils.getRequiredWebApplicationContext(webApp.getServletContext());
		assertNotNull(context.getBean(ContentProviderAPI.class));
		assertNotNull(context.getBean(MailerIntegrationAPI.class));
		assertNotNull(context.getBean(UserAPI.class));
		assertNotNull(context.getBean(GetAllFolder.class).getContentTransferDAO());
		assertNotNull(context.getBean(PostTemplateDetails.class).getContentProviderAPI());
	}

	@Test
	public void getAllFolderListsTheNamesInTheFolder() throws Exception {
		// The folder is made under /tmp because the request lists /tmp, and its name is expected
		// in the answer as a quoted JSON string.
		File folder = Files.createTempDirectory(new File("/tmp").toPath(), "folder").toFile();
		folder.deleteOnExit();
		assertTrue(call("GET", "/getAllFolder.json/tmp", null).contains("\"" + folder.getName() + "\""));
		// A folder that does not exist still answers status 200 with an empty JSON array, not an
		// error.
		assertEquals("[]", call("GET", "/getAllFolder.json/no-such-folder", null));
	}

	@Test
	public void getAllFilesReadsAtSignsAsSlashes() throws Exception {
		File folder = Files.createTempDirectory(new File("/tmp").toPath(), "files").toFile();
		folder.deleteOnExit();
		new File(folder, "b.txt").createNewFile();
		new File(folder, "b.txt").deleteOnExit();
		// The segment tmp@name stands for /tmp/name; exact equality holds only because the new
		// folder contains nothing but b.txt.
		assertEquals("[\"b.txt\"]", call("GET", "/getAllFiles.json/tmp@" + folder.getName(), null));
	}

	@Test
	public void postTemplateDetailsTakesAMailerBeanAndAnswersZero() throws Exception {
		assertEquals("0", call("POST", "/PostTemplateDetails.json", "{\"recipientsName\":\"Ann Lee\",\"emailid\":\"ann@localhost\"}"));
	}

	private static String call(String method, String path, String json) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
		connection.setRequestMethod(method);
		if (json != null) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(json.getBytes(StandardCharsets.UTF_8));
			}
		}
		// Checked before reading, because getInputStream throws on error statuses and would hide
		// the code.
		assertEquals(200, connection.getResponseCode());
		try (InputStream in = connection.getInputStream()) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// read returns -1 at the end of the stream, which ends the loop.
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			return body.toString("UTF-8");
		}
	}
}
