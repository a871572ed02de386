// Stand-in for the B4A runtime's CSBuilder: builds styled text; each style opened holds until it
// is popped, and a style opened later wins over one opened before it.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;

public class CSBuilder {
	private SpannableStringBuilder text;
	private final ArrayList<Object> open = new ArrayList<Object>();

	public CSBuilder Initialize() {
		text = new SpannableStringBuilder();
		open.clear();
		return this;
	}

	private CSBuilder push(Object span) {
		text.setSpan(span, text.length(), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		open.add(span);
		return this;
	}

	public CSBuilder Color(int color) {
		return push(new ForegroundColorSpan(color));
	}

	public CSBuilder Size(int size) {
		return push(new AbsoluteSizeSpan(size, true));
	}

	public CSBuilder Typeface(android.graphics.Typeface typeface) {
		return push(new TypefaceSpan(typeface));
	}

	public CSBuilder Append(CharSequence s) {
		text.append(s);
		return this;
	}

	public CSBuilder Pop() {
		if (!open.isEmpty()) {
			Object span = open.remove(open.size() - 1);
			text.setSpan(span, text.getSpanStart(span), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return this;
	}

	public CSBuilder PopAll() {
		while (!open.isEmpty())
			Pop();
		return this;
	}

	public Object getObject() {
		return text;
	}

	@Override
	public String toString() {
		return String.valueOf(text);
	}
}
