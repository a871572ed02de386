/*
 * Tests the chat screen against the results server's message table. Each test first empties the
 * table. Some tests then write a "user" file into the app's files folder, which the chat takes as
 * the signed-in user. Rows are inserted through sql, chatui is opened, and host.until polls the
 * list. messages() reads the list by flattening each item's visible texts. The signed-in user's
 * own messages show as "Name:: text", and others' show as "Name :: text" with a picture before
 * them.
 */
package com.midario.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.DateTime;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class ChatTest extends AppCase {
	/**
	 * Its id "u1" matches the rows inserted as Ann, which makes those rows the user's own
	 * messages.
	 */
	static final String ANN = "[{\"id\":\"u1\",\"name\":\"Ann\",\"pf\":\"\"}]";

	File file(String name) {
		return new File(host.app.getFilesDir(), name);
	}

	void write(String name, String text) throws Exception {
		Files.write(file(name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	void message(long smsid, String id, String name, String sms) throws Exception {
		// The values go into the SQL text as they are, so callers pass only text without single
		// quotes; pf is always empty here.
		sql("INSERT INTO message (smsid, id, name, pf, sms) VALUES (" + smsid + ", '" + id + "', '" + name + "', '', '" + sms + "')");
	}

	/** The chat's items, top to bottom. */
	static List<View> items() {
		// The chat list's inner scroll panel, where each child is one message item.
		ViewGroup list = chatui.mostCurrent._clv._sv.getPanel().getObject();
		ArrayList<View> out = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++)
			out.add(list.getChildAt(i));
		return out;
	}

	static List<String> messages() {
		ArrayList<String> out = new ArrayList<>();
		for (View v : items())
			out.add(String.join("|", Host.texts(v)).replace("\n", " "));
		return out;
	}

	@Before
	public void noMessages() throws Exception {
		// JUnit runs AppCase's @Before first, so the server exists by now; emptying the table
		// leaves each test with only its own rows.
		sql("DELETE FROM message");
	}

	void openChat() throws Exception {
		host.start(chatui.class);
	}

	@Test
	public void showsTheMessagesInOrderOwnOnTheRight() throws Exception {
		write("user", ANN);
		// The rows are inserted out of order (300, 100, 200) to show that the list sorts them by
		// smsid.
		message(300, "bob", "Bob", "third");
		message(100, "bob", "Bob", "first");
		message(200, "u1", "Ann", "second");
		openChat();
		host.until(() -> messages().size() == 3);
		assertEquals(List.of("Bob :: first", "Ann:: second", "Bob :: third"), messages());
		TextView own = (TextView) ((ViewGroup) items().get(1)).getChildAt(0);
		assertEquals(Gravity.RIGHT, own.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertTrue("others' messages come with their picture", ((ViewGroup) items().get(0)).getChildAt(0) instanceof ImageView);
		message(400, "bob", "Bob", "fourth");
		host.until(() -> messages().size() == 4);
		assertEquals("Bob :: fourth", messages().get(3));
		// msid holds the highest smsid shown so far: 400 once the fourth message has arrived.
		assertEquals("400", new String(Files.readAllBytes(file("msid").toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void aTextAndAnEmptySendReachTheDatabaseAndTheList() throws Exception {
		// The id contains a quote and the picture link contains ? and &, so the send has to escape
		// them for both SQL and the URL.
		write("user", "[{\"id\":\"u'1\",\"name\":\"Ann\",\"pf\":\"http://results-feed.example/p.png?a=1&b=2\"}]");
		openChat();
		host.until(() -> chatui._callable);
		// An apostrophe, %, &, + and a backslash are each changed by URL or SQL encoding if not
		// escaped.
		chatui.mostCurrent._edt.setText("it's 50% & 1+1 \\ me");
		chatui.mostCurrent._sendbtn.getObject().performClick();
		host.until(() -> messages().contains("Ann:: it's 50% & 1+1 \\ me"));
		// Waiting for the field to clear means the second click sends an empty text, which arrives
		// as a thumbs-up.
		host.until(() -> chatui.mostCurrent._edt.getText().isEmpty());
		chatui.mostCurrent._sendbtn.getObject().performClick();
		host.until(() -> messages().contains("Ann:: 👍"));
		// The JSON answer writes the backslash as \\, which is "\\\\" in Java source. The WHERE
		// clause matches the quote in the id by doubling it.
		assertEquals("[{\"sms\":\"it's 50% & 1+1 \\\\ me\"},{\"sms\":\"👍\"}]",
				sql("SELECT sms FROM message WHERE id = 'u''1' AND name = 'Ann' AND pf = 'http://results-feed.example/p.png?a=1&b=2' ORDER BY smsid"));
	}

	@Test
	public void sendWithoutAUserOpensSignInWhichWritesTheUser() throws Exception {
		// No user file was written, so a send has no user and opens sign-in instead.
		openChat();
		host.until(() -> chatui._callable);
		chatui.mostCurrent._sendbtn.getObject().performClick();
		host.run(100);
		assertEquals(prettylogin.class, host.current().getClass());
		prettylogin.mostCurrent._signinbtn.getObject().performClick();
		host.until(() -> host.current() instanceof chatui);
		// Sign-in writes this fixed local user, and the chat then sends under its name.
		assertEquals("[{\"id\":\"local-user\",\"name\":\"Local User\",\"pf\":\"\"}]",
				new String(Files.readAllBytes(file("user").toPath()), StandardCharsets.UTF_8));
		chatui.mostCurrent._sendbtn.getObject().performClick();
		host.until(() -> messages().contains("Local User:: 👍"));
	}

	/**
	 * The user's picture is the last child of the top bar; clicking it asks whether to log out.
	 */
	View picture() {
		ViewGroup bar = chatui.mostCurrent._pbar.getObject();
		return bar.getChildAt(bar.getChildCount() - 1);
	}

	@Test
	public void loggingOutAsksFirstAndForgetsTheUser() throws Exception {
		write("user", ANN);
		openChat();
		host.until(() -> chatui._callable);
		// The answer is posted before the click and polls every 10 ms until the dialog shows.
		// Choosing the negative button must keep the user file.
		Host.answer(DialogInterface.BUTTON_NEGATIVE);
		picture().performClick();
		host.run(100);
		assertEquals("Log Out Ann ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(file("user").exists());

		chatui first = chatui.mostCurrent;
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		picture().performClick();
		// Confirming deletes the user file and starts a fresh chatui, so the test waits for an
		// instance other than the first.
		host.until(() -> chatui.mostCurrent != null && chatui.mostCurrent != first);
		assertFalse(file("user").exists());
		assertTrue(first.isDestroyed());
	}

	@Test
	public void theListKeepsTheLastTwenty() throws Exception {
		write("user", ANN);
		// Rows m1 to m25 are inserted; keeping the last 20 starts the list at m6 (25 - 20 + 1).
		// After m26 to m28 arrive it starts at m9 (28 - 20 + 1).
		for (int i = 1; i <= 25; i++)
			message(i, "bob", "Bob", "m" + i);
		openChat();
		host.until(() -> messages().size() == 20);
		assertEquals("Bob :: m6", messages().get(0));
		sql("INSERT INTO message (smsid, id, name, pf, sms) VALUES (26, 'bob', 'Bob', '', 'm26'), (27, 'bob', 'Bob', '', 'm27'), (28, 'bob', 'Bob', '', 'm28')");
		host.until(() -> messages().contains("Bob :: m28"));
		assertEquals(20, messages().size());
		assertEquals("Bob :: m9", messages().get(0));
	}

	static String live(String status) {
		return MainTest.live(status, "47");
	}

	String panel() {
		// Reads the whole live panel through the parent of the SET label, joined by "|".
		return String.join("|", Host.texts((View) chatui.mostCurrent._setlb.getObject().getParent())).replace("\n", " ");
	}

	/** The panel blinks the morning draw's numbers while status is On in its hours, else shows 4:30 PM's. */
	@Test
	public void theLivePanelBlinksDuringADraw() throws Exception {
		// 10:00 falls in the morning draw's hours, and HH:mm is the time format the panel's hour
		// check reads.
		clockAt(10, 0);
		DateTime.setTimeFormat("HH:mm");
		// The chat shows stored results from the "all" file in the app's files folder, not from
		// the server.
		write("all", live("On"));
		openChat();
		assertEquals("2D 81|SET 1,452.18|VALUE 61,311.74|LIVE 47", panel());
		// While blinking, the values are blanked to spaces of the same length, then restored 1000
		// ms later.
		host.until(() -> panel().equals("2D 81|SET    |VALUE     |LIVE   "));
		host.run(1000);
		assertEquals("2D 81|SET 1,452.18|VALUE 61,311.74|LIVE 47", panel());

		// With status OFF the panel switches to the 430 fields: 57, 1,455.27 and 72,108.55.
		write("all", live("OFF"));
		host.run(3000);
		assertEquals("2D 57|SET 1,455.27|VALUE 72,108.55|LIVE 47", panel());
		file("all").delete();
		chatui.mostCurrent._activity.Finish();
		// Waiting for the stack to empty makes the next start open a new chatui with no stored
		// file, which shows dashes.
		host.until(() -> host.stack.isEmpty());
		host.start(chatui.class);
		assertEquals("2D --|SET ----|VALUE ----|LIVE --", panel());
	}
}
