// Stand-in for the Firebase Auth library's FirebaseAuthWrapper: signs in a local user whose details
// come from the system properties signin.uid, signin.name and signin.photo.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class FirebaseAuthWrapper {
	private BA ba;
	private String event;
	private FirebaseUserWrapper user;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		event = eventName.toLowerCase(BA.cul);
	}

	/** Signs in the local user and raises event_SignedIn(user). */
	public void SignInWithGoogle(BA ba) {
		// No Google sign-in screen opens here, unlike the real library.
		user = new FirebaseUserWrapper();
		this.ba.raiseEventFromUI(this, event + "_signedin", user);
	}

	public void SignOutFromGoogle() {
		user = null;
	}

	public static class FirebaseUserWrapper {
		private final String uid = System.getProperty("signin.uid", "local-user");
		private final String name = System.getProperty("signin.name", "Local User");
		private final String photo = System.getProperty("signin.photo", "");

		public String getUid() {
			return uid;
		}

		public String getDisplayName() {
			return name;
		}

		public String getPhotoUrl() {
			return photo;
		}
	}
}
