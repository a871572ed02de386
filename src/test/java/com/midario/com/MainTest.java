/*
 * Tests the main screen. launch serves an "api" file of live results and an "ad" file holding the
 * newest version, then starts the app from its launcher intent. Tests wait until the live number
 * 47 shows, then check one behaviour each: the splash, pausing, placeholders, the update dialog,
 * keys, the bottom bar or blinking. showing() matches the screen's texts only while main is on
 * top.
 */
package com.midario.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;

import java.util.function.BooleanSupplier;

public class MainTest extends AppCase {
	/**
	 * Builds the results answer with a given status and live number; the other fields stay fixed,
	 * so assertions can name their values.
	 */
	static String live(String status, String live) {
		return "[{\"status\":\"" + status + "\",\"live\":\"" + live + "\",\"updatetime\":\"12-14-2026 10:31:05\",\"1200set\":\"1,452.18\","
				+ "\"1200value\":\"61,311.74\",\"1200\":\"81\",\"430set\":\"1,455.27\",\"430value\":\"72,108.55\",\"430\":\"57\","
				+ "\"930modern\":\"12\",\"930internet\":\"64\",\"200modern\":\"38\",\"200internet\":\"90\"}]";
	}

	Activity launch(String status, String version) throws Exception {
		serve("api", live(status, "47"));
		serve("ad", "[{\"version\":\"" + version + "\"}]");
		return host.launch();
	}

	boolean showing(String text) {
		// Wrapping the joined texts in "|" lets "|47|" match a whole text only, not part of a
		// longer one such as "147".
		return host.current() instanceof main && ("|" + String.join("|", host.texts()) + "|").replace("\n", " ").contains(text);
	}

	@Test
	public void showsTheLiveResultsAfterTheSplash() throws Exception {
		clockAt(16, 40);
		launch("OFF", "1.0");
		View splash = main.mostCurrent._splashpn.getObject();
		assertEquals(View.VISIBLE, splash.getVisibility());
		host.until(() -> showing("|47|"));
		for (String t : new String[] {"Final Update 👉 : 12-14-2026 10:31:05", "SET 1,452.18", "VALUE 61,311.74", "2D 81",
				"SET 1,455.27", "VALUE 72,108.55", "2D 57", "MODERN 12", "INTERNET 64", "MODERN 38", "INTERNET 90"})
			assertTrue(t, showing(t));
		// The splash stays visible while the results load and is gone after a further 3000 ms.
		host.run(3000);
		assertEquals(View.GONE, splash.getVisibility());
		assertTrue("pushed messages are subscribed to", FirebaseNotificationsService.FirebaseMessageWrapper.subscribed.contains("com.midario.com"));
	}

	/** A paused screen gets no events: its timer shows the stored results again only once it is back. */
	@Test
	public void aPausedScreenGetsNoEvents() throws Exception {
		launch("OFF", "1.0");
		host.until(() -> showing("|47|"));
		main paused = main.mostCurrent;
		host.start(about.class);
		// Opening another screen over main releases its wake lock.
		assertFalse("leaving main lets the screen sleep", ShadowPowerManager.getLatestWakeLock().isHeld());
		// Both the server and the stored "all" file now hold 52, yet the paused main must keep
		// showing 47 for the whole 6000 ms.
		serve("api", live("OFF", "52"));
		java.nio.file.Files.write(new java.io.File(host.app.getFilesDir(), "all").toPath(), live("OFF", "52").getBytes("UTF-8"));
		host.run(6000);
		assertEquals("47", paused._livelb.getText());
		// Finishing the about screen resumes main, whose timer then picks up 52.
		host.current().finish();
		host.until(() -> showing("|52|"));
		assertTrue("back on main the screen stays on", ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void withNoResultsShowsPlaceholdersAndTodaysDate() throws Exception {
		clockAt(16, 40);
		serve("ad", "[{\"version\":\"1.0\"}]");
		// No "api" file is served, so the screen shows ?? and dashes, and the update line shows
		// today's date in the MM/dd/yyyy format that Host sets.
		host.launch();
		host.run(4000);
		assertTrue(host.texts().toString(), showing("Final Update 👉 : 12/14/2026"));
		assertTrue(showing("|??|"));
		assertTrue(showing("SET - - - -"));
		// Once the file exists, a later request fills the screen without a relaunch.
		serve("api", live("OFF", "47"));
		host.until(() -> showing("|47|"));
	}

	@Test
	public void aNewerVersionAsksToUpdateAndOpensTheStore() throws Exception {
		// The answer is queued before launch because the dialog opens on its own once the version
		// answer arrives.
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		launch("OFF", "2.5");
		// The store page's intent names no component of this app, so Host collects it in outside
		// instead of opening it.
		host.until(() -> !host.outside.isEmpty());
		Intent store = host.outside.get(0);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.midario.com", store.getDataString());
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Current Version: 1 to Version: 2.5"));
		// Accepting the update keeps the process alive, while cancelling kills it, as the next
		// test checks.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void cancellingTheUpdateEndsTheApp() throws Exception {
		Host.answer(DialogInterface.BUTTON_NEGATIVE);
		launch("OFF", "2.5");
		host.until(() -> ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(host.outside.isEmpty());
	}

	/** Only a higher version asks; an equal or lower one, or an empty settings file, shows nothing. */
	@Test
	public void theVersionCheckAsksOnlyForAHigherVersion() throws Exception {
		launch("OFF", "1.0");
		host.until(() -> showing("|47|"));
		// _jobdone is called directly with an equal version, a numeric lower one and an empty
		// array; none of them opens a dialog.
		for (String answer : new String[] {"[{\"version\":\"1.0\"}]", "[{\"version\":0.9}]", "[]"})
			main._jobdone(answer);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void backEndsTheAppAndOtherKeysGoToAndroid() throws Exception {
		Activity a = launch("OFF", "1.0");
		host.until(() -> showing("|47|"));
		// Volume up is left to Android: main does not finish and the exiter service is not
		// started. Back finishes main and the process is killed.
		a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		host.run(100);
		assertFalse(a.isFinishing());
		assertFalse(host.services.containsKey(exiter.class));
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		host.until(() -> ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(a.isFinishing());
	}

	@Test
	public void theBottomBarOpensEachScreen() throws Exception {
		launch("OFF", "1.0");
		host.until(() -> showing("|47|"));
		// A condition for screens that have nothing to wait for before being left.
		BooleanSupplier now = () -> true;
		// The screens that ask the server themselves are left once the answer is in: an answer on its
		// way to a screen just left starts it again, as on a device.
		BooleanSupplier weeklyAnswered = () -> !td_history.mostCurrent._loadingbar.getObject().isShown();
		BooleanSupplier tipsAnswered = () -> select_tip.mostCurrent._scv.getPanel().getObject().getChildCount() > 0;
		// Each row holds the view to click, the screen it must open, and the condition to wait for
		// before finishing that screen.
		Object[][] buttons = {{main.mostCurrent._chatbtn.getObject(), chatui.class, now}, {main.mostCurrent._sbd.getObject(), td_history.class, weeklyAnswered},
				{main.mostCurrent._threedbtn.getObject(), threed.class, now}, {main.mostCurrent._tipbtn.getObject(), select_tip.class, tipsAnswered},
				{main.mostCurrent._pbootomup.getObject().getChildAt(0), about.class, now}};
		for (Object[] b : buttons) {
			((View) b[0]).performClick();
			host.run(100);
			assertEquals(b[1], host.current().getClass());
			host.until((BooleanSupplier) b[2]);
			// Finishing returns to main, which must show 47 again before the next button is
			// clicked.
			host.current().finish();
			host.until(() -> showing("|47|"));
		}
	}

	/** With status On the live number blinks during a draw's hours; OFF, or between draws, it stays. */
	@Test
	public void theLiveNumberBlinksOnlyDuringADraw() throws Exception {
		// 10:00 with status On is inside a draw's hours, so the live label blinks.
		clockAt(10, 0);
		launch("On", "1.0");
		host.until(() -> showing("|47|") && main._changeable);
		// A blink blanks the live label to two spaces and ends the SET label with four spaces; 500
		// ms later both show their values again.
		host.until(() -> "  ".equals(main.mostCurrent._livelb.getText()));
		assertTrue(main.mostCurrent._setlb11.getText().endsWith("    "));
		host.run(500);
		assertEquals("47", main.mostCurrent._livelb.getText());

		// The status "Pending" leaves _changeable as it was, while OFF turns it off and stops the
		// blinking.
		serve("api", live("Pending", "48"));
		host.until(() -> showing("|48|"));
		assertTrue("another status keeps the last one", main._changeable);
		serve("api", live("OFF", "49"));
		host.until(() -> showing("|49|") && !main._changeable);
		host.run(6000);
		assertFalse(showing("|  |"));
	}

	@Test
	public void betweenTheDrawsNothingBlinks() throws Exception {
		// 12:30 falls between the draws, so over 60 steps of 100 ms, six seconds in all, the label
		// never blanks.
		clockAt(12, 30);
		launch("On", "1.0");
		host.until(() -> showing("|47|") && main._changeable);
		for (int i = 0; i < 60; i++) {
			host.run(100);
			assertEquals("47", main.mostCurrent._livelb.getText());
		}
	}
}
