package com.midario.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainTest extends AppCase {
	static final String LIVE = "[{\"status\":\"OFF\",\"live\":\"47\",\"updatetime\":\"12-12-2026 16:31:05\",\"1200set\":\"1,452.18\",\"1200value\":\"61,311.74\",\"1200\":\"81\",\"430set\":\"1,455.27\",\"430value\":\"72,108.55\",\"430\":\"57\",\"930modern\":\"12\",\"930internet\":\"64\",\"200modern\":\"38\",\"200internet\":\"90\"}]";

	@Test
	public void showsLiveResultsFromTheServer() throws Exception {
		serve("api", LIVE);
		serve("ad", "[{\"version\":\"1.0\"}]");
		host.launch();
		System.out.println("now=" + System.currentTimeMillis());
		host.until(() -> main.mostCurrent != null && main.mostCurrent._livelb != null && main.mostCurrent._livelb.IsInitialized() && "47".equals(main.mostCurrent._livelb.getText()));
		System.out.println(host.texts());
		System.out.println("now=" + System.currentTimeMillis());
	}
}
