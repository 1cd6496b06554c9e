package com.mirabex.parakod.utils;

/**
 * Stand-in for the analytics SDK (screen and event tracking): the calls are only logged.
 */
public final class AnalyticsService {

    private static final String TAG = "AnalyticsService";

    private AnalyticsService() {
    }

    public static void logEvent(String event) {
        L.debug(TAG, "event: " + event);
    }

    public static void logEvent(String event, String detail) {
        L.debug(TAG, "event: " + event + " " + detail);
    }

    public static void trackEvent(String event) {
        L.debug(TAG, "event: " + event);
    }

    public static void trackScreen(String screen) {
        L.debug(TAG, "screen: " + screen);
    }
}
