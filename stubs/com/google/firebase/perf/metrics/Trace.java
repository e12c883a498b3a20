// Stand-in for Firebase Performance Monitoring's Trace (firebase-perf not served): records its start and duration, sends nothing.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

/**
 * One named timing. start and stop record the elapsed-realtime clock; nothing is uploaded. A stop
 * without a start, or a second start, is ignored, so a trace measures one span.
 */
public class Trace {
    private final String name;
    private long startMillis = -1L;
    private long durationMillis = -1L;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        if (startMillis < 0L) {
            startMillis = SystemClock.elapsedRealtime();
        }
    }

    public void stop() {
        if (startMillis >= 0L && durationMillis < 0L) {
            durationMillis = SystemClock.elapsedRealtime() - startMillis;
        }
    }
}
