/*
 * Schedules recurring background work through AlarmManager alarms that fire WorkBroadcastReceiver,
 * several of them paired with WorkManager jobs. scheduleSdmAlarms is the entry point. It stops
 * unless the terms-of-service flag is stored as true. It then re-registers each
 * WirelessQualityPartInfo entry whose alarm or unique work is missing, keeps SdmPeriodWorker
 * enqueued every 15 minutes, and arms the cycle alarm under request code 3206 if that alarm is
 * absent. schedulePartAlarm picks a random time inside a part's tuning window and corrects its day
 * against the time stored under the part's action key; scheduleNextAlarm then stores that time,
 * sets the alarm and enqueues a matching UploadEVRETOWorker. Alarms are matched by receiver class,
 * action and request code, so cancelAlarm and the FLAG_NO_CREATE probes must build the same
 * triples the setters build.
 */
package com.melvevex.whowho.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.di.entrypoint.PreferenceInterface;
import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.receiver.DisableSettingNotiReceiver;
import com.melvevex.whowho.receiver.WorkBroadcastReceiver;
import com.melvevex.whowho.workmanager.worker.SdmPeriodWorker;
import com.melvevex.whowho.workmanager.worker.UploadEVRETOWorker;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import one.adconnection.sdk.internal.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.OptionalValue;
import one.adconnection.sdk.internal.PreferenceHolder;
import one.adconnection.sdk.internal.SafeValuesKt;
import one.adconnection.sdk.internal.SdmFileLogger;
import one.adconnection.sdk.internal.SdmTraceLogger;

/**
 * Stateless singleton reached through INSTANCE; each method fetches AlarmManager, WorkManager and
 * preferences at call time instead of holding them, so nothing here caches scheduling state
 * between calls apart from what is written to preferences.
 */
public final class AlarmUtil {

    /**
     * Shared instance; scheduleSdmAlarms calls the private per-part helpers through it, and the
     * private constructor keeps it the only one.
     */
    public static final AlarmUtil INSTANCE = new AlarmUtil();

    /**
     * Marks a typed preference read that threw, so the caller keeps its default value.
     */
    private static final Object READ_FAILED = new Object();

    /**
     * Registers every recurring job the app needs, and can be called repeatedly: each part alarm,
     * the periodic worker and the cycle alarm is rebuilt only when it is missing or its stored
     * period is stale. The passed context is used for alarms, PendingIntent probes and
     * WorkManager, while the preferences come from the application context.
     */
    public final void scheduleSdmAlarms(Context activity) {
        Context context = WhoWhoApp.Companion.getInstance().getApplicationContext();
        // Preferences come from the application-wide Hilt entry point, not from the passed
        // context, so the same store is read whichever component calls this.
        AppSharedPreferences appSharedPreferences = EntryPointAccessors.fromApplication(context, PreferenceInterface.class).getAppSharedPreference();
        // Typed preference read of the terms-of-service agreement flag
        Object termAgree = Boolean.FALSE;
        Object result;
        // The chain compares the target type Boolean with each preference type in turn. For
        // Boolean the matching branch calls getBoolean with default false. A read that throws sets
        // result to READ_FAILED, which is never copied, so termAgree keeps Boolean.FALSE.
        if (Intrinsics.areEqual(Boolean.class, String.class)) {
            try {
                String string = appSharedPreferences.getSharedPreferences().getString("SPU_K_TERM_SERVICE_AGREE", termAgree instanceof String ? (String) termAgree : null);
                result = ((Boolean) (Object) (!((Object) string instanceof Boolean) ? null : string));
            } catch (Throwable th) {
                result = READ_FAILED;
            }
            if (result != READ_FAILED) {
                termAgree = result;
            }
        } else if (!Intrinsics.areEqual(Boolean.class, Integer.class)) {
            if (Intrinsics.areEqual(Boolean.class, Long.class)) {
                try {
                    SharedPreferences sharedPreferences = appSharedPreferences.getSharedPreferences();
                    Long defaultLong;
                    if (termAgree instanceof Long) {
                        defaultLong = (Long) termAgree;
                    } else {
                        defaultLong = null;
                    }
                    Long storedLong = sharedPreferences.getLong("SPU_K_TERM_SERVICE_AGREE", defaultLong != null ? defaultLong.longValue() : -1L);
                    result = ((Boolean) (Object) (!((Object) storedLong instanceof Boolean) ? null : storedLong));
                } catch (Throwable th) {
                    result = READ_FAILED;
                }
                if (result != READ_FAILED) {
                    termAgree = result;
                }
            } else if (Intrinsics.areEqual(Boolean.class, Float.class)) {
                try {
                    SharedPreferences sharedPreferences = appSharedPreferences.getSharedPreferences();
                    Float defaultFloat;
                    if (termAgree instanceof Float) {
                        defaultFloat = (Float) termAgree;
                    } else {
                        defaultFloat = null;
                    }
                    Float storedFloat = sharedPreferences.getFloat("SPU_K_TERM_SERVICE_AGREE", defaultFloat != null ? defaultFloat.floatValue() : -1.0F);
                    result = ((Boolean) (Object) (!((Object) storedFloat instanceof Boolean) ? null : storedFloat));
                } catch (Throwable th) {
                    result = READ_FAILED;
                }
                if (result != READ_FAILED) {
                    termAgree = result;
                }
            } else if (Intrinsics.areEqual(Boolean.class, Boolean.class)) {
                try {
                    result = (appSharedPreferences.getSharedPreferences().getBoolean("SPU_K_TERM_SERVICE_AGREE", false));
                } catch (Throwable th) {
                    result = READ_FAILED;
                }
                if (result != READ_FAILED) {
                    termAgree = result;
                }
            } else if (Intrinsics.areEqual(Boolean.class, Set.class)) {
                try {
                    Set stringSet = appSharedPreferences.getSharedPreferences().getStringSet("SPU_K_TERM_SERVICE_AGREE", termAgree instanceof Set ? (Set) termAgree : null);
                    result = ((Boolean) (Object) (!((Object) stringSet instanceof Boolean) ? null : stringSet));
                } catch (Throwable th) {
                    result = READ_FAILED;
                }
                if (result != READ_FAILED) {
                    termAgree = result;
                }
            } else {
                try {
                    String string = appSharedPreferences.getSharedPreferences().getString("SPU_K_TERM_SERVICE_AGREE", null);
                    if (string != null) {
                        result = new Gson().fromJson(string, Boolean.class);
                        if (result != null) {
                            termAgree = result;
                        }
                    }
                } catch (Exception e) {
                    // A stored value that fails to parse as JSON is removed from preferences and
                    // the flag becomes null, which booleanOrDefault below maps to false.
                    ExtKt.logError("Json parsing failed. Remove data for " + "SPU_K_TERM_SERVICE_AGREE" + ".", "WhoWho");
                    appSharedPreferences.set("SPU_K_TERM_SERVICE_AGREE", null);
                    termAgree = null;
                } catch (Throwable e) {
                }
            }
        } else {
            try {
                SharedPreferences sharedPreferences = appSharedPreferences.getSharedPreferences();
                Integer defaultInt;
                if (termAgree instanceof Integer) {
                    defaultInt = (Integer) termAgree;
                } else {
                    defaultInt = null;
                }
                Integer storedInt = sharedPreferences.getInt("SPU_K_TERM_SERVICE_AGREE", defaultInt != null ? defaultInt.intValue() : -1);
                result = ((Boolean) (Object) (!((Object) storedInt instanceof Boolean) ? null : storedInt));
            } catch (Throwable th) {
                result = READ_FAILED;
            }
            if (result != READ_FAILED) {
                termAgree = result;
            }
        }
        // A null or false flag returns here, before any part alarm, worker or cycle alarm is
        // touched; nothing is scheduled until agreement is stored as true.
        if (!SafeValuesKt.booleanOrDefault((Boolean) termAgree, false)) {
            ExtKt.logWarning("getTermServiceAgree return", "AlarmUtil_SDML");
            return;
        }
        // Snapshot of every enum entry in declaration order; each part is checked and
        // re-registered independently in the loop below.
        WirelessQualityPartInfo[] parts = (WirelessQualityPartInfo[]) WirelessQualityPartInfo.getEntries().toArray(new WirelessQualityPartInfo[0]);
        // registerPartAlarm uses this value to choose between a part's real schedule (450) and,
        // for other values, the one-hour dummy upload that only Part1 gets.
        int networkMcc = ContextKt.getNetworkMcc(activity);
        ExtKt.logWarning("networkMCC: " + networkMcc, "AlarmUtil_SDML");
        // Same action and receiver class as the intent scheduleCycleAlarm builds, so the probe
        // below matches that alarm; extras do not take part in intent matching.
        Intent intentEnableAlarm = new Intent("com.whox2.lguplus.work_action_evreto_cycle_periodic");
        intentEnableAlarm.setClass(activity, WorkBroadcastReceiver.class);
        // FLAG_NO_CREATE returns null instead of creating a PendingIntent, so this is true only
        // when a matching cycle PendingIntent under request code 3206 already exists.
        boolean cycleAlarmRegistered = ContextKt.getExistingPendingIntent(activity, 3206, intentEnableAlarm, PendingIntent.FLAG_NO_CREATE) != null;
        for (WirelessQualityPartInfo wirelessQualityPartInfo : parts) {
            AlarmUtil alarmUtil = INSTANCE;
            // hasPendingAlarm is evaluated before the call, so registerPartAlarm sees whether the
            // alarm existed before it possibly cancels and re-creates it.
            alarmUtil.registerPartAlarm(alarmUtil.hasPendingAlarm(activity, wirelessQualityPartInfo), activity, wirelessQualityPartInfo, networkMcc);
        }
        String name = SdmPeriodWorker.class.getName();
        // State of the unique periodic work named after the worker class, the same name passed to
        // enqueueUniquePeriodicWork below.
        WorkInfo.State workState = ContextKt.getWorkState(activity, name);
        // Typed preference read of the stored period (minutes), default 15
        String key = "SPU_EVRETO_PERIOD_HOUR_TIME";
        Integer defaultPeriod = 15;
        Object periodHour = defaultPeriod;
        if (Intrinsics.areEqual(Integer.class, String.class)) {
            try {
                String string = appSharedPreferences.getSharedPreferences().getString(key, periodHour instanceof String ? (String) periodHour : null);
                result = ((Integer) (Object) (!((Object) string instanceof Integer) ? null : string));
            } catch (Throwable th) {
                result = READ_FAILED;
            }
            if (result != READ_FAILED) {
                periodHour = result;
            }
        } else if (Intrinsics.areEqual(Integer.class, Integer.class)) {
            try {
                // The Integer branch is the one that matches here: getInt with default 15, since
                // periodHour starts as that non-null default.
                result = (appSharedPreferences.getSharedPreferences().getInt(key, periodHour != null ? defaultPeriod.intValue() : -1));
            } catch (Throwable th) {
                result = READ_FAILED;
            }
            if (result != READ_FAILED) {
                periodHour = result;
            }
        } else if (Intrinsics.areEqual(Integer.class, Long.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreferences.getSharedPreferences();
                Long defaultLong;
                if (periodHour instanceof Long) {
                    defaultLong = (Long) periodHour;
                } else {
                    defaultLong = null;
                }
                Long storedLong = sharedPreferences.getLong(key, defaultLong != null ? defaultLong.longValue() : -1L);
                result = ((Integer) (Object) (!((Object) storedLong instanceof Integer) ? null : storedLong));
            } catch (Throwable th) {
                result = READ_FAILED;
            }
            if (result != READ_FAILED) {
                periodHour = result;
            }
        } else if (Intrinsics.areEqual(Integer.class, Float.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreferences.getSharedPreferences();
                Float defaultFloat;
                if (periodHour instanceof Float) {
                    defaultFloat = (Float) periodHour;
                } else {
                    defaultFloat = null;
                }
                Float storedFloat = sharedPreferences.getFloat(key, defaultFloat != null ? defaultFloat.floatValue() : -1.0F);
                result = ((Integer) (Object) (!((Object) storedFloat instanceof Integer) ? null : storedFloat));
            } catch (Throwable th) {
                result = READ_FAILED;
            }
            if (result != READ_FAILED) {
                periodHour = result;
            }
        } else if (Intrinsics.areEqual(Integer.class, Boolean.class)) {
            try {
                SharedPreferences sharedPreferences = appSharedPreferences.getSharedPreferences();
                Boolean defaultBoolean;
                if (periodHour instanceof Boolean) {
                    defaultBoolean = (Boolean) periodHour;
                } else {
                    defaultBoolean = null;
                }
                Boolean storedBoolean = sharedPreferences.getBoolean(key, defaultBoolean != null ? defaultBoolean.booleanValue() : false);
                result = ((Integer) (Object) (!((Object) storedBoolean instanceof Integer) ? null : storedBoolean));
            } catch (Throwable th) {
                result = READ_FAILED;
            }
            if (result != READ_FAILED) {
                periodHour = result;
            }
        } else if (!Intrinsics.areEqual(Integer.class, Set.class)) {
            try {
                String string = appSharedPreferences.getSharedPreferences().getString(key, null);
                if (string != null) {
                    periodHour = new Gson().fromJson(string, Integer.class);
                    if (periodHour == null) {
                        periodHour = defaultPeriod;
                    }
                } else {
                    periodHour = defaultPeriod;
                }
            } catch (Exception e) {
                ExtKt.logError("Json parsing failed. Remove data for " + key + ".", "WhoWho");
                appSharedPreferences.set(key, null);
                periodHour = null;
            } catch (Throwable e) {
                periodHour = defaultPeriod;
            }
        } else {
            try {
                Set stringSet = appSharedPreferences.getSharedPreferences().getStringSet(key, periodHour instanceof Set ? (Set) periodHour : null);
                result = ((Integer) (Object) (!((Object) stringSet instanceof Integer) ? null : stringSet));
            } catch (Throwable th) {
                result = READ_FAILED;
            }
            if (result != READ_FAILED) {
                periodHour = result;
            }
        }
        // Only a stored value of exactly 15 counts as current; a missing (0 after intOrDefault) or
        // different value forces the request to be rebuilt and 15 written back.
        boolean periodMatches = SafeValuesKt.intOrDefault((Integer) periodHour, 0) == 15;
        // ENQUEUED or RUNNING means the periodic work is alive; any other state, such as CANCELLED
        // or FAILED, counts as missing and triggers re-enqueueing.
        boolean workerActive = workState == WorkInfo.State.ENQUEUED || workState == WorkInfo.State.RUNNING;
        if (!workerActive || !periodMatches) {
            // The worker repeats every 15 minutes and runs only while a network connection is
            // available.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(SdmPeriodWorker.class, 15L, TimeUnit.MINUTES);
            builder.setConstraints(constraints);
            PeriodicWorkRequest request = builder.build();
            // Stored before enqueueing, so the next call sees period 15 and skips this block as
            // long as the work stays enqueued or running.
            appSharedPreferences.set(key, 15);
            // With UPDATE, existing unique periodic work under this name is updated with the new
            // request rather than cancelled and started again.
            WorkManager.getInstance(activity).enqueueUniquePeriodicWork(SdmPeriodWorker.class.getName(), ExistingPeriodicWorkPolicy.UPDATE, request);
        }
        ExtKt.logDebug("hourAlarmUp: " + cycleAlarmRegistered, "AlarmUtil_SDML");
        // Missing cycle alarm: any leftover under the same action and code 3206 is cancelled
        // first, then the alarm is armed with no delay so the cycle starts now.
        if (!cycleAlarmRegistered) {
            SdmFileLogger.INSTANCE.log(WhoWhoApp.Companion.getInstance(), "sdm_log.txt", "##### cycle 15분 주기 측정 취소 후 신규 등록");
            ExtKt.logWarning("[PERIOD] cycle 15분 주기 측정 신규 등록", "AlarmUtil_SDML");
            ExtKt.logDebug("AlarmUtil.setAlarm: cycle 15분 주기 측정 신규 등록", "period_test");
            cancelAlarm(activity, "com.whox2.lguplus.work_action_evreto_cycle_periodic", 3206);
            // Zero interval makes triggerAtMillis the current time, so the alarm fires almost at
            // once; scheduleCycleAlarm$default would instead supply 15 minutes.
            scheduleCycleAlarm(activity, 0L);
        } else {
            ExtKt.logWarning("[PERIOD] cycle 15분 주기 측정 신규 기등록", "AlarmUtil_SDML");
        }
    }

    /**
     * Schedules one upload at a random point after midnight, through both an alarm under request
     * code 3207 and a one-time UploadEVRETOWorker named by the action, replacing any earlier one.
     * nMinute is used as the exclusive bound of the random offset in milliseconds, and nType is
     * the number of days added before truncating to midnight.
     */
    private final void setWhoWhoEvreToSyncDayAlarmDummy(Context activity, int nMinute, int nType) {
        SdmFileLogger.INSTANCE.log(activity, "sdm_log.txt", "[com.whox2.lguplus.work_action_evreto_gps_1] setWhoWhoEvreToSyncDayAlarmDummy: IN");
        ExtKt.logDebug("[com.whox2.lguplus.work_action_evreto_gps_1] setWhoWhoEvreToSyncDayAlarmDummy: IN", "AlarmUtil_SDML");
        // Random.nextInt throws IllegalArgumentException unless nMinute is positive; with 3600000
        // the offset falls in 0..3599999 ms, inside the first hour after midnight.
        long randomOffset = new Random().nextInt(nMinute);
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        // Field 5 is Calendar.DATE, so nType days are added first; the four set calls then
        // truncate that day to 00:00:00.000.
        calendar.add(5, nType);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Example: nType 0 called at 14:00 with an offset of 1,800,000 ms gives 00:30 today, which
        // is already in the past.
        long triggerAtMillis = calendar.getTimeInMillis() + randomOffset;
        String uploadTime = Utils.INSTANCE.formatTime(triggerAtMillis, "HH:mm:ss");
        if (uploadTime == null) {
            uploadTime = "";
        }
        ExtKt.logDebug("fileupload_time : " + uploadTime, "AlarmUtil");
        // A past trigger moves one day forward, so with nType 0 the upload nearly always lands
        // tomorrow between 00:00 and 01:00. The time logged above is the value before this shift.
        if (currentTimeMillis > triggerAtMillis) {
            calendar.setTimeInMillis(triggerAtMillis);
            calendar.add(5, 1);
            triggerAtMillis = calendar.getTimeInMillis();
        }
        // Worker input repeats the action and final trigger time that are also put on the alarm
        // intent.
        Pair[] pairs = {kotlin.TuplesKt.to("ACTION", "com.whox2.lguplus.work_action_evreto_gps_1"), kotlin.TuplesKt.to("alarmtime", triggerAtMillis)};
        Data.Builder dataBuilder = new Data.Builder();
        for (int index = 0; index < 2; index++) {
            Pair pair = pairs[index];
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }
        Data data = dataBuilder.build();
        ExtKt.logDebug("[setWhoWhoEvreToSyncDayAlarmDummy - com.whox2.lguplus.work_action_evreto_gps_1] { triggerAtMillis: " + triggerAtMillis + ", current: " + System.currentTimeMillis() + ", delay: " + (triggerAtMillis - System.currentTimeMillis()) + " }", "AlarmUtil_SDML");
        AlarmManager alarmManager = WhoWhoApp.Companion.getInstance().getAlarmManager();
        Intent intent = new Intent(activity, WorkBroadcastReceiver.class);
        intent.setAction("com.whox2.lguplus.work_action_evreto_gps_1");
        intent.putExtra("alarmtime", triggerAtMillis);
        // Request code 3207 with this action identifies the dummy upload alarm;
        // FLAG_UPDATE_CURRENT refreshes the alarmtime extra on an existing PendingIntent.
        PendingIntent pendingIntent = ContextKt.getPendingIntent(activity, 3207, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // From API 31 exact alarms need permission; without it setAndAllowWhileIdle lets the
        // system defer delivery. Type 0 is RTC_WAKEUP, which uses wall-clock time and wakes the
        // device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(0, triggerAtMillis, pendingIntent);
            } else {
                alarmManager.setAndAllowWhileIdle(0, triggerAtMillis, pendingIntent);
            }
        } else {
            alarmManager.setExactAndAllowWhileIdle(0, triggerAtMillis, pendingIntent);
        }
        // The initial delay is the time remaining to the trigger; REPLACE on the action name drops
        // any earlier pending upload under that name.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UploadEVRETOWorker.class).setInputData(data).setInitialDelay(triggerAtMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS).build();
        WorkManager.getInstance(activity).enqueueUniqueWork("com.whox2.lguplus.work_action_evreto_gps_1", ExistingWorkPolicy.REPLACE, request);
        ExtKt.logDebug("[com.whox2.lguplus.work_action_evreto_gps_1] enqueue", "AlarmUtil_SDML");
    }

    /**
     * Rebuilds the intent a part's alarm uses, with the part's action on WorkBroadcastReceiver,
     * and probes with FLAG_NO_CREATE under the part's pending-intent key. The alarmtime and part
     * extras set when scheduling do not affect the match.
     */
    private final boolean hasPendingAlarm(Context context, WirelessQualityPartInfo wirelessPartInfo) {
        int pendingIntentKey = wirelessPartInfo.getPendingIntentKey();
        Intent intent = new Intent(wirelessPartInfo.getWorkBroadCastReceiverInfo());
        intent.setClass(context, WorkBroadcastReceiver.class);
        return ContextKt.getExistingPendingIntent(context, pendingIntentKey, intent, PendingIntent.FLAG_NO_CREATE) != null;
    }

    private final WirelessQualityPartInfo getPart(int index) {
        // index is an ordinal into getEntries(); a value outside the entry count throws
        // IndexOutOfBoundsException.
        return (WirelessQualityPartInfo) WirelessQualityPartInfo.getEntries().get(index);
    }

    /**
     * One-shot RTC_WAKEUP setter shared by the cycle and action alarms. Setting the same
     * PendingIntent again replaces its earlier trigger in AlarmManager.
     */
    private final void scheduleAlarm(PendingIntent pendingIntent, long triggerAtMillis) {
        ExtKt.logDebug("scheduleAlarm: IN", "AlarmUtil");
        ExtKt.logDebug("scheduleAlarm: triggerAtMillis: " + triggerAtMillis, "AlarmUtil");
        AlarmManager alarmManager = WhoWhoApp.Companion.getInstance().getAlarmManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(0, triggerAtMillis, pendingIntent);
            } else {
                alarmManager.setAndAllowWhileIdle(0, triggerAtMillis, pendingIntent);
            }
        } else {
            alarmManager.setExactAndAllowWhileIdle(0, triggerAtMillis, pendingIntent);
        }
        ExtKt.logDebug("scheduleAlarm: OUT", "AlarmUtil");
    }

    // Default interval is 15 minutes
    public static void scheduleCycleAlarm$default(AlarmUtil alarmUtil, Context context, long intervalMillis, int mask, Object marker) {
        // Bit 2 of mask marks intervalMillis as omitted and substitutes 900000 ms; for example,
        // mask 2 with intervalMillis 0 schedules the alarm 15 minutes ahead.
        alarmUtil.scheduleCycleAlarm(context, (mask & 2) != 0 ? 900000L : intervalMillis);
    }

    /**
     * Arms the cycle alarm once, intervalMillis from now, under request code 3206.
     * scheduleSdmAlarms probes for this same PendingIntent, so once it exists a later call sees
     * the cycle as registered. The alarm does not repeat; each further cycle needs another call.
     */
    public final void scheduleCycleAlarm(Context context, long intervalMillis) {
        ExtKt.logDebug("setWhoWhoEvreToCycleAlarm intervalMillis: " + intervalMillis, "AlarmUtil");
        Intent intent = new Intent(context, WorkBroadcastReceiver.class);
        intent.setAction("com.whox2.lguplus.work_action_evreto_cycle_periodic");
        // Request code 3206 is also used by scheduleSyncAlarm for syncType 0, but that alarm uses
        // a different action, so the two PendingIntents stay distinct.
        intent.putExtra("TYPE", 0);
        PendingIntent pendingIntent = ContextKt.getPendingIntent(context, 3206, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        long triggerAtMillis = System.currentTimeMillis() + intervalMillis;
        SdmFileLogger.INSTANCE.log(context, "sdm_log.txt", "##### " + intent.getAction() + " 예약: " + Utils.INSTANCE.formatDate(new Date(triggerAtMillis), "yyyy-MM-dd HH:mm:ss (EE요일 HH시)"));
        scheduleAlarm(pendingIntent, triggerAtMillis);
    }

    /**
     * Arms the cycle action alarm delayMillis from now. syncType 0 uses request code 3206 and any
     * other value uses 3205; syncType is passed on as the TYPE extra. Values other than 0 and 1
     * skip the file log but are still scheduled.
     */
    public final void scheduleSyncAlarm(Context context, int syncType, long delayMillis) {
        int requestCode;
        ExtKt.logDebug("setWhoWhoEvreToSyncAlarm: IN", "AlarmUtil");
        ExtKt.logVerbose("setWhoWhoEvreToSyncAlarm tag: JOB_TAG_EVRETO_" + (syncType == 0 ? "HOUR_REPLAY" : "CALL_END") + ", delay: " + delayMillis, "AlarmUtil");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND));
        // Only the log lines use this value; scheduleActionAlarm computes its own trigger from the
        // same delay a moment later.
        long timeInMillis = calendar.getTimeInMillis() + delayMillis;
        if (syncType == 0) {
            SdmFileLogger.INSTANCE.log(context, "sdm_log.txt", "##### SdmWorker 주기 예약 : " + DateFormatter.formatDate(new Date(timeInMillis), "yyyy-MM-dd HH:mm:ss (EE요일 HH시)"));
        } else if (syncType == 1) {
            SdmFileLogger.INSTANCE.log(context, "sdm_log.txt", "##### SdmWorker 주기 예약 : " + DateFormatter.formatDate(new Date(timeInMillis), "yyyy-MM-dd HH:mm:ss (EE요일 HH시)"));
        }
        if (syncType == 0) {
            requestCode = 3206;
        } else {
            requestCode = 3205;
        }
        scheduleActionAlarm(context, "com.whox2.lguplus.work_action_evreto_cycle", syncType, requestCode, delayMillis);
        ExtKt.logDebug("setWhoWhoEvreToSyncAlarm: OUT", "AlarmUtil");
    }

    /**
     * Generic one-shot alarm. Action plus request code identify the PendingIntent, so calling
     * again with the same pair replaces the earlier trigger and, through FLAG_UPDATE_CURRENT, its
     * TYPE and alarmtime extras.
     */
    public final void scheduleActionAlarm(Context context, String action, int syncType, int requestCode, long delayMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND));
        long timeInMillis = calendar.getTimeInMillis() + delayMillis;
        Intent intent = new Intent(context, WorkBroadcastReceiver.class);
        intent.setAction(action);
        intent.putExtra("TYPE", syncType);
        intent.putExtra("alarmtime", timeInMillis);
        scheduleAlarm(ContextKt.getPendingIntent(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT), timeInMillis);
    }

    /**
     * Computes the next trigger for one part and hands it to scheduleNextAlarm. Instead, when the
     * time of day lies between the tuning end and the part end and isFileProduce is false, it
     * broadcasts the part action at once. part is the entry ordinal, addDay shifts the base day
     * forward, and isFileProduce forces a schedule from the part start.
     */
    public final void schedulePartAlarm(Context context, int part, int addDay, boolean isFileProduce) {
        long nextAlarmTime;
        WirelessQualityPartInfo wqPartInfo = getPart(part);
        long startMillis = wqPartInfo.getPartInfo().getStartMillis();
        long endMillis = wqPartInfo.getPartInfo().getEndMillis();
        long tuningEndMillis = wqPartInfo.getPartInfo().getTuningEndMillis(false);
        Calendar calendar = Calendar.getInstance();
        // Milliseconds elapsed since midnight
        long millisOfDay = TimeUnit.SECONDS.toMillis(calendar.get(Calendar.SECOND)) + TimeUnit.HOURS.toMillis(calendar.get(Calendar.HOUR_OF_DAY)) + TimeUnit.MINUTES.toMillis(calendar.get(Calendar.MINUTE));
        // Time left until each boundary, where positive means still ahead today. Example: start
        // 09:00, tuning end 10:00, end 12:00, now 09:30 gives startRemain -30 min and tuningRemain
        // +30 min, so the state is TimeInTuningTime.
        long tuningRemain = tuningEndMillis - millisOfDay;
        long endRemain = endMillis - millisOfDay;
        long startRemain = startMillis - millisOfDay;
        // The states are tested in order: before start, before tuning end, before end, otherwise
        // past end. The result reads correctly only when start is no later than tuning end, which
        // is no later than end.
        SdmTimeCalType sdmTimeCalType = startRemain > 0 ? SdmTimeCalType.TimePrevious : tuningRemain > 0 ? SdmTimeCalType.TimeInTuningTime : endRemain > 0 ? SdmTimeCalType.TimeInEndTime : SdmTimeCalType.TimeOver;
        // Width of the random window measured from the start; kotlin Random.nextLong(bound) throws
        // IllegalArgumentException when this is not positive.
        long tuningRange = tuningEndMillis - startMillis;
        // Shifts the base date; the state above was already computed from today's time of day, so
        // it is not recomputed for the shifted day.
        if (addDay > 0) {
            calendar.add(5, addDay);
        }
        int partNumber = part + 1;
        // Used only in the log: true when the shifted date is not after today and addDay is not
        // positive.
        boolean endTimeCondition = DateFormatter.logDaysFromToday(calendar.getTimeInMillis()) <= 0 && addDay <= 0;
        String now = DateFormatter.formatKoreanDateTime(Calendar.getInstance().getTimeInMillis());
        String stateLog = "sdm 정책시간 현재 기준 상태 계산 결과 확인 ( 파트 " + partNumber + " )::: " + sdmTimeCalType + "\n timeInEndTime(103) 인 경우 조건 확인 " + endTimeCondition + " == true? \n 현재시간 확인 ::: " + now + "\n addDay 값 확인 ::: " + addDay;
        SdmTraceLogger.log(context, stateLog);
        ExtKt.logDebug(stateLog, "sdmTimeCheck");
        // Schedule from the part start on the base day when before start, past end, after a file
        // run, or inside tuning with a future base day.
        if (sdmTimeCalType == SdmTimeCalType.TimePrevious || sdmTimeCalType == SdmTimeCalType.TimeOver || isFileProduce || (sdmTimeCalType == SdmTimeCalType.TimeInTuningTime && addDay > 0)) {
            // Past end, or a file run on the current day, moves to the next day. Example: TimeOver
            // at 23:00 with addDay 0 gives tomorrow's start plus a random offset below
            // tuningRange.
            if (sdmTimeCalType == SdmTimeCalType.TimeOver || (isFileProduce && addDay <= 0)) {
                calendar.add(5, 1);
            }
            calendar.set(Calendar.HOUR_OF_DAY, (int) wqPartInfo.getPartInfo().getStartHour());
            calendar.set(Calendar.MINUTE, (int) wqPartInfo.getPartInfo().getStartMinute());
            calendar.set(Calendar.SECOND, (int) wqPartInfo.getPartInfo().getStartSecond());
            calendar.set(Calendar.MILLISECOND, 0);
            long timeInMillis = calendar.getTimeInMillis();
            // Start plus a random offset in [0, tuningRange), so the trigger falls inside that
            // day's tuning window.
            nextAlarmTime = kotlin.random.Random.Default.nextLong(tuningRange) + timeInMillis;
        } else if (sdmTimeCalType == SdmTimeCalType.TimeInTuningTime) {
            // Still inside today's tuning window: now plus a random part of what remains. For
            // example, tuningRemain of 30 minutes yields a time before the tuning end. The
            // calendar is unshifted here because addDay is not positive.
            nextAlarmTime = calendar.getTimeInMillis() + kotlin.random.Random.Default.nextLong(tuningRemain);
        } else {
            // Between tuning end and end without a file run: no alarm is set. The part action is
            // broadcast now with runFromTimeIn and the part ordinal, and the method returns before
            // the stored time is read or written.
            Intent intent = new Intent(context, WorkBroadcastReceiver.class);
            intent.setAction(wqPartInfo.getWorkBroadCastReceiverInfo());
            intent.putExtra("alarmtime", DateFormatter.nowEpochMillis());
            intent.putExtra("wirelessPartInfo", part);
            intent.putExtra("runFromTimeIn", true);
            SdmTraceLogger.log(context, "\n [come in Tuning Time] 튜닝 시간 이내 실행 되어 즉시 실행 (파트 정보 : " + wqPartInfo.name() + " )\n -------------------------- { 예약 로직 다시 실행 } -------------------------- \n");
            ExtKt.logDebug("time In Tuning 에 들어옴", "sdmSettings");
            context.sendBroadcast(intent);
            return;
        }
        // Typed preference read of the previously scheduled time for this part, default -1
        AppSharedPreferences preferences = PreferenceHolder.getAppSharedPreferences();
        // The part's action string is also the preference key for its last scheduled time, which
        // scheduleNextAlarm writes.
        String workBroadCastReceiverInfo = wqPartInfo.getWorkBroadCastReceiverInfo();
        Long defaultTime = -1L;
        Object storedTime = defaultTime;
        Object result;
        if (Intrinsics.areEqual(Long.class, String.class)) {
            try {
                String string = preferences.getSharedPreferences().getString(workBroadCastReceiverInfo, storedTime instanceof String ? (String) storedTime : null);
                result = ((Long) (Object) (!((Object) string instanceof Long) ? null : string));
            } catch (Throwable th) {
                result = READ_FAILED;
            }
            if (result != READ_FAILED) {
                storedTime = result;
            }
        } else if (Intrinsics.areEqual(Long.class, Integer.class)) {
            try {
                SharedPreferences sharedPreferences = preferences.getSharedPreferences();
                Integer defaultInt;
                if (storedTime instanceof Integer) {
                    defaultInt = (Integer) storedTime;
                } else {
                    defaultInt = null;
                }
                Integer storedInt = sharedPreferences.getInt(workBroadCastReceiverInfo, defaultInt != null ? defaultInt.intValue() : -1);
                result = ((Long) (Object) (!((Object) storedInt instanceof Long) ? null : storedInt));
            } catch (Throwable th) {
                result = READ_FAILED;
            }
            if (result != READ_FAILED) {
                storedTime = result;
            }
        } else if (Intrinsics.areEqual(Long.class, Long.class)) {
            try {
                // The Long branch is the one that matches: getLong with default -1, so a part that
                // was never scheduled reads -1.
                result = (preferences.getSharedPreferences().getLong(workBroadCastReceiverInfo, storedTime != null ? defaultTime.longValue() : -1L));
            } catch (Throwable th) {
                result = READ_FAILED;
            }
            if (result != READ_FAILED) {
                storedTime = result;
            }
        } else if (Intrinsics.areEqual(Long.class, Float.class)) {
            try {
                SharedPreferences sharedPreferences = preferences.getSharedPreferences();
                Float defaultFloat;
                if (storedTime instanceof Float) {
                    defaultFloat = (Float) storedTime;
                } else {
                    defaultFloat = null;
                }
                Float storedFloat = sharedPreferences.getFloat(workBroadCastReceiverInfo, defaultFloat != null ? defaultFloat.floatValue() : -1.0F);
                result = ((Long) (Object) (!((Object) storedFloat instanceof Long) ? null : storedFloat));
            } catch (Throwable th) {
                result = READ_FAILED;
            }
            if (result != READ_FAILED) {
                storedTime = result;
            }
        } else if (Intrinsics.areEqual(Long.class, Boolean.class)) {
            try {
                SharedPreferences sharedPreferences = preferences.getSharedPreferences();
                Boolean defaultBoolean;
                if (storedTime instanceof Boolean) {
                    defaultBoolean = (Boolean) storedTime;
                } else {
                    defaultBoolean = null;
                }
                Boolean storedBoolean = sharedPreferences.getBoolean(workBroadCastReceiverInfo, defaultBoolean != null ? defaultBoolean.booleanValue() : false);
                result = ((Long) (Object) (!((Object) storedBoolean instanceof Long) ? null : storedBoolean));
            } catch (Throwable th) {
                result = READ_FAILED;
            }
            if (result != READ_FAILED) {
                storedTime = result;
            }
        } else if (Intrinsics.areEqual(Long.class, Set.class)) {
            try {
                Set stringSet = preferences.getSharedPreferences().getStringSet(workBroadCastReceiverInfo, storedTime instanceof Set ? (Set) storedTime : null);
                result = ((Long) (Object) (!((Object) stringSet instanceof Long) ? null : stringSet));
            } catch (Throwable th) {
                result = READ_FAILED;
            }
            if (result != READ_FAILED) {
                storedTime = result;
            }
        } else {
            try {
                String string = preferences.getSharedPreferences().getString(workBroadCastReceiverInfo, null);
                if (string != null) {
                    result = new Gson().fromJson(string, Long.class);
                    if (result != null) {
                        storedTime = result;
                    }
                }
            } catch (Exception e) {
                // An unparsable stored value is removed and treated as null, which longOrDefault
                // below turns into -1.
                ExtKt.logError("Json parsing failed. Remove data for " + workBroadCastReceiverInfo + ".", "WhoWho");
                preferences.set(workBroadCastReceiverInfo, null);
                storedTime = null;
            } catch (Throwable e) {
            }
        }
        // A negative value means no earlier schedule is stored for this part.
        long previousTime = SafeValuesKt.longOrDefault((Long) storedTime, -1L);
        // Day gap from the previous scheduled time, or from now when none exists, to the
        // candidate; the three corrections below are chosen from it.
        int dayDifference = DateFormatter.logDayDifference(previousTime < 0L ? DateFormatter.nowEpochMillis() : previousTime, nextAlarmTime);
        String firstLog = "[" + wqPartInfo.name() + "] 1차 예약시간 계산 ::: " + DateFormatter.formatKoreanDateTime(nextAlarmTime) + "\n다음 조건 확인 [2-1]" + (dayDifference >= 2) + " == true?\n다음 조건 확인 [2-2]" + (DateFormatter.logDaysFromToday(nextAlarmTime) >= addDay + 1) + " == true?\n다음 조건 확인 [2-3]" + (previousTime < 0) + " == true?\nDiff 값 확인 : " + dayDifference + " , AddDay 확인 : " + addDay;
        SdmTraceLogger.log(context, firstLog);
        ExtKt.logDebug(firstLog, "sdmTimeCheck");
        // Correction 1: a candidate two or more days after the previous time is pulled back
        // dayDifference-1 days. Example: previous Monday, candidate Thursday, dayDifference 3
        // moves it back two days to Tuesday. It is then pinned to addDay days from today if it
        // lands later than that or before today.
        if (dayDifference >= 2) {
            nextAlarmTime -= TimeUnit.DAYS.toMillis((long) (dayDifference - 1));
            int daySince = DateFormatter.logDaysFromToday(nextAlarmTime);
            if (daySince > addDay) {
                // Keeps the time of day and sets the date to today plus addDay, e.g. daySince 3
                // with addDay 1 subtracts 3 days and adds 1.
                nextAlarmTime = (nextAlarmTime - TimeUnit.DAYS.toMillis((long) daySince)) + TimeUnit.DAYS.toMillis(addDay);
            } else if (daySince < 0) {
                // A result before today moves forward by the days it lags, plus addDay.
                nextAlarmTime = nextAlarmTime + TimeUnit.DAYS.toMillis(-(long) daySince) + TimeUnit.DAYS.toMillis(addDay);
            }
            String correctionLog = "[파트 " + partNumber + "] 2차(보정 2-1) diffCurrent : " + dayDifference + " \n예약시간 계산  ::: " + DateFormatter.formatKoreanDateTime(nextAlarmTime);
            SdmTraceLogger.log(context, correctionLog);
            ExtKt.logDebug(correctionLog, "sdmTimeCheck");
        } else if (DateFormatter.logDaysFromToday(nextAlarmTime) >= addDay + 1) {
            nextAlarmTime -= TimeUnit.DAYS.toMillis((long) DateFormatter.logDaysFromToday(nextAlarmTime) - addDay);
            String correctionLog = "[파트 " + partNumber + "] 2차(보정 2-2) \n예약시간 계산  ::: " + DateFormatter.formatKoreanDateTime(nextAlarmTime);
            SdmTraceLogger.log(context, correctionLog);
            ExtKt.logDebug(correctionLog, "sdmTimeCheck");
        } else if (previousTime < 0) {
            nextAlarmTime += TimeUnit.DAYS.toMillis((long) -dayDifference + addDay);
            String correctionLog = "[파트 " + partNumber + "] 2차(보정 2-3) previousTime: " + previousTime + " \n예약시간 계산  ::: " + DateFormatter.formatKoreanDateTime(nextAlarmTime);
            SdmTraceLogger.log(context, correctionLog);
            ExtKt.logDebug(correctionLog, "sdmTimeCheck");
        }
        String doneLog = "보정 완료 >> [파트 " + partNumber + "] \n실행 한 시간 " + DateFormatter.formatKoreanDateTime(Calendar.getInstance().getTimeInMillis()) + " \n이전 예약 시간  [초기 실행은 1970년으로 표시] " + DateFormatter.formatKoreanDateTime(previousTime) + "\n***** 예약시간 확인 [파트 " + partNumber + "] " + DateFormatter.formatKoreanDateTime(nextAlarmTime) + " *****\n -------------------------- 예약 과정 끝 -------------------------- \n";
        SdmTraceLogger.log(context, doneLog);
        ExtKt.logWarning(doneLog, "sdmTimeCheck");
        // Stores and arms the final time; the stored value becomes the previous time that the next
        // call of this method corrects against.
        scheduleNextAlarm(context, wqPartInfo, nextAlarmTime);
    }

    /**
     * Persists the trigger under the part's action key, then arms an alarm with the part's
     * pending-intent key and enqueues a one-time UploadEVRETOWorker under the action name with
     * REPLACE. Repeating it therefore replaces the part's pending alarm and pending work rather
     * than adding more.
     */
    private final void scheduleNextAlarm(Context activity, WirelessQualityPartInfo wirelessPartInfo, long triggerAtMillis) {
        AlarmManager alarmManager = WhoWhoApp.Companion.getInstance().getAlarmManager();
        Intent intent = new Intent(activity, WorkBroadcastReceiver.class);
        intent.setAction(wirelessPartInfo.getWorkBroadCastReceiverInfo());
        intent.putExtra("alarmtime", triggerAtMillis);
        // getAlarmUtilInfo is the ordinal that registerPartAlarm passes to schedulePartAlarm; the
        // file log shows it as a 1-based part number.
        intent.putExtra("wirelessPartInfo", wirelessPartInfo.getAlarmUtilInfo());
        SdmFileLogger.INSTANCE.log(activity, "sdm_log.txt", "##### SdmWorker [part : " + (wirelessPartInfo.getAlarmUtilInfo() + 1) + "], actionType : " + wirelessPartInfo.getWorkBroadCastReceiverInfo() + ", 예약 : " + DateFormatter.formatDate(new Date(triggerAtMillis), "yyyy-MM-dd HH:mm:ss (EE요일 HH시)"));
        // Written before the alarm is armed, so the next schedulePartAlarm call measures its day
        // correction from this time even if arming fails.
        PreferenceHolder.getAppSharedPreferences().set(wirelessPartInfo.getWorkBroadCastReceiverInfo(), (Object) Long.valueOf(triggerAtMillis));
        PendingIntent pendingIntent = ContextKt.getPendingIntent(activity, wirelessPartInfo.getPendingIntentKey(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(0, triggerAtMillis, pendingIntent);
            } else {
                alarmManager.setAndAllowWhileIdle(0, triggerAtMillis, pendingIntent);
            }
            SdmTraceLogger.log(activity, "-----------** 알람 매니저 등록 호출 [ 31 버전 -이상- settingNextAlarmManager (" + wirelessPartInfo.name() + ") ] **-----------");
        } else {
            alarmManager.setExactAndAllowWhileIdle(0, triggerAtMillis, pendingIntent);
            SdmTraceLogger.log(activity, "-----------** 알람 매니저 등록 호출 [ 31 버전 -미만- settingNextAlarmManager (" + wirelessPartInfo.name() + ") ] **-----------");
        }
        Pair[] pairs = {kotlin.TuplesKt.to("ACTION", wirelessPartInfo.getWorkBroadCastReceiverInfo()), kotlin.TuplesKt.to("alarmtime", triggerAtMillis)};
        Data.Builder dataBuilder = new Data.Builder();
        for (int index = 0; index < 2; index++) {
            Pair pair = pairs[index];
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }
        Data data = dataBuilder.build();
        // The delay is measured from the moment the request is built, just after the alarm was
        // set, so alarm and worker target the same wall-clock time.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UploadEVRETOWorker.class).setInputData(data).setInitialDelay(triggerAtMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS).build();
        WorkManager.getInstance(activity).enqueueUniqueWork(wirelessPartInfo.getWorkBroadCastReceiverInfo(), ExistingWorkPolicy.REPLACE, request);
        ExtKt.logDebug("워크매니저 세팅 -> [setWhoWhoEvreToSyncDayAlarm - " + wirelessPartInfo.name() + "] enqueue", "AlarmUtil_SDML");
    }

    /**
     * Skips a part only when its unique work is ENQUEUED or RUNNING and its alarm PendingIntent
     * exists. Otherwise it cancels both, then with MCC 450 schedules the real part alarm on the
     * part's own addDay; other MCC values schedule only the one-hour dummy upload, and only for
     * Part1.
     */
    private final void registerPartAlarm(boolean alarmRegistered, Context activity, WirelessQualityPartInfo part, int mcc) {
        WorkInfo.State workState = ContextKt.getWorkState(activity, part.getWorkBroadCastReceiverInfo());
        boolean workerMissing = workState != WorkInfo.State.ENQUEUED && workState != WorkInfo.State.RUNNING;
        ExtKt.logDebug("[" + part.name() + "] { worker registered: " + (!workerMissing) + ", alarm: " + alarmRegistered + " }", "AlarmUtil_SDML");
        if (!workerMissing && alarmRegistered) {
            ExtKt.logWarning("[" + part.name() + "], 1일 주기 측정 신규 기등록", "AlarmUtil_SDML");
            String message = "-----------** 예약 정보 존재 (등록안함) [ " + part.name() + " ] **-----------\n";
            SdmTraceLogger.log(activity, message);
            ExtKt.logDebug(message, "sdmTimeCheck");
        } else {
            ExtKt.logWarning("[" + part.name() + "], 1일 주기 측정 신규 등록, networkMcc : " + mcc, "AlarmUtil_SDML");
            // Clears a half-registered part, such as an alarm without its worker or the reverse,
            // before the new pair is created.
            cancelAlarm(activity, part.getWorkBroadCastReceiverInfo(), part.getPendingIntentKey());
            // 450 is the mobile country code of South Korea
            if (mcc == 450) {
                String message = "-----------** 예약 정보가 없어 실행 주기 등록 [ " + part.name() + " ] **-----------\n";
                SdmTraceLogger.log(activity, message);
                ExtKt.logDebug(message, "sdmTimeCheck");
                schedulePartAlarm(activity, part.getAlarmUtilInfo(), part.getAddDay(), false);
            } else if (part == WirelessQualityPartInfo.Part1) {
                // 3600000 ms bounds the random offset to the first hour after midnight; nType 0
                // starts from today and rolls to tomorrow when that time has passed.
                setWhoWhoEvreToSyncDayAlarmDummy(activity, 3600000, 0);
            }
        }
    }

    /**
     * Cancels the file-upload alarm and unique work under request code 3299, then at once
     * schedules a new file-upload alarm two minutes out, so the net effect is a reschedule rather
     * than a removal.
     */
    public final void cancelGpsUpload() {
        WhoWhoApp.Companion companion = WhoWhoApp.Companion;
        cancelAlarm(companion.getInstance(), WorkBroadcastReceiver.INSTANCE.getFileUploadAction(), 3299);
        scheduleFileUploadAlarm();
        SdmFileLogger.INSTANCE.log(companion.getInstance(), "sdm_log.txt", "##### SdmWorker GPS수집 예약취소");
    }

    /**
     * Uses the application instance as context and request code 3299, the same pair
     * cancelGpsUpload cancels. Only an alarm is set here; no worker is enqueued.
     */
    public final void scheduleFileUploadAlarm() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND));
        // Two minutes from now
        long timeInMillis = calendar.getTimeInMillis() + 120000;
        WhoWhoApp.Companion companion = WhoWhoApp.Companion;
        WhoWhoApp instance = companion.getInstance();
        Intent intent = new Intent(instance, WorkBroadcastReceiver.class);
        intent.setAction(WorkBroadcastReceiver.INSTANCE.getFileUploadAction());
        intent.putExtra("alarmtime", timeInMillis);
        PendingIntent pendingIntent = ContextKt.getPendingIntent(instance, 3299, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        SdmFileLogger.INSTANCE.log(companion.getInstance(), "sdm_log.txt", "##### SdmWorker " + companion.getInstance().getPackageName() + ".work_action_evreto_file_upload 예약 : " + DateFormatter.formatDate(new Date(timeInMillis), "yyyy-MM-dd HH:mm:ss (EE요일 HH시)"));
        AlarmManager alarmManager = companion.getInstance().getAlarmManager();
        // Same API 31 rule as scheduleAlarm, written with the version check first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            alarmManager.setExactAndAllowWhileIdle(0, timeInMillis, pendingIntent);
        } else if (alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(0, timeInMillis, pendingIntent);
        } else {
            alarmManager.setAndAllowWhileIdle(0, timeInMillis, pendingIntent);
        }
    }

    /**
     * Arms the reminder DisableSettingNotiReceiver posts while "draw over other apps" is still off,
     * a day from now, under the request code 0 and flags 0 that cancelDisableNotiAlarm matches.
     */
    public final void scheduleDisableNotiAlarm(Context activity) {
        PendingIntent pendingIntent = ContextKt.getPendingIntent(activity, 0, new Intent(activity, DisableSettingNotiReceiver.class), 0);
        // INTERVAL_DAY is 86,400,000 ms. A new call replaces the pending reminder because the
        // PendingIntent matches, and set may deliver it inexactly.
        WhoWhoApp.Companion.getInstance().getAlarmManager().set(0, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Rebuilds the same intent, request code 0 and flags 0 so the PendingIntent matches the one
     * scheduleDisableNotiAlarm set, which AlarmManager.cancel needs in order to remove it.
     */
    public final void cancelDisableNotiAlarm(Context activity) {
        PendingIntent pendingIntent = ContextKt.getPendingIntent(activity, 0, new Intent(activity, DisableSettingNotiReceiver.class), 0);
        WhoWhoApp.Companion.getInstance().getAlarmManager().cancel(pendingIntent);
    }

    /**
     * Cancels the alarm for an action and request-code pair, then the PendingIntent itself, then
     * any unique work named by the action. A null action still cancels the alarm for a receiver
     * intent with no action, but skips WorkManager.
     */
    public final void cancelAlarm(Context context, String receiverInfo, int pendingIntentKey) {
        Operation operation;
        SdmTraceLogger.log(context, "==================== 알람 취소 이벤트 호출 , action 정보 >> [ " + (receiverInfo == null ? "빈값" : receiverInfo) + " ] ====================");
        Intent intent = new Intent(context, WorkBroadcastReceiver.class);
        intent.setAction(receiverInfo);
        PendingIntent pendingIntent = ContextKt.getPendingIntent(context, pendingIntentKey, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        WhoWhoApp.Companion.getInstance().getAlarmManager().cancel(pendingIntent);
        // Cancelling the PendingIntent removes it from the system, so later FLAG_NO_CREATE probes
        // in hasPendingAlarm and scheduleSdmAlarms report the alarm absent.
        pendingIntent.cancel();
        if (receiverInfo != null) {
            WorkManager workManager = WorkManager.getInstance(context);
            operation = workManager.cancelUniqueWork(receiverInfo);
        } else {
            operation = null;
        }
        // cancelUniqueWork runs asynchronously; its Operation is only wrapped here, and nothing
        // waits on it.
        new OptionalValue(operation);
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private AlarmUtil() {
    }

    /**
     * Where the current time of day falls relative to a part's start, tuning end and end, as
     * chosen in schedulePartAlarm from the three remaining-time values.
     */
    public enum SdmTimeCalType {
        TimePrevious,
        TimeInTuningTime,
        TimeInEndTime,
        TimeOver
    }
}
