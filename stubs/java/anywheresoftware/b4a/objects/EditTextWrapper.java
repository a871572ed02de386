// Stand-in for the B4A runtime's EditTextWrapper: a text field that raises
// eventName_TextChanged(old, new) as its text changes.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	protected EditText createView(BA ba) {
		return new EditText(ba.context);
	}

	@Override
	protected void innerInitialize(final BA ba, final String event) {
		if (event.length() == 0 || !ba.subExists(event + "_textchanged"))
			return;
		getObject().addTextChangedListener(new TextWatcher() {
			private String old = "";

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				ba.raiseEvent(getObject(), event + "_textchanged", old, s.toString());
			}

			public void afterTextChanged(Editable s) {
			}
		});
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}
}
