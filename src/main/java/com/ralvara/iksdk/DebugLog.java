package com.ralvara.iksdk;

import android.util.Log;

/** The library's log: steps, errors and the final result of a transaction. */
public final class DebugLog {
    private static final String TAG = "IKSDK";

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void report(IKSDKResponse response) {
        Log.i(TAG, response.getResultCode() + " " + response.getResultMessage() + " " + response.getCardUID());
    }
}
