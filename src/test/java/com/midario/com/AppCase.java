package com.midario.com;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import resultsfeed.ResultsServer;

/** Each test runs the app against its own results server, serving a data folder of its own. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
	/**
	 * Each test gets an empty folder, which is removed after the test.
	 */
	@Rule
	public TemporaryFolder data = new TemporaryFolder();
	HttpServer server;
	Host host;

	@Before
	public void startServer() throws Exception {
		server = ResultsServer.start(0, data.getRoot());
		// The app's plain HTTP requests go through this proxy, so whatever host they name reaches
		// this test's server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		host = new Host();
	}

	@After
	public void stopServer() {
		server.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** Runs SQL on the server's database, as the app's requests do. */
	String sql(String q) throws Exception {
		java.net.URL u = new java.net.URL("http://127.0.0.1:" + server.getAddress().getPort() + "/data/?q="
				+ java.net.URLEncoder.encode(q, "UTF-8").replace("+", "%20"));
		// This bypasses the proxy properties, since the URL already names the server's own port.
		try (java.io.InputStream in = u.openConnection(java.net.Proxy.NO_PROXY).getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Sets the app's clock to today at the given time of day. */
	static void clockAt(int hour, int minute) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		// A fixed day keeps every date the app shows the same on every run; only the time of day
		// differs between tests.
		c.set(2026, java.util.Calendar.DECEMBER, 14, hour, minute, 0);
		android.os.SystemClock.setCurrentTimeMillis(c.getTimeInMillis());
	}

	void serve(String name, String content) throws Exception {
		Files.write(new File(data.getRoot(), name).toPath(), content.getBytes(StandardCharsets.UTF_8));
	}
}
