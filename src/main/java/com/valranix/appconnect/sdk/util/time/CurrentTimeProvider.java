package com.valranix.appconnect.sdk.util.time;

/**
 * The clock the screen trackers read.
 */
public class CurrentTimeProvider {

    public long getTimeInMillis() {
        return System.currentTimeMillis();
    }
}
