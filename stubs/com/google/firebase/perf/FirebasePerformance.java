// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served
// here; a Google host service): traces are timed locally and their duration logged, nothing is
// sent.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
