// Stand-in for the stringfunctions library: the two text functions the app applies to the live
// results, as plain trims, so the text stored and read back is the JSON received.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
	public String _initialize(BA ba) {
		return "";
	}

	/** Applied to the HTTP body before it is stored. */
	public String _vv6(String text) {
		return text.trim();
	}

	/** Applied to the stored text before it is parsed. */
	public String _vv3(String text) {
		return text.trim();
	}
}
