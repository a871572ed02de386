// Stand-in for the DateUtils code module: the name of a date's day of the week.
package b4a.example;

import anywheresoftware.b4a.BA;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class dateutils {
	public static String _process_globals() {
		return "";
	}

	/** The day's name in the device's language, e.g. "Monday". */
	public static String _getdayofweekname(BA ba, long ticks) {
		return new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date(ticks));
	}
}
