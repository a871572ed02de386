// Stand-in for the B4A runtime's IntentWrapper: an intent with an action and a data address.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public void Initialize(String action, String uri) {
		setObject(uri.length() > 0 ? new Intent(action, Uri.parse(uri)) : new Intent(action));
	}
}
