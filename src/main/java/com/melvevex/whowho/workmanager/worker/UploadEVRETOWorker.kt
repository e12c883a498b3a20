package com.melvevex.whowho.workmanager.worker

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melvevex.whowho.receiver.WorkBroadcastReceiver
import com.melvevex.whowho.util.WirelessQualityPartInfo

/**
 * One-time work that AlarmUtil books together with the alarm of a GPS measurement part, for when
 * the alarm is held back by the system. The input names the part's action ("ACTION") and its
 * planned time ("alarmtime"); the part runs in WorkBroadcastReceiver, like the alarm's.
 */
class UploadEVRETOWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val action = inputData.getString("ACTION") ?: return Result.failure()
        val alarmTime = inputData.getLong("alarmtime", System.currentTimeMillis())
        // The part index lets the receiver pick the part's time window, as the alarm's intent does.
        val part = WirelessQualityPartInfo.values().firstOrNull { it.workBroadCastReceiverInfo == action }
        applicationContext.sendBroadcast(
            Intent(applicationContext, WorkBroadcastReceiver::class.java)
                .setAction(action)
                .putExtra("alarmtime", alarmTime)
                .putExtra("wirelessPartInfo", part?.alarmUtilInfo ?: -1)
        )
        return Result.success()
    }
}
