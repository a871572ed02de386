// Stand-in for the B4A runtime's ImageViewWrapper: an image view; its gravity places the
// background image.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	private int gravity = android.view.Gravity.FILL;

	@Override
	protected ImageView createView(BA ba) {
		return new ImageView(ba.context);
	}

	public void setGravity(int gravity) {
		this.gravity = gravity;
		if (getObject().getBackground() instanceof BitmapDrawable)
			((BitmapDrawable) getObject().getBackground()).setGravity(gravity);
	}

	@Override
	public void SetBackgroundImageNew(Bitmap bitmap) {
		super.SetBackgroundImageNew(bitmap);
		setGravity(gravity);
	}
}
