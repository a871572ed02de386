// Stand-in for the B4A runtime's StringUtils: the height that a text takes in a label of the
// label's width, and a text URL-encoded for a query.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringUtils {
	public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
		int width = textView.getLayoutParams().width - textView.getPaddingLeft() - textView.getPaddingRight();
		return StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), Math.max(width, 1))
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).build().getHeight();
	}

	public String EncodeUrl(String url, String charSet) throws UnsupportedEncodingException {
		return URLEncoder.encode(url, charSet);
	}
}
