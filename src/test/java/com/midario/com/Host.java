package com.midario.com;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays Android's part for the app under Robolectric: it creates the activities and services that
 * the app starts, stops and finishes them, and runs the main looper. Robolectric keeps static
 * fields between tests, so a new Host first puts the modules' process state back to a new
 * process's.
 */
public class Host {
	/**
	 * Only the modules listed here are reset; one left out would keep the previous test's statics.
	 */
	static final Class<?>[] MODULES = {main.class, chatui.class, td_history.class, threed.class, about.class,
			select_tip.class, tip.class, prettylogin.class, startera.class, chatservice.class, adservice.class,
			firebasemessaging.class, exiter.class, download_update.class};

	public final Application app = RuntimeEnvironment.getApplication();
	public final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/**
	 * These sets track by identity which controllers have already been paused or stopped, so no
	 * lifecycle step is sent twice.
	 */
	private final Set<Object> paused = Collections.newSetFromMap(new IdentityHashMap<>());
	private final Set<Object> stopped = Collections.newSetFromMap(new IdentityHashMap<>());
	public final HashMap<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
	/** Intents that no module of the app answers, such as the store page. */
	public final ArrayList<Intent> outside = new ArrayList<>();

	public Host() throws Exception {
		for (Class<?> c : MODULES) {
			for (Field f : c.getDeclaredFields()) {
				// Final statics are skipped, since Field.set cannot change a static final.
				if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
					continue;
				f.setAccessible(true);
				// This is the zero of a primitive type, read from a one-element array: 0, false or
				// '\0'. Reference types get null.
				Object zero = f.getType().isPrimitive() ? Array.get(Array.newInstance(f.getType(), 1), 0) : null;
				// isFirst starts true, as it does in a new process.
				f.set(null, f.getName().equals("isFirst") ? Boolean.TRUE : zero);
			}
		}
		// With processGlobalsRun false, main sets up the process globals again.
		Field pg = main.class.getDeclaredField("processGlobalsRun");
		pg.setAccessible(true);
		pg.set(null, false);
		// Calls still pending from the last test are dropped, so they cannot fire in this one.
		Field f = BA.class.getDeclaredField("delayedCalls");
		f.setAccessible(true);
		((java.util.Map<?, ?>) f.get(null)).clear();
		f = BA.class.getDeclaredField("waiting");
		f.setAccessible(true);
		((List<?>) f.get(null)).clear();
		// This makes the subscription check in MainTest see only this test's subscriptions.
		anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper.subscribed.clear();
		// By default each frame moves the clock on, and the loading strips' 10 ms timers, which
		// ask for a new layout at each tick, would then never let the looper rest.
		ShadowChoreographer.setFrameDelay(Duration.ZERO);
		// For the same reason animations end at once, as with a device's animator scale at 0.
		ValueAnimator.setDurationScale(0);
		// MainTest expects dates in this format.
		DateTime.setDateFormat("MM/dd/yyyy");
		DateTime.setTimeFormat("HH:mm:ss");
	}

	/** Starts the app from the manifest's launcher intent. */
	public Activity launch() throws Exception {
		Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		open(i);
		// The first screen's startup events run before the activity is returned.
		run(100);
		return current();
	}

	/** Opens an activity module as an intent from the app would. */
	public Activity start(Class<? extends Activity> module) throws Exception {
		open(new Intent(app, module));
		run(100);
		return current();
	}

	/** Answers the next dialog with the given button (DialogInterface.BUTTON_...) once it shows. */
	public static void answer(final int button) {
		// The answer polls every 10 ms while the looper runs. If an earlier dialog is still
		// showing, that one gets the click.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				if (d != null && d.isShowing())
					d.getButton(button).performClick();
				else
					new Handler(Looper.getMainLooper()).postDelayed(this, 10);
			}
		});
	}

	public Activity current() {
		// Returns null when the stack is empty; texts() cannot be called then.
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	@SuppressWarnings("unchecked")
	void open(Intent i) throws Exception {
		Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
		ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
		// As on a device, the old top is paused before the new activity is set up and stopped
		// after it. A controller already paused is not paused again.
		if (top != null && paused.add(top))
			top.pause();
		stack.add(Robolectric.buildActivity(c, i).setup());
		// A finishing top is not stopped here; serve() stops and destroys it.
		if (top != null && !top.get().isFinishing() && stopped.add(top))
			top.stop();
	}

	/** Answers what the app asked of Android since the last call. */
	@SuppressWarnings("unchecked")
	private void serve() throws Exception {
		Intent i;
		// Stops are handled before starts, so a service stopped and started again since the last
		// call is created anew. A stop for a service never started is ignored.
		while ((i = shadowOf(app).getNextStoppedService()) != null) {
			ServiceController<? extends Service> s = services.remove(Class.forName(i.getComponent().getClassName()));
			if (s != null)
				s.destroy();
		}
		while ((i = shadowOf(app).getNextStartedService()) != null) {
			Class<? extends Service> c = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
			ServiceController<? extends Service> s = services.get(c);
			// As on a device, create and start come one after the other, with nothing run between.
			if (s == null) {
				services.put(c, s = Robolectric.buildService(c, i));
				s.get().onCreate();
			}
			// Every start is sent with flags 0 and start id 1.
			s.get().onStartCommand(i, 0, 1);
		}
		while ((i = shadowOf(app).getNextStartedActivity()) != null) {
			// Intents with no component, or for another package, are recorded and not opened.
			if (i.getComponent() == null || !i.getComponent().getPackageName().equals(app.getPackageName()))
				outside.add(i);
			else
				open(i);
		}
		// The stack is scanned from the top down, so removing index n leaves the lower indices
		// valid.
		for (int n = stack.size() - 1; n >= 0; n--) {
			if (stack.get(n).get().isFinishing()) {
				boolean top = n == stack.size() - 1;
				ActivityController<? extends Activity> a = stack.remove(n);
				if (!paused.remove(a))
					a.pause();
				if (!stopped.remove(a))
					a.stop();
				a.destroy();
				// Only when the top one finishes does the one below come back: it restarts if it
				// was stopped, then resumes.
				if (top && !stack.isEmpty()) {
					ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
					if (stopped.remove(back))
						back.restart();
					paused.remove(back);
					back.resume();
				}
			}
		}
	}

	/**
	 * Runs the app for the given time on the looper's clock, answering its requests as it goes.
	 * Tasks run one at a time, so that answers arriving from the network all the while cannot keep
	 * the looper busy for ever.
	 */
	public void run(long ms) throws Exception {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		long end = SystemClock.uptimeMillis() + ms;
		// The cap ends a looper that keeps posting work for ever.
		for (int n = 0; n < 100_000; n++) {
			serve();
			Duration next = looper.getNextScheduledTaskTime();
			// The loop stops once nothing is runnable and nothing is due by the end. A zero next
			// time means no task is scheduled at all.
			if (looper.isIdle() && (next.isZero() || next.toMillis() > end))
				break;
			looper.runOneTask();
		}
		// The full ms always pass on the clock, even when no task moved it that far.
		if (SystemClock.uptimeMillis() < end)
			ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
		serve();
	}

	/** Runs the app until the condition holds, waiting in real time too for answers from the network. */
	public void until(BooleanSupplier condition) throws Exception {
		// The limit is 15 seconds of real time.
		long end = System.nanoTime() + 15_000_000_000L;
		while (!condition.getAsBoolean()) {
			if (System.nanoTime() > end)
				throw new AssertionError("timed out waiting");
			run(10);
			// The real sleep lets network threads deliver their answers between steps.
			Thread.sleep(2);
		}
	}

	/** The texts that the current screen shows, in view order. */
	public static List<String> texts(View v) {
		ArrayList<String> out = new ArrayList<>();
		collect(v, out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		// Hidden or gone views are skipped together with their children, and so are empty texts.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}

	public List<String> texts() {
		return texts(current().getWindow().getDecorView());
	}
}
