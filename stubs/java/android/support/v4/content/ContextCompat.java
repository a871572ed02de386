// Stand-in for the support library's ContextCompat: a drawable resource from the context. Each
// call gets a drawable of its own, so that tinting one leaves the others of that resource as
// they are.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
	public static Drawable getDrawable(Context context, int id) {
		// This stub calls mutate, unlike the support library, whose drawables from one resource
		// share state.
		return context.getDrawable(id).mutate();
	}
}
