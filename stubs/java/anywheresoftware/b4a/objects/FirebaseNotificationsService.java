// Stand-in for the Firebase Notifications library: topic subscriptions are recorded and logged; no
// messages arrive.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseNotificationsService {
	public static class FirebaseMessageWrapper {
		public static final Set<String> subscribed = Collections.synchronizedSet(new LinkedHashSet<String>());

		/** No messages arrive, so there is no event to raise. */
		public void Initialize(String eventName) {
		}

		public void SubscribeToTopic(String topic) {
			subscribed.add(topic);
			BA.LogInfo("Subscribed to topic: " + topic);
		}
	}
}
