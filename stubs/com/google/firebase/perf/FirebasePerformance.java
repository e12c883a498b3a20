// Stand-in for Firebase Performance Monitoring's FirebasePerformance (firebase-perf not served): hands out local traces.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/**
 * Entry point for custom traces. The stand-in uploads nothing; each trace records its own timing.
 */
public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace(name);
    }
}
