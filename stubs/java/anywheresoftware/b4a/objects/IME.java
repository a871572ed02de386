// Stand-in for the B4A runtime's IME: raises eventName_HeightChanged(new, old) as the keyboard
// opens and closes the activity's visible height, and hides the keyboard.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
	private String event;

	public void Initialize(String eventName) {
		event = eventName.toLowerCase(BA.cul) + "_heightchanged";
	}

	public void AddHeightChangedEvent(final BA ba) {
		final View root = ba.vg;
		root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			private int last = -1;

			public void onGlobalLayout() {
				Rect r = new Rect();
				root.getWindowVisibleDisplayFrame(r);
				int height = Math.min(r.bottom, root.getHeight());
				if (last != -1 && height != last && height > 0)
					ba.raiseEvent(null, event, height, last);
				last = height;
			}
		});
	}

	public void HideKeyboard(BA ba) {
		InputMethodManager imm = (InputMethodManager) ba.context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(ba.activity.getWindow().getDecorView().getWindowToken(), 0);
	}
}
