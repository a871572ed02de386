// Stand-in for the B4A runtime's ServiceHelper and its StarterHelper. With no separate starter
// service here, they let the generated lifecycle code go straight on.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
	}

	public void StopAutomaticForeground() {
		service.stopForeground(true);
	}

	public static class StarterHelper {
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			context.startService(intent);
		}

		/** The service's create event is raised at once. */
		public static boolean startFromServiceCreate(BA ba, boolean b) {
			return true;
		}

		/** The create event ran, so the start is handled now. */
		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			BA.handler.post(r);
		}

		public static void removeWaitForLayout() {
		}

		/** The intent that started the service, or the one a receiver handed on. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			IntentWrapper w = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			w.setObject(intent);
			return w;
		}

		/** The activity's layout wait is posted. */
		public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean b) {
			return true;
		}
	}
}
