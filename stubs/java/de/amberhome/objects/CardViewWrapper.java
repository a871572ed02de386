// Stand-in for the CardView library's CardViewWrapper: a panel with rounded corners and an elevation shadow.
package de.amberhome.objects;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewGroupWrapper;

public class CardViewWrapper extends ViewGroupWrapper<ViewGroup> {
	@Override
	protected ViewGroup createView(BA ba) {
		BALayout card = new BALayout(ba.context);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(0xffffffff);
		card.setBackground(bg);
		card.setClipToOutline(true);
		return card;
	}

	/** The card's background, which holds its color and corner radius and gives the shadow its outline. */
	private GradientDrawable card() {
		Drawable d = getObject().getBackground();
		if (d instanceof GradientDrawable)
			return (GradientDrawable) d;
		GradientDrawable bg = new GradientDrawable();
		getObject().setBackground(bg);
		getObject().setClipToOutline(true);
		return bg;
	}

	@Override
	public void setColor(int color) {
		card().setColor(color);
	}

	public void setCornerRadius(float radius) {
		card().setCornerRadius(radius);
	}
}
