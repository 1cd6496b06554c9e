package com.valranix.appconnect.sdk.util.logging;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * The SDK's log, written to Android's log under one tag.
 */
public class Logger {

    private final String tag;

    public Logger(@NonNull final String tag) {
        this.tag = tag;
    }

    public void verbose(@NonNull final String message, final Object... details) {
        Log.v(tag, join(message, details), cause(details));
    }

    public void debug(@NonNull final String message, final Object... details) {
        Log.d(tag, join(message, details), cause(details));
    }

    public void warn(@NonNull final String message, final Object... details) {
        Log.w(tag, join(message, details), cause(details));
    }

    public void error(@NonNull final String message, final Object... details) {
        Log.e(tag, join(message, details), cause(details));
    }

    /** The message followed by the details, a throwable among them logged with its stack. */
    private static String join(final String message, final Object[] details) {
        final StringBuilder sb = new StringBuilder(message);
        for (final Object detail : details) {
            if (!(detail instanceof Throwable)) {
                sb.append(' ').append(detail);
            }
        }
        return sb.toString();
    }

    private static Throwable cause(final Object[] details) {
        for (final Object detail : details) {
            if (detail instanceof Throwable) {
                return (Throwable) detail;
            }
        }
        return null;
    }
}
