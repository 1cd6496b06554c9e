package com.mirabex.parakod.utils;

import android.util.Log;

/**
 * The app's logger. Every call takes its parts as written at the call site: with more than one
 * part the first is the tag and the rest form the message; a Throwable part is logged with its
 * stack trace.
 */
public final class L {

    private static final String TAG = "Maximum";

    private L() {
    }

    private static void write(int priority, Object... parts) {
        String tag = TAG;
        int start = 0;
        if (parts != null && parts.length > 1 && !(parts[0] instanceof Throwable)) {
            tag = String.valueOf(parts[0]);
            start = 1;
        }
        StringBuilder message = new StringBuilder();
        Throwable throwable = null;
        if (parts != null) {
            for (int i = start; i < parts.length; i++) {
                if (parts[i] instanceof Throwable && throwable == null) {
                    throwable = (Throwable) parts[i];
                    continue;
                }
                if (message.length() > 0)
                    message.append(' ');
                message.append(parts[i]);
            }
        }
        if (throwable != null)
            message.append('\n').append(Log.getStackTraceString(throwable));
        Log.println(priority, tag, message.toString());
    }

    public static void log(Object... parts) { write(Log.DEBUG, parts); }

    public static void i(Object... parts) { write(Log.INFO, parts); }

    public static void c(Object... parts) { write(Log.DEBUG, parts); }

    public static void g(Object... parts) { write(Log.ERROR, parts); }

    public static void j(Object... parts) { write(Log.DEBUG, parts); }

    public static void debug(Object... parts) { write(Log.DEBUG, parts); }

    public static void debugValue(Object... parts) { write(Log.DEBUG, parts); }

    public static void debugWithTag(Object... parts) { write(Log.DEBUG, parts); }

    public static void info(Object... parts) { write(Log.INFO, parts); }

    public static void verbose(Object... parts) { write(Log.VERBOSE, parts); }

    public static void trace(Object... parts) { write(Log.VERBOSE, parts); }

    public static void warn(Object... parts) { write(Log.WARN, parts); }

    public static void error(Object... parts) { write(Log.ERROR, parts); }

    public static void exception(Object... parts) { write(Log.ERROR, parts); }

    public static void event(Object... parts) { write(Log.INFO, parts); }

    public static void print(Object... parts) { write(Log.DEBUG, parts); }

    public static void logDebug(Object... parts) { write(Log.DEBUG, parts); }

    public static void logInfo(Object... parts) { write(Log.INFO, parts); }

    public static void logVerbose(Object... parts) { write(Log.VERBOSE, parts); }

    public static void logError(Object... parts) { write(Log.ERROR, parts); }

    public static void logException(Object... parts) { write(Log.ERROR, parts); }

    public static void logEvent(Object... parts) { write(Log.INFO, parts); }

    public static void logEntry(Object... parts) { write(Log.DEBUG, parts); }

    public static void logValue(Object... parts) { write(Log.DEBUG, parts); }

    public static void logTagged(Object... parts) { write(Log.DEBUG, parts); }

    public static void logTaggedInfo(Object... parts) { write(Log.INFO, parts); }

    public static void logWithTag(Object... parts) { write(Log.DEBUG, parts); }

    public static void logWithSource(Object... parts) { write(Log.DEBUG, parts); }

    public static void logJson(Object... parts) { write(Log.DEBUG, parts); }

    public static void logLabel(Object... parts) { write(Log.DEBUG, parts); }

    public static void logLabeled(Object... parts) { write(Log.DEBUG, parts); }

    public static void logMessage(Object... parts) { write(Log.DEBUG, parts); }

    public static void logPair(Object... parts) { write(Log.DEBUG, parts); }
}
