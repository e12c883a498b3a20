/*
 * A lifecycle-aware service base that makes itself a foreground service with a shared notification
 * and times its creation and each start request with Firebase Performance traces. Both onCreate
 * and onStartCommand call startForegroundNotification, so the notification is posted again on
 * every start command, not only at creation. The Hilt bases in this package that extend it inject
 * their members first and then call into this onCreate.
 */
package com.melvevex.whowho.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.lifecycle.LifecycleService;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.melvevex.whowho.util.Utils;

import kotlin.jvm.internal.Intrinsics;

public class ForegroundService extends LifecycleService {
    private final void startForegroundNotification() {
        // Below API 26 (Android O) nothing is posted, and the service runs without foreground
        // status.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Utils utils = Utils.INSTANCE;
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // Id 9100 is also used by ForegroundServiceBase, so services of either base post under
            // the same notification id.
            startForeground(9100, utils.buildForegroundNotification(applicationContext));
        }
    }

    @Override // androidx.lifecycle.LifecycleService, android.app.Service
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return super.onBind(intent);
    }

    @Override // androidx.lifecycle.LifecycleService, android.app.Service
    public void onCreate() {
        // The trace name is the runtime subclass's simple name with onCreate appended and no
        // separator, so each subclass gets its own trace.
        Trace newTrace = FirebasePerformance.getInstance().newTrace(getClass().getSimpleName() + "onCreate");
        Intrinsics.checkNotNullExpressionValue(newTrace, "newTrace(...)");
        newTrace.start();
        // The notification is posted before super.onCreate and inside the trace, so its cost is
        // included in the timing.
        startForegroundNotification();
        super.onCreate();
        newTrace.stop();
    }

    @Override // androidx.lifecycle.LifecycleService, android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        Trace newTrace = FirebasePerformance.getInstance().newTrace(getClass().getSimpleName() + "onStartCommand");
        Intrinsics.checkNotNullExpressionValue(newTrace, "newTrace(...)");
        newTrace.start();
        startForegroundNotification();
        newTrace.stop();
        // The trace is stopped before the superclass call, so the return value and its work fall
        // outside the timing.
        return super.onStartCommand(intent, flags, startId);
    }
}
