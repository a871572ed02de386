// Stand-in for the B4A runtime's LayoutBuilder: the designer scripts' automatic scaling. A rate
// of 0 keeps the sizes given; a rate of 1 scales them fully with the screen's size against the
// 320 x 430 dip screen that layouts are designed for.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double autoscale = 1;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double delta = (dm.widthPixels + dm.heightPixels) / (750 * dm.density) - 1;
		autoscale = 1 + rate * delta;
	}

	/**
	 * Only position and size scale, unlike B4A, which also scales text.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.SetLayout((int) (w.getLeft() * autoscale), (int) (w.getTop() * autoscale), (int) (w.getWidth() * autoscale),
					(int) (w.getHeight() * autoscale));
		}
	}
}
