// Stand-in for Firebase Performance Monitoring's Kotlin extension (firebase-perf, not served
// here): Firebase.performance, the FirebasePerformance instance.
package com.google.firebase.perf

import com.google.firebase.Firebase

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
