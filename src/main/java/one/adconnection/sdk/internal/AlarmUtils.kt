package one.adconnection.sdk.internal

import android.content.Context
import com.melvevex.whowho.util.AlarmUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The EVRETO alarms the dialer integration re-arms after a number lookup (CallAndPlayReceiver);
 * each call goes to the app's AlarmUtil, which delivers them to WorkBroadcastReceiver.
 */
class AlarmUtils @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /** Cancels the periodic cycle alarm (and its unique work). */
    fun cancelAlarm() {
        AlarmUtil.INSTANCE.cancelAlarm(context, "com.whox2.lguplus.work_action_evreto_cycle_periodic", 3206)
    }

    /**
     * Arms the periodic cycle alarm [intervalMillis] from now. [type] is the alarm's TYPE extra;
     * the cycle alarm always carries 0.
     */
    fun registerAlarm(intervalMillis: Int, type: Int) {
        AlarmUtil.INSTANCE.scheduleCycleAlarm(context, intervalMillis.toLong())
    }

    /** Arms the one-shot sync alarm of [syncType] (0 hourly replay, 1 call end) after [delayMillis]. */
    fun registerDelayedAlarm(syncType: Int, delayMillis: Long) {
        AlarmUtil.INSTANCE.scheduleSyncAlarm(context, syncType, delayMillis)
    }

    /**
     * Arms the daily alarm of GPS part [part] (WirelessQualityPartInfo's alarmUtilInfo) again after
     * it ran. isFileProduce with no day offset moves it to the part's next window whatever the time
     * now, so a run inside its own window is never started again at once.
     */
    fun registerPartAlarm(part: Int) {
        AlarmUtil.INSTANCE.schedulePartAlarm(context, part, 0, true)
    }
}
