// Stand-in for the B4A runtime's PanelWrapper: a panel (an absolute layout) of other views.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewGroupWrapper<ViewGroup> {
	@Override
	protected ViewGroup createView(BA ba) {
		return new BALayout(ba.context);
	}
}
