/*
 * Checks the 3D results screen against served JSON: entries show as rows in the order received and
 * the loading bar then hides. A result the background service gets while that screen is closed is
 * dropped without opening it.
 */
package com.midario.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ThreeDTest extends AppCase {
	/**
	 * Each child of the scroll view's panel becomes its texts joined with "|", so the first served
	 * entry reads "12/01/2026|458".
	 */
	static List<String> rows() {
		ViewGroup list = threed.mostCurrent._scv.getPanel().getObject();
		ArrayList<String> out = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++)
			out.add(String.join("|", Host.texts(list.getChildAt(i))));
		return out;
	}

	@Test
	public void showsTheEntriesThatStarteraHandsOn() throws Exception {
		serve("3d", "[{\"date\":\"12/01/2026\",\"number\":\"458\"},{\"date\":\"11/16/2026\",\"number\":\"027\"}]");
		host.start(threed.class);
		host.until(() -> rows().size() == 2);
		assertEquals(List.of("12/01/2026|458", "11/16/2026|027"), rows());
		host.until(() -> !threed.mostCurrent._loadingbar.getObject().isShown());
	}

	@Test
	public void aResultWhileThreedIsNotShowingIsDropped() throws Exception {
		host.app.startService(new Intent(host.app, startera.class));
		host.until(() -> startera.mostCurrent != null);
		httpjob job = new httpjob();
		job._initialize(startera.processBA, threed._loader, startera.getObject());
		job._success = true;
		job._response = "[{\"date\":\"12/01/2026\",\"number\":\"458\"}]";
		// Hands the finished job straight to the service's job-done sub, as a completed request
		// would.
		startera._jobdone(job);
		host.run(500);
		assertTrue(host.stack.isEmpty());
		assertNull(threed.mostCurrent);
	}
}
