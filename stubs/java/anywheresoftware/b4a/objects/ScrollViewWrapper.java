// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical scroll view over one inner panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public void Initialize(BA ba, int height) {
		this.ba = ba;
		ScrollView sv = new ScrollView(ba.context);
		sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
		setObject(sv);
		getObject().setId(++lastId);
	}

	public PanelWrapper getPanel() {
		return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) getObject().getChildAt(0));
	}
}
