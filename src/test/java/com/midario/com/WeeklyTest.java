/*
 * Checks the weekly history screen. Files served under dated names, read as month-day-year, become
 * rows, newest first, each with its weekday and both sessions' figures; other names are skipped. A
 * missing, empty or failed download shows the nothing-found picture instead.
 */
package com.midario.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class WeeklyTest extends AppCase {
	/**
	 * Builds a one-entry array in which only the 12:01 set and 2D values vary, so each row can be
	 * told apart by them.
	 */
	static String day(String set, String twod) {
		return "[{\"1200set\":\"" + set + "\",\"1200value\":\"61,311.74\",\"1200\":\"" + twod + "\",\"430set\":\"1,455.27\",\"430value\":\"72,108.55\","
				+ "\"430\":\"57\",\"930modern\":\"12\",\"930internet\":\"64\",\"200modern\":\"38\",\"200internet\":\"90\"}]";
	}

	static List<String> rows() {
		ViewGroup list = td_history.mostCurrent._scv.getPanel().getObject();
		ArrayList<String> out = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++)
			out.add(String.join("|", Host.texts(list.getChildAt(i))).replace("\n", " "));
		return out;
	}

	/** The nothing-found picture, when the screen shows it. */
	static boolean nothingFound() {
		ViewGroup screen = td_history.mostCurrent._activity.getObject();
		for (int i = 0; i < screen.getChildCount(); i++) {
			View v = screen.getChildAt(i);
			// The picture is told apart from other images only by its bitmap being 300 pixels
			// wide.
			if (v instanceof ImageView && v.getBackground() instanceof BitmapDrawable
					&& ((BitmapDrawable) v.getBackground()).getBitmap().getWidth() == 300)
				return true;
		}
		return false;
	}

	@Test
	public void listsTheDatedFilesNewestFirstWithTheirWeekdays() throws Exception {
		// "12-11-2026" must be shown as 11/12/2026, a Friday, above "12-10-2026"; "ad" and "notes"
		// must not become rows.
		serve("12-10-2026", day("1,401.10", "05"));
		serve("12-11-2026", day("1,402.20", "17"));
		serve("ad", "[{\"version\":\"1.0\"}]");
		serve("notes", day("9,999.99", "99"));
		host.start(td_history.class);
		host.until(() -> rows().size() == 2 && !rows().get(1).isEmpty());
		assertTrue(rows().get(0), rows().get(0).startsWith("11/12/2026  Friday|12:01 PM|SET 1,402.20|VALUE 61,311.74|2D 17|4:30 PM"));
		assertTrue(rows().get(1), rows().get(1).startsWith("10/12/2026  Thursday|12:01 PM|SET 1,401.10|"));
		assertTrue(rows().get(1).contains("MODERN 38") && rows().get(1).contains("INTERNET 90"));
		assertEquals(View.GONE, td_history.mostCurrent._loadingbar.getObject().getVisibility());
		assertTrue(!nothingFound());

		// Opening and closing another screen pauses and resumes the history, which must rebuild
		// its list rather than add the two rows again.
		host.start(about.class);
		host.current().finish();
		host.until(() -> host.current() instanceof td_history && rows().size() == 2 && !rows().get(1).isEmpty());
		host.run(500);
		assertEquals("a resume starts again from an empty list", 2, rows().size());
	}

	@Test
	public void noDatedFileShowsNothingFound() throws Exception {
		serve("ad", "[{\"version\":\"1.0\"}]");
		host.start(td_history.class);
		host.until(WeeklyTest::nothingFound);
		assertEquals(0, rows().size());
	}

	@Test
	public void anEmptyFileShowsNothingFound() throws Exception {
		serve("12-11-2026", "[]");
		host.start(td_history.class);
		host.until(WeeklyTest::nothingFound);
	}

	@Test
	public void aFailedRequestReachesJobDoneAndShowsNothingFound() throws Exception {
		// With the server stopped the request fails, yet the screen must still hide its loading
		// bar and show the picture.
		server.stop(0);
		host.start(td_history.class);
		host.until(WeeklyTest::nothingFound);
		assertEquals(View.GONE, td_history.mostCurrent._loadingbar.getObject().getVisibility());
	}
}
