// Stand-in for the B4A runtime's Msgbox: the modal dialog that is open, dismissed when its
// activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog open;

	public static void dismiss(boolean pausing) {
		if (open != null) {
			isDismissing = true;
			open.dismiss();
			open = null;
		}
	}
}
