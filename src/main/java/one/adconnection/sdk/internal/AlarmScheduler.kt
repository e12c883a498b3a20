package one.adconnection.sdk.internal

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.melvevex.whowho.extension.getPendingIntent
import com.melvevex.whowho.receiver.NotificationReceiver
import com.melvevex.whowho.receiver.WorkBroadcastReceiver
import com.melvevex.whowho.util.Utils
import java.util.Calendar
import kotlin.random.Random

/**
 * The app's own repeating jobs as alarms on WorkBroadcastReceiver and NotificationReceiver. Each
 * job keeps one request code, so scheduling again replaces the pending alarm and
 * WhoWhoAlarmScheduler can ask with FLAG_NO_CREATE whether one is pending.
 */
object AlarmScheduler {

    private const val ANALYZE_REQUEST_CODE = 3200
    private const val INSTALLED_APP_CHECK_REQUEST_CODE = 3201
    private const val QUICK_MENU_REQUEST_CODE = 3202

    /** How long a quick-menu mode other than the default stays on before it is switched back. */
    private const val QUICK_MENU_MODE_MILLIS = 2 * 60 * 60 * 1000L

    /**
     * The daily analysis (sync, wake report, keyword model, ward rule) runs once a day at a random
     * moment within [range] milliseconds after midnight, [addDay] days from today, so the servers
     * are not hit by every device at once. A moment already past moves to the next day.
     */
    fun scheduleAnalyzeWork(context: Context, range: Int, addDay: Int) {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_YEAR, addDay)
        }
        var triggerAt = calendar.timeInMillis + Random.nextLong(range.coerceAtLeast(1).toLong())
        if (triggerAt <= System.currentTimeMillis()) triggerAt += AlarmManager.INTERVAL_DAY
        setAlarm(context, triggerAt, ANALYZE_REQUEST_CODE, workIntent(context, WorkBroadcastReceiver.ACTION_ANALYZE))
    }

    /** SyncWorker's name for the same daily analysis alarm. */
    fun schedule(context: Context, range: Int, addDay: Int) = scheduleAnalyzeWork(context, range, addDay)

    /**
     * The installed-app check looks for remote-control apps, which only matters while the
     * outgoing-call safety check is switched on; it then runs once a day.
     */
    fun scheduleInstalledAppCheckIfEnabled(context: Context) {
        if (!Utils.isOutgoingSettingEnabled()) return
        setAlarm(
            context,
            System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
            INSTALLED_APP_CHECK_REQUEST_CODE,
            workIntent(context, WorkBroadcastReceiver.ACTION_INSTALLED_APP_CHECK)
        )
    }

    fun cancelInstalledAppCheck(context: Context) =
        cancel(context, INSTALLED_APP_CHECK_REQUEST_CODE, workIntent(context, WorkBroadcastReceiver.ACTION_INSTALLED_APP_CHECK))

    /**
     * A quick-menu mode (0 driving, 1 conference, 2 cinema) is switched back to the default mode
     * after two hours, in case the user forgets it.
     */
    fun scheduleQuickMenuNotification(context: Context, mode: Int) {
        setAlarm(context, System.currentTimeMillis() + QUICK_MENU_MODE_MILLIS, QUICK_MENU_REQUEST_CODE + mode, quickMenuIntent(context))
    }

    fun cancelQuickMenuNotification(context: Context) {
        for (mode in 0..2) cancel(context, QUICK_MENU_REQUEST_CODE + mode, quickMenuIntent(context))
    }

    private fun workIntent(context: Context, action: String) =
        Intent(context, WorkBroadcastReceiver::class.java).setAction(action)

    private fun quickMenuIntent(context: Context) = Intent().apply {
        component = ComponentName(context.packageName, NotificationReceiver::class.java.name)
        action = NotificationReceiver.DEFAULT
    }

    private fun setAlarm(context: Context, triggerAt: Long, requestCode: Int, intent: Intent) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val operation = context.getPendingIntent(requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, operation)
    }

    private fun cancel(context: Context, requestCode: Int, intent: Intent) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val operation = context.getPendingIntent(requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        alarmManager.cancel(operation)
        operation.cancel()
    }
}
