// Stand-in for the B4A runtime's ViewWrapper: the members every view has. Position and size are
// read from and written to the view's layout parameters, so they hold before the first layout.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;

	/** Creates the view (unless this wraps one already) and wires its click to eventName_click. */
	public void Initialize(final BA ba, String eventName) {
		this.ba = ba;
		if (!IsInitialized())
			setObject(createView(ba));
		getObject().setId(++lastId);
		final String event = eventName.toLowerCase(BA.cul);
		if (event.length() > 0 && ba.subExists(event + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, event + "_click");
				}
			});
		}
		innerInitialize(ba, event);
	}

	protected T createView(BA ba) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " wraps an existing view");
	}

	protected void innerInitialize(BA ba, String event) {
	}

	private ViewGroup.LayoutParams lp() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null)
			getObject().setLayoutParams(lp = new BALayout.LayoutParams(0, 0, 0, 0));
		return lp;
	}

	private void changed() {
		getObject().setLayoutParams(getObject().getLayoutParams());
	}

	public int getLeft() {
		return lp() instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp()).left : getObject().getLeft();
	}

	public void setLeft(int left) {
		if (lp() instanceof BALayout.LayoutParams) {
			((BALayout.LayoutParams) lp()).left = left;
			changed();
		}
	}

	public int getTop() {
		return lp() instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp()).top : getObject().getTop();
	}

	public void setTop(int top) {
		if (lp() instanceof BALayout.LayoutParams) {
			((BALayout.LayoutParams) lp()).top = top;
			changed();
		}
	}

	public int getWidth() {
		return lp().width;
	}

	public void setWidth(int width) {
		lp().width = width;
		changed();
	}

	public int getHeight() {
		return lp().height;
	}

	public void setHeight(int height) {
		lp().height = height;
		changed();
	}

	public void SetLayout(int left, int top, int width, int height) {
		ViewGroup.LayoutParams lp = lp();
		if (lp instanceof BALayout.LayoutParams) {
			((BALayout.LayoutParams) lp).left = left;
			((BALayout.LayoutParams) lp).top = top;
		}
		lp.width = width;
		lp.height = height;
		changed();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	/** The bitmap fills the view. */
	public void SetBackgroundImageNew(Bitmap bitmap) {
		BitmapDrawable d = new BitmapDrawable(getObject().getResources(), bitmap);
		d.setGravity(android.view.Gravity.FILL);
		getObject().setBackground(d);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	/** Left, top, right and bottom. */
	public void setPadding(int[] padding) {
		getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
	}
}
