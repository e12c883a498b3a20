/*
 * Schedules a network-constrained one-time job that runs after a delay from DetectUtil, loads
 * today's D-day alarm data and hands it to DetectedService. When DetectedService is running,
 * schedule adds the built request to that service's pending list without enqueuing it; otherwise
 * it enqueues the request with WorkManager. doWork looks up alarms for DetectUtil.today(). It
 * returns success at once on an empty list; otherwise it starts DetectedService with the alarm
 * type and the list as a JSON string.
 */
package com.melvevex.whowho.workmanager.worker

import android.content.Context
import android.content.Intent
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.melvevex.whowho.extension.isServiceRunning
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.extension.startServiceSafely
import com.melvevex.whowho.service.AlarmType
import com.melvevex.whowho.service.DetectedService
import com.melvevex.whowho.util.DetectUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import one.adconnection.sdk.internal.GetTodayAlarmInfoUseCase
import java.util.concurrent.TimeUnit

@HiltWorker
class NotificationDDayCouponWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val getTodayAlarmInfoUseCase: GetTodayAlarmInfoUseCase
) : CoroutineWorker(context, params) {

    companion object {
        private val logTag = NotificationDDayCouponWorker::class.java.simpleName
        /**
         * Read once when the companion is initialized, so every later request uses that same
         * delay.
         */
        private val initialDelaySeconds = DetectUtil.getNotificationDelaySeconds() // 초 단위

        fun schedule(context: Context) {
            logWarning("execute >> 알림창 Show()", "DetectedCouponWorker")

            // With this constraint, the job waits for a connected network as well as for the
            // initial delay.
            val constraints = androidx.work.Constraints.Builder()
                .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
                .build()

            val request =
                OneTimeWorkRequestBuilder<NotificationDDayCouponWorker>()
                    .setConstraints(constraints)
                    .setInitialDelay(initialDelaySeconds, TimeUnit.SECONDS)
                    .build()

            // 서비스가 실행중인지 확인
            if(isServiceRunning(context, DetectedService::class.java)) {
                logDebug("Service(Dday Alarm) is running","NotificationDDayCouponWorker execute")
                DetectedService.getPendingWorkRequests().add(request)
            } else {
                logDebug("Service(Dday Alarm) is not running","NotificationDDayCouponWorker execute")
                WorkManager.getInstance(context).enqueue(request)
            }
        }
    }

    /**
     * Both paths here return success. An exception from execute propagates out of coroutineScope
     * and fails the work.
     */
    override suspend fun doWork() = coroutineScope {
        val time = DetectUtil.today().time
        val ddayAlarmList =  getTodayAlarmInfoUseCase.execute(time)
        if (ddayAlarmList.isEmpty()) {
            logWarning("doWork() >> MCP Alarm data Null", logTag)
            return@coroutineScope Result.success()
        }

        logWarning("doWork() >> " + ddayAlarmList.size, logTag)
        logWarning("doWork() >> " + ddayAlarmList, logTag)

        val intent = Intent(applicationContext, DetectedService::class.java).apply {
            putExtra("EXTRA_KEY_POPUP_MCP_TYPE", AlarmType.D_DAY_ALARM)
        }
        // The list is sent as a Gson JSON string, so the service receives text rather than the
        // list objects.
        intent.putExtra("EXTRA_KEY_POPUP_ALARM_DATA", Gson().toJson(ddayAlarmList))

        applicationContext.startServiceSafely(intent)

        Result.success()
    }
}
