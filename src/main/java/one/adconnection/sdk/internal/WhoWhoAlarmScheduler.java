/*
 * Implements the AlarmScheduler2 callbacks by logging each call and forwarding its arguments,
 * together with the context given at construction, to scheduling helpers in AlarmUtil or
 * AlarmScheduler. Every method logs under the class's simple name, and two of them also write a
 * banner line through LogUtil2 and to the sdmTimeCheck debug tag. Only onRstStream checks for an
 * existing alarm before scheduling; the other methods schedule on every call.
 */
package one.adconnection.sdk.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.receiver.WorkBroadcastReceiver;
import com.melvevex.whowho.util.AlarmUtil;
import kotlin.jvm.internal.Intrinsics;

public final class WhoWhoAlarmScheduler implements AlarmScheduler2 {

    /**
     * Held for the object's lifetime and passed to every scheduling and file-logging call.
     */
    private final Context context;

    public WhoWhoAlarmScheduler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void onGoAway() {
        String simpleName = WhoWhoAlarmScheduler.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        ExtKt.logDebug("setAlarm: IN", simpleName);
        // The same banner goes to the file log through LogUtil2 and to debug output under a
        // separate tag, so both logs record the call.
        LogUtil2.log(this.context, "-----------** 알람 등록 호출 [ setAlarm ] **-----------\n");
        ExtKt.logDebug("-----------** 알람 등록 호출 [ setAlarm ] **-----------\n", "sdmTimeCheck");
        AlarmUtil.INSTANCE.scheduleSdmAlarms(this.context);
    }

    @Override
    public void onRstStream(int range, int addDay) {
        String simpleName = WhoWhoAlarmScheduler.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        ExtKt.logDebug("setAnalyzeWorker: IN", simpleName);
        String simpleName2 = WhoWhoAlarmScheduler.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName2, "getSimpleName(...)");
        ExtKt.logDebug("setAnalyzeWorker: { range: " + range + ", addDay: " + addDay + " }", simpleName2);
        // FLAG_NO_CREATE makes the lookup return no PendingIntent instead of creating one, so a
        // non-null result is taken to mean that a broadcast with request code 3200 and the analyze
        // action is already registered.
        boolean isWakeAlarm = ContextKt.getBroadcastIfExists(this.context, 3200, new Intent(this.context, WorkBroadcastReceiver.class).setAction("com.whox2.lguplus.work_action_analyze"), PendingIntent.FLAG_NO_CREATE) != null;
        String simpleName3 = WhoWhoAlarmScheduler.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName3, "getSimpleName(...)");
        ExtKt.logDebug("setAnalyzeWorker: { isWakeAlarm: " + isWakeAlarm + " }", simpleName3);
        // Scheduling only when no such broadcast exists keeps repeated calls from queueing
        // duplicate analyze work; when one is registered, range and addDay are only logged.
        if (!isWakeAlarm) {
            AlarmScheduler.INSTANCE.scheduleAnalyzeWork(this.context, range, addDay);
        }
    }

    @Override
    public void onPushPromise(String action, int type, int requestCode, long intervalMillis) {
        // A null action throws here, before any logging.
        Intrinsics.checkNotNullParameter(action, "action");
        String simpleName = WhoWhoAlarmScheduler.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        ExtKt.logDebug("setWhoWhoEvreToSyncAlarm: IN", simpleName);
        String simpleName2 = WhoWhoAlarmScheduler.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName2, "getSimpleName(...)");
        ExtKt.logDebug("setWhoWhoEvreToSyncAlarm: { action: " + action + " , type: " + type + ", requestCode: " + requestCode + ", intervalMillis: " + intervalMillis + " }", simpleName2);
        // The arguments pass through unchanged, and type, requestCode and intervalMillis are not
        // checked here.
        AlarmUtil.INSTANCE.scheduleActionAlarm(this.context, action, type, requestCode, intervalMillis);
    }

    @Override
    public void onSettingsAck() {
        String simpleName = WhoWhoAlarmScheduler.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        ExtKt.logDebug("setWhoWhoEvreToCycleAlarm: IN", simpleName);
        // Kotlin default-argument call: mask 2 sets bit 1, so the long parameter takes its
        // declared default and the 0L passed here is ignored, while the final null is the unused
        // marker.
        AlarmUtil.scheduleCycleAlarm$default(AlarmUtil.INSTANCE, this.context, 0L, 2, null);
    }

    @Override
    public void onWindowUpdate(int type, long delayMillis) {
        String simpleName = WhoWhoAlarmScheduler.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        ExtKt.logDebug("setWhoWhoEvreToSyncAlarm: IN", simpleName);
        String simpleName2 = WhoWhoAlarmScheduler.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName2, "getSimpleName(...)");
        ExtKt.logDebug("setWhoWhoEvreToSyncAlarm: { type: " + type + ", delay: " + delayMillis + " }", simpleName2);
        // type and delayMillis are forwarded unchanged once the entry and argument log lines are
        // written.
        AlarmUtil.INSTANCE.scheduleSyncAlarm(this.context, type, delayMillis);
    }

    @Override
    public void onPing(int part, int addDay, boolean runFromTimeIn) {
        String simpleName = WhoWhoAlarmScheduler.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        ExtKt.logDebug("setWhoWhoEvreToSyncDayAlarm: IN", simpleName);
        String simpleName2 = WhoWhoAlarmScheduler.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName2, "getSimpleName(...)");
        ExtKt.logDebug("setWhoWhoEvreToSyncDayAlarm: { part: " + part + ", addDay: " + addDay + ", isRunFromTimeIn: " + runFromTimeIn + " }", simpleName2);
        LogUtil2.log(this.context, "-----------** 알람 등록 호출 [ setWhoWhoEvreToSyncDayAlarm ] **-----------\n");
        ExtKt.logDebug("-----------** 알람 등록 호출 [ setWhoWhoEvreToSyncDayAlarm ] **-----------\n", "sdmTimeCheck");
        // part, addDay and runFromTimeIn pass through unchanged, after the banner has been written
        // to both the file log and the debug log.
        AlarmUtil.INSTANCE.schedulePartAlarm(this.context, part, addDay, runFromTimeIn);
    }
}
