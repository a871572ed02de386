// Stand-in for the B4A runtime's ActivityWrapper: the activity's root layout, its title and finish.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends ViewGroupWrapper<ViewGroup> {
	public ActivityWrapper(BA ba, String name) {
		reinitializeForShell(ba, name);
	}

	public void reinitializeForShell(BA ba, String name) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}

	public void Finish() {
		ba.activity.finish();
	}
}
