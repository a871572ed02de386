// Stand-in for the B4A runtime's ViewGroupWrapper: a view that holds views at absolute positions.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

public abstract class ViewGroupWrapper<T extends ViewGroup> extends ViewWrapper<T> {
	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}
}
