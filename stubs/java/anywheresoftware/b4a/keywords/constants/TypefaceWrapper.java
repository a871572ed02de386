// Stand-in for the B4A runtime's TypefaceWrapper: the built-in typefaces and fonts loaded from the
// app's assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class TypefaceWrapper {
	public static final Typeface DEFAULT = Typeface.DEFAULT;
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
	private static final HashMap<String, Typeface> loaded = new HashMap<String, Typeface>();

	public static Typeface LoadFromAssets(String fileName) {
		Typeface t = loaded.get(fileName);
		if (t == null)
			loaded.put(fileName, t = Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName));
		return t;
	}

	public static Typeface getFONTAWESOME() {
		return LoadFromAssets("fontawesome-webfont.ttf");
	}
}
