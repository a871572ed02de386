// Stand-in for the B4A runtime's BALayout: an absolute layout that puts each child at the left,
// top, width and height of its LayoutParams.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	private static float deviceScale = 1;

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}

	/** A panel inside a scroll view is measured without a height: it then takes its own. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ViewGroup.LayoutParams own = getLayoutParams();
		int width = resolveSize(own != null && own.width >= 0 ? own.width : MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec);
		int height = resolveSize(own != null && own.height >= 0 ? own.height : MeasureSpec.getSize(heightMeasureSpec), heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			child.measure(spec(lp.width, width), spec(lp.height, height));
		}
		setMeasuredDimension(width, height);
	}

	private static int spec(int size, int parent) {
		if (size >= 0)
			return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
		return MeasureSpec.makeMeasureSpec(parent, size == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int left = 0, top = 0;
			if (child.getLayoutParams() instanceof LayoutParams) {
				left = ((LayoutParams) child.getLayoutParams()).left;
				top = ((LayoutParams) child.getLayoutParams()).top;
			}
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}
}
