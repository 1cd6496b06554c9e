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

    public void verbose(@NonNull final String message) {
        Log.v(tag, message);
    }

    public void debug(@NonNull final String message) {
        Log.d(tag, message);
    }

    public void warn(@NonNull final String message) {
        Log.w(tag, message);
    }

    public void error(@NonNull final String message) {
        Log.e(tag, message);
    }
}
