/*
 * A second foreground service base that posts the shared notification in onCreate with no
 * API-level check and removes it in onDestroy. When a client binds, it logs a screen view with the
 * runtime class name and the screen name, then returns null, so no client receives a binder.
 * screenName starts empty and is read only through getScreenName, which subclasses can override to
 * supply their own label.
 */
package com.melvevex.whowho.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.LifecycleService;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.util.Utils;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.AnalyticsLogger;

public class ForegroundServiceBase extends LifecycleService {
    public AnalyticsUtil analyticsUtil;
    private final String serviceName = getClass().getSimpleName();
    private String screenName = "";

    public String getScreenName() {
        return this.screenName;
    }

    @Override // androidx.lifecycle.LifecycleService, android.app.Service
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onBind(intent);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        String simpleName = getClass().getSimpleName();
        String screenName = getScreenName();
        // A blank name, for example one made only of spaces, is sent as the empty string.
        if (StringsKt.isBlank(screenName)) {
            screenName = "";
        }
        AnalyticsLogger.logScreenView(applicationContext, simpleName, screenName);
        // The binder from super.onBind is discarded, so binding to this service never yields an
        // interface.
        return null;
    }

    @Override // androidx.lifecycle.LifecycleService, android.app.Service
    public void onCreate() {
        Utils utils = Utils.INSTANCE;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Unlike ForegroundService, there is no version check, and startForeground runs before
        // super.onCreate.
        startForeground(9100, utils.buildForegroundNotification(applicationContext));
        super.onCreate();
    }

    @Override // android.app.Service
    public void onDestroy() {
        // Passing true removes the notification along with the foreground status.
        stopForeground(true);
        super.onDestroy();
    }

    @Override // androidx.lifecycle.LifecycleService, android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
