/*
 * Wraps an Android Drawable loaded by resource name and forwards tint, color filter, alpha,
 * mirroring and dither settings to it. Initialize must run first, because every other method
 * dereferences the wrapped object.
 */
package de.torviro;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.Author("Jane Doe (wrapper)")
@BA.ShortName("VectorDrawable")
@BA.Version(1.00f)
public class VectorDrawablesWrapper extends AbsObjectWrapper<Drawable> {
	private BA ba;
	private String eventName;
	
	

	public void Initialize(BA ba,String resID) {
		this.ba = ba;
		
		// getIdentifier returns 0 when no drawable has that name, and getDrawable then fails on
		// that id.
		int rid = BA.applicationContext.getResources().getIdentifier(resID, "drawable", BA.packageName);
		
		setObject(ContextCompat.getDrawable(ba.context, rid));
	}
	
	public Drawable getCurrent() {
		return getObject().getCurrent();
	}
	
	public void setColorFilter(int color) {
		// SRC_ATOP paints the color only where the drawable has pixels, keeping its transparency.
		getObject().setColorFilter(color,PorterDuff.Mode.SRC_ATOP);
	}
	
	public void settint(int color) {
		getObject().setTint(color);
	}
	
	public void setAlpha(int alpha) {
		getObject().setAlpha(alpha);
	}
	
	public void setAutoMirrored(boolean b) {
		getObject().setAutoMirrored( b);
	}
	
	public void setDither(boolean b) {
		getObject().setDither( b);
	}
	
	
	
}
