/*
 * Listens for a fixed set of system broadcasts once attached to an EventHub, updating ScreenState
 * and NetworkState for screen and connectivity actions. Each received intent is then turned into a
 * map of its action plus non-null extras, which goes to every registered EventListener and then to
 * the hub as a breadcrumb. A static flag shared by all instances lets only one attach register a
 * receiver until close or a failed registration resets it. Listener list changes and dispatch
 * share one lock, so listeners run while it is held.
 */
package com.naver.ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;

import com.naver.ads.NasLogger;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.MapsKt;

import one.adconnection.sdk.internal.Breadcrumb;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.EventHub;
import one.adconnection.sdk.internal.HubIntegration;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.NetworkState;
import kotlin.TuplesKt;
import one.adconnection.sdk.internal.ScreenState;
import kotlin.Unit;

public final class SystemEventReceiver implements HubIntegration, Closeable {

    public static final String TAG = SystemEventReceiver.class.getSimpleName();
    /**
     * Static, so it is shared by every instance: while one instance is registered, attach on any
     * other instance does nothing.
     */
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final Companion Companion = new Companion(null);
    public final Context context;
    /**
     * Guards callbacks. Dispatch holds it while calling listeners, so adding or removing from
     * inside onEvent changes the ArrayList mid-iteration, which its iterator rejects with
     * ConcurrentModificationException.
     */
    public final Object lock = new Object();
    public final List callbacks;
    public BroadcastReceiver systemReceiver;
    /**
     * Set by attach and cleared by close; dispatchEvent copies it to a local once, so a concurrent
     * close between the check and the call does not turn into a null dereference.
     */
    public EventHub hub;

    public interface EventListener {
        void onEvent(String eventName, Map parameters);
    }

    public SystemEventReceiver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        callbacks = new ArrayList();
    }

    /**
     * Static bridge that the anonymous receiver in attach uses to reach dispatchEvent on its outer
     * instance.
     */
    public static final void forwardEvent(SystemEventReceiver receiver, Intent intent) {
        receiver.dispatchEvent(intent);
    }

    /**
     * A null action becomes "unknown". Connectivity changes stop here, so they only reach
     * NetworkState, never listeners or the hub. For SCREEN_ON with no extras, the map is
     * {"action": "android.intent.action.SCREEN_ON"}.
     */
    public final void dispatchEvent(Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            action = "unknown";
        }
        if (Intrinsics.areEqual(action, "android.net.conn.CONNECTIVITY_CHANGE")) {
            return;
        }
        // "action" goes in first, so an extra whose key is also "action" overwrites it.
        Map mutableMap = MapsKt.mutableMapOf(TuplesKt.to("action", action));
        BaseBundle extras = intent.getExtras();
        if (extras != null) {
            // Reading a Bundle's values can throw; on error the entries already copied stay, and
            // dispatch continues with that partial map after logging.
            try {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value == null) {
                        continue;
                    }
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    mutableMap.put(key, value);
                }
            } catch (Throwable e) {
                NasLogger.Companion companion = NasLogger.Companion;
                Intrinsics.checkNotNullExpressionValue(TAG, "LOG_TAG");
                companion.error(TAG, "'" + action + "' action threw an error.");
            }
        }
        // Every listener receives the same mutable map, and the breadcrumb below is built from it
        // afterward, so any change a listener makes shows up for later listeners and in the
        // breadcrumb.
        synchronized (lock) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((EventListener) iterator.next()).onEvent(action, mutableMap);
            }
            Unit unit = Unit.INSTANCE;
        }
        EventHub hub = this.hub;
        if (hub != null) {
            hub.addBreadcrumb(new Breadcrumb("system", "device.event", mutableMap, null, null, 24, null));
        }
    }

    @Override
    public void attach(EventHub hub) {
        Intrinsics.checkNotNullParameter(hub, "hub");
        // Only the first caller since the flag was last cleared gets past here; a repeat attach on
        // the same instance is a no-op.
        if (started.compareAndSet(false, true)) {
            this.hub = hub;
            systemReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    if (intent == null) {
                        return;
                    }
                    String action = intent.getAction();
                    if (action != null) {
                        // hashCode picks a case and equals confirms it, so an action with a
                        // matching hash but different text falls through to break. Both screen
                        // branches store "action is not SCREEN_OFF", giving false for SCREEN_OFF
                        // and true for SCREEN_ON.
                        switch (action.hashCode()) {
                            case -2128145023:
                                if (action.equals("android.intent.action.SCREEN_OFF")) {
                                    ScreenState.INSTANCE.setScreenOn(!Intrinsics.areEqual(intent.getAction(), "android.intent.action.SCREEN_OFF"));
                                    break;
                                }
                                break;
                            case -1454123155:
                                if (action.equals("android.intent.action.SCREEN_ON")) {
                                    ScreenState.INSTANCE.setScreenOn(!Intrinsics.areEqual(intent.getAction(), "android.intent.action.SCREEN_OFF"));
                                    break;
                                }
                                break;
                            case -1172645946:
                                if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                                    NetworkState.INSTANCE.onConnectivityChanged(context);
                                    break;
                                }
                                break;
                        }
                    }
                    // Runs for every non-null intent, connectivity included; dispatchEvent itself
                    // drops that action.
                    SystemEventReceiver.forwardEvent(SystemEventReceiver.this, intent);
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.AIRPLANE_MODE");
            intentFilter.addAction("android.intent.action.APP_ERROR");
            intentFilter.addAction("android.intent.action.BATTERY_LOW");
            intentFilter.addAction("android.intent.action.BATTERY_OKAY");
            intentFilter.addAction("android.intent.action.BOOT_COMPLETED");
            intentFilter.addAction("android.intent.action.BUG_REPORT");
            intentFilter.addAction("android.intent.action.CAMERA_BUTTON");
            intentFilter.addAction("android.intent.action.CONFIGURATION_CHANGED");
            intentFilter.addAction("android.intent.action.DATE_CHANGED");
            intentFilter.addAction("android.intent.action.DOCK_EVENT");
            intentFilter.addAction("android.intent.action.INPUT_METHOD_CHANGED");
            intentFilter.addAction("android.intent.action.LOCALE_CHANGED");
            intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
            intentFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
            intentFilter.addAction("android.intent.action.REBOOT");
            intentFilter.addAction("android.intent.action.LOCALE_CHANGED");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.ACTION_SHUTDOWN");
            intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
            intentFilter.addAction("android.intent.action.TIME_SET");
            intentFilter.addAction("android.intent.action.DREAMING_STARTED");
            intentFilter.addAction("android.intent.action.DREAMING_STOPPED");
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            // If registration fails, the flag is reset so a later attach can retry. The receiver
            // field is cleared and the hub field stays set.
            try {
                // On API 33 and above the flag-taking overload is used so the receiver is
                // registered as not exported.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(systemReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    context.registerReceiver(systemReceiver, intentFilter);
                }
            } catch (Throwable th) {
                NasLogger.Companion companion = NasLogger.Companion;
                Intrinsics.checkNotNullExpressionValue(TAG, "LOG_TAG");
                companion.error(TAG, "Failed to register SystemEventsBroadcastReceiver.");
                systemReceiver = null;
                started.set(false);
            }
        }
    }

    @Override
    public void close() {
        // close() unregisters only when a receiver exists, and resets the shared flag only in
        // that case.
        BroadcastReceiver broadcastReceiver = systemReceiver;
        if (broadcastReceiver != null) {
            // Clearing the flag only after unregistering lets a later attach on any instance
            // register again.
            context.unregisterReceiver(broadcastReceiver);
            started.set(false);
        }
        systemReceiver = null;
        hub = null;
    }

    /**
     * Duplicates are allowed, so a listener added twice is called twice for each event.
     */
    public final void addCallback(EventListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        synchronized (lock) {
            callbacks.add(callback);
        }
    }

    /**
     * List.remove drops only the first equal entry, so a listener added twice needs two removals.
     */
    public final void removeCallback(EventListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        synchronized (lock) {
            callbacks.remove(callback);
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
