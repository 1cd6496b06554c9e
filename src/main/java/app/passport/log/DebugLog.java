package app.passport.log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DebugLog {
	public static StringBuilder buffer;

	/**
	 * Get string representation of a Throwable's stack trace
	 */
	public static String stackTraceOf(Throwable t) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		t.printStackTrace(pw);
		return sw.toString();
	}

	/**
	 * Append to stored debug log
	 */
	public static void append(String msg) {
		if (buffer == null)
			buffer = new StringBuilder();
		buffer.append(msg);
	}

	/**
	 * Get stored debug log and clear it
	 */
	public static String drain() {
		// Draining with nothing appended returns an empty string rather than null.
		if (buffer == null)
			buffer = new StringBuilder();
		String out = buffer.toString();
		// Dropping the builder instead of emptying it makes the next append start a fresh one.
		buffer = null;
		return out;
	}
}
