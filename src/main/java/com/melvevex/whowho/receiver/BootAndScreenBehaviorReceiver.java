/*
 * Broadcast receiver that re-registers scheduled work once the SPU_K_TERM_SERVICE_AGREE preference
 * reads true. It reads that flag three times: for a debug log, for a sync_log.txt file entry, and
 * for the gate. Past the gate it schedules the alarms. It schedules the analyze work only when no
 * matching PendingIntent exists, then resets the installed-app check. Finally, for the screen on,
 * screen off or boot completed actions, it sends a notification start broadcast.
 */
package com.melvevex.whowho.receiver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.util.AlarmUtil;
import com.melvevex.whowho.util.NotificationUtil;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import one.adconnection.sdk.internal.AlarmScheduler;
import one.adconnection.sdk.internal.LogUtil2;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.SafeValueExtensionsKt;
import one.adconnection.sdk.internal.SdmFileLogger;

@AndroidEntryPoint
public final class BootAndScreenBehaviorReceiver extends Hilt_BootAndScreenBehaviorReceiver {
    @Inject
    public AppSharedPreferences prefs;

    public final AppSharedPreferences getPrefs() {
        AppSharedPreferences prefs = this.prefs;
        if (prefs != null) {
            return prefs;
        }
        // Acts like a Kotlin lateinit field: an unset prefs throws here, so the null return is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Hilt injects @AndroidEntryPoint receivers in the generated parent's onReceive, so this
        // call must come before any getPrefs call.
        super.onReceive(context, intent);
        ExtKt.logDebug("BootCompleteReceiver onReceive: IN", BootAndScreenBehaviorReceiver.class.getSimpleName());
        AppSharedPreferences preferences = getPrefs();
        Boolean termServiceAgree;
        try {
            termServiceAgree = preferences.getSharedPreferences().getBoolean("SPU_K_TERM_SERVICE_AGREE", false);
        } catch (Throwable e) {
            // A failed read leaves the value null, which the debug log below prints as false.
            termServiceAgree = null;
        }
        ExtKt.logDebug("onReceive: SPU_K_TERM_SERVICE_AGREE: { " +
                (termServiceAgree != null ? termServiceAgree.booleanValue() : false) + " }",
                BootAndScreenBehaviorReceiver.class.getSimpleName());
        WhoWhoApp app = WhoWhoApp.Companion.getInstance();
        AppSharedPreferences logPreferences = getPrefs();
        // Starts at FALSE, so if the read fails, orDefault writes false to the file log.
        Boolean loggedAgree = Boolean.FALSE;
        try {
            loggedAgree = logPreferences.getSharedPreferences().getBoolean("SPU_K_TERM_SERVICE_AGREE", false);
        } catch (Throwable e) {
            // keeps the default value when the preference cannot be read
        }
        SdmFileLogger.INSTANCE.writeTextFile(app, "sync_log.txt",
                "##### SyncSync - BootCompleteReceiver.onReceive: IN, { 서비스 약관 동의: " +
                        SafeValueExtensionsKt.orDefault(loggedAgree, false) + "}");
        AppSharedPreferences agreePreferences = getPrefs();
        Boolean serviceAgree;
        try {
            serviceAgree = agreePreferences.getSharedPreferences().getBoolean("SPU_K_TERM_SERVICE_AGREE", false);
        } catch (Throwable e) {
            // A failed read counts as not agreed, so the receiver stops at the next check.
            serviceAgree = Boolean.FALSE;
        }
        // Without agreement nothing is scheduled, and the null checks that follow keep a missing
        // context or intent from reaching the scheduling calls.
        if (!SafeValueExtensionsKt.orDefault(serviceAgree, false)) return;
        if (context == null) return;
        if (intent == null) return;
        LogUtil2.log(context, "-----------** 알람 등록 호출 [ BootCompleteReceiver ] **-----------\n");
        ExtKt.logDebug("-----------** 알람 등록 호출 [ BootCompleteReceiver ] **-----------\n", "sdmTimeCheck");
        AlarmUtil.INSTANCE.scheduleSdmAlarms(context);

        // Uses the same receiver class, action and request code 3200 as the scheduled analyze
        // work, because the lookup below only finds an existing PendingIntent when these agree.
        Intent workIntent = new Intent(context, WorkBroadcastReceiver.class);
        workIntent.setAction("com.whox2.lguplus.work_action_analyze");
        // FLAG_NO_CREATE: only checks whether the work is already scheduled
        PendingIntent pendingIntent = ContextKt.getBroadcastPendingIntent(context, 3200, workIntent, PendingIntent.FLAG_NO_CREATE);
        // A null result means no such PendingIntent is registered, so the analyze work is
        // scheduled now; otherwise the receiver only writes a log line and keeps the existing
        // schedule.
        if (pendingIntent == null) {
            SdmFileLogger.INSTANCE.writeTextFile(WhoWhoApp.Companion.getInstance(),
                    "sync_log.txt",
                    "##### SyncSync - BootCompleteReceiver.onReceive: 미등록 - 예약 실행");
            AlarmScheduler.INSTANCE.scheduleAnalyzeWork(context, 21000000, 0);
        } else
            SdmFileLogger.INSTANCE.writeTextFile(WhoWhoApp.Companion.getInstance(), "sync_log.txt",
                    "##### SyncSync - BootCompleteReceiver.onReceive: 기등록 - 예약 안함");

        // Cancels first so the installed-app check is registered from scratch by the next call,
        // which sets it again only on its own terms.
        AlarmScheduler.INSTANCE.cancelInstalledAppCheck(context);
        AlarmScheduler.INSTANCE.scheduleInstalledAppCheckIfEnabled(context);

        // The scheduling above runs for every action; only the three actions below add the
        // notification start broadcast, and a null action ends the method here.
        String action = intent.getAction();
        if (action == null) return;
        // Switches on the action's hash, then equals confirms the exact string, so another action
        // with a colliding hash does nothing; each of the three matched actions sends the same
        // broadcast.
        switch (action.hashCode()) {
            case -2128145023:
                if (action.equals("android.intent.action.SCREEN_OFF"))
                    NotificationUtil.INSTANCE.sendNotificationStartBroadcast();
                break;
            case -1454123155:
                if (action.equals("android.intent.action.SCREEN_ON"))
                    NotificationUtil.INSTANCE.sendNotificationStartBroadcast();
                break;
            case 798292259:
                if (action.equals("android.intent.action.BOOT_COMPLETED"))
                    NotificationUtil.INSTANCE.sendNotificationStartBroadcast();
                break;
        }
    }
}
