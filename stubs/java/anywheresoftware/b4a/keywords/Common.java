// Stand-in for the B4A runtime's Common: the keywords of the B4A language (sizes, starting
// modules, delayed calls, Sleep and Wait For, dialogs, logging), all static.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.Process;
import android.os.SystemClock;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.lang.reflect.Method;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final File File = new File();
	public static final B4AApplication Application = new B4AApplication();

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	/** The object whose event is being handled. */
	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/**
	 * This stub ignores id and color and only passes the message to LogInfo, whereas B4A shows a
	 * colored log line in that color in the IDE log.
	 */
	public static void LogImpl(String id, String message, int color) {
		BA.LogInfo(message);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		InputStream in = File.OpenInput(dir, fileName);
		try {
			BitmapWrapper b = new BitmapWrapper();
			b.setObject(BitmapFactory.decodeStream(in));
			return b;
		} finally {
			in.close();
		}
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.getLastException());
		return e;
	}

	/** The intent that starts a module given as its class, its intent or its class name. */
	private static Intent intentOf(Object o) throws ClassNotFoundException {
		if (o instanceof Intent)
			return (Intent) o;
		Class<?> c = o instanceof Class ? (Class<?>) o : Class.forName(String.valueOf(o));
		return new Intent(BA.applicationContext, c);
	}

	public static void StartActivity(BA mine, Object activity) throws ClassNotFoundException {
		Intent i = intentOf(activity);
		BA current = mine.sharedProcessBA.activityBA == null ? null : mine.sharedProcessBA.activityBA.get();
		Activity a = current != null && current.activity != null ? current.activity : mine.activity;
		if (a != null) {
			a.startActivity(i);
		} else {
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			BA.applicationContext.startActivity(i);
		}
	}

	public static void StartService(BA mine, Object service) throws ClassNotFoundException {
		BA.applicationContext.startService(intentOf(service));
	}

	public static void StopService(BA mine, Object service) throws ClassNotFoundException {
		BA.applicationContext.stopService(intentOf(service));
	}

	public static void CallSubDelayed(BA mine, Object component, String sub) {
		callSubDelayed(component, sub, new Object[0]);
	}

	public static void CallSubDelayed2(BA mine, Object component, String sub, Object argument) {
		callSubDelayed(component, sub, new Object[] {argument});
	}

	/**
	 * Runs the sub after the current event, on the module's BA when it is running; otherwise the
	 * module is started and gets the call once it runs.
	 */
	private static void callSubDelayed(final Object component, final String sub, final Object[] args) {
		BA.handler.post(new Runnable() {
			public void run() {
				BA target = targetOf(component);
				if (target != null && !target.isActivityPaused()) {
					target.raiseEvent2(null, true, sub, false, args);
					return;
				}
				Class<?> c = (Class<?>) component;
				BA.queueDelayedCall(c.getName(), sub, args);
				Intent i = new Intent(BA.applicationContext, c);
				if (android.app.Service.class.isAssignableFrom(c)) {
					BA.applicationContext.startService(i);
				} else {
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					BA.applicationContext.startActivity(i);
				}
			}
		});
	}

	private static BA targetOf(Object component) {
		if (component instanceof B4AClass)
			return ((B4AClass) component).getBA();
		try {
			return (BA) ((Class<?>) component).getField("processBA").get(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean IsPaused(BA mine, Object component) {
		BA target = targetOf(component);
		return target == null || target.isActivityPaused();
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (!ba.isActivityPaused())
					BA.resumeSub(ba, rs, null);
			}
		}, milliseconds);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		BA.waitFor(ba, event, senderFilter, rs);
	}

	/**
	 * Shows the dialog and returns the answer (DialogResponse) once it is given. The message loop
	 * runs meanwhile; the clock moves on while it has nothing to do.
	 */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) throws Exception {
		final int[] answer = {Integer.MIN_VALUE};
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				answer[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				answer[0] = anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL;
			}
		});
		AlertDialog d = b.show();
		Msgbox.open = d;
		MessageQueue queue = Looper.myQueue();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		while (answer[0] == Integer.MIN_VALUE && d.isShowing()) {
			if (queue.isIdle()) {
				SystemClock.sleep(10);
				continue;
			}
			Message m = (Message) next.invoke(queue);
			m.getTarget().dispatchMessage(m);
		}
		Msgbox.open = null;
		if (d.isShowing())
			d.dismiss();
		return answer[0] == Integer.MIN_VALUE ? anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL : answer[0];
	}

	public static void ExitApplication() {
		Process.killProcess(Process.myPid());
	}
}
