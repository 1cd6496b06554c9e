// Stand-in for Firebase Performance Monitoring (not served here): Trace, a named span timed from
// start() to stop(); the duration goes to the log instead of Google's servers.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {
    private final String name;
    private long startedAt = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt >= 0) Log.d("FirebasePerformance", name + ": " + (SystemClock.elapsedRealtime() - startedAt) + " ms");
    }
}
