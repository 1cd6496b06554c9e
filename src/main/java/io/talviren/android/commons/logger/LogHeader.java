package io.talviren.android.commons.logger;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The SDK's log: every line goes to logcat and is kept, in order, until it is read.
 */
public class LogHeader {

    private static final String TAG = "TalvirenCommons";

    public static final LogHeader shared = new LogHeader();

    private final List<LogItem> items = new ArrayList<>();

    public void debug(String message, LogItem.LogPeriod period) {
        Log.d(TAG, message);
        add("DEBUG", message, period);
    }

    public void info(String message, LogItem.LogPeriod period) {
        Log.i(TAG, message);
        add("INFO", message, period);
    }

    public void error(String message, LogItem.LogPeriod period) {
        Log.e(TAG, message);
        add("ERROR", message, period);
    }

    public void error(Throwable error, LogItem.LogPeriod period) {
        Log.e(TAG, String.valueOf(error), error);
        add("ERROR", Log.getStackTraceString(error), period);
    }

    public List<LogItem> getItems() {
        synchronized (items) {
            return Collections.unmodifiableList(new ArrayList<>(items));
        }
    }

    private void add(String level, String message, LogItem.LogPeriod period) {
        synchronized (items) {
            items.add(new LogItem(level, message, period));
        }
    }
}
