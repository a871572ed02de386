// Stand-in for the B4A runtime's DateTime: ticks (ms since 1970) and the process-wide date and
// time formats.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
	private static String dateFormat = "MM/dd/yyyy";
	private static String timeFormat = "HH:mm:ss";

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static void setDateFormat(String format) {
		dateFormat = format;
	}

	public static void setTimeFormat(String format) {
		timeFormat = format;
	}

	public static String Date(long ticks) {
		return new SimpleDateFormat(dateFormat).format(new java.util.Date(ticks));
	}

	public static String Time(long ticks) {
		return new SimpleDateFormat(timeFormat).format(new java.util.Date(ticks));
	}

	/** Text after the end of the format is ignored. */
	private static long parse(String format, String text) throws ParseException {
		ParsePosition pos = new ParsePosition(0);
		java.util.Date d = new SimpleDateFormat(format).parse(text, pos);
		if (d == null)
			throw new ParseException("Unparseable date: " + text, pos.getErrorIndex());
		return d.getTime();
	}

	public static long DateParse(String date) throws ParseException {
		return parse(dateFormat, date);
	}

	/** Today at the given time. */
	public static long TimeParse(String time) throws ParseException {
		Calendar t = Calendar.getInstance();
		t.setTimeInMillis(parse(timeFormat, time));
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(getNow());
		c.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
		c.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
		c.set(Calendar.SECOND, t.get(Calendar.SECOND));
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}
}
