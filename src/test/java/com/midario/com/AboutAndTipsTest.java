/*
 * Checks the about screen's texts and the tips flow. The tips test writes a two-entry "tip" file
 * for the results server to serve, waits for the list to fill, then clicks a row and expects the
 * tip screen to open with that entry's title and text.
 */
package com.midario.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;

public class AboutAndTipsTest extends AppCase {
	@Test
	public void aboutShowsTheLabelAndVersion() throws Exception {
		host.start(about.class);
		assertTrue(host.texts().toString(), host.texts().containsAll(java.util.List.of("Lucky 2D", "Version 1.0")));
	}

	@Test
	public void choosingATipShowsItsText() throws Exception {
		serve("tip", "[{\"title\":\"Morning pick\",\"text\":\"Watch 81.\"},{\"title\":\"Evening pick\",\"text\":\"Watch 57.\"}]");
		host.start(select_tip.class);
		// The list is filled from a network answer, so the test polls for it rather than asserting
		// straight after start.
		host.until(() -> host.texts().contains("Evening pick"));
		ViewGroup list = select_tip.mostCurrent._scv.getPanel().getObject();
		assertEquals(2, list.getChildCount());
		// Child 1 is the second entry, "Evening pick", so the tip screen must show its text "Watch
		// 57.".
		list.getChildAt(1).performClick();
		host.run(100);
		assertEquals(tip.class, host.current().getClass());
		assertTrue(host.texts().toString(), host.texts().contains("Watch 57."));
		assertTrue(host.texts().contains("Evening pick"));
	}
}
