// Stand-in for the B4A runtime's StringUtils: the height that a text takes in a label of the
// label's width.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
		int width = textView.getLayoutParams().width - textView.getPaddingLeft() - textView.getPaddingRight();
		return StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), Math.max(width, 1))
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).build().getHeight();
	}
}
