package com.melvevex.whowho.workmanager.worker

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melvevex.whowho.receiver.WorkBroadcastReceiver

/**
 * Periodic work (every 15 minutes, enqueued by AlarmUtil.scheduleSdmAlarms) for the periodic
 * network-quality cycle. It hands the cycle to WorkBroadcastReceiver with the same broadcast as the
 * periodic alarm, where SdmPeriodCycleUseCase itself skips runs less than 14 minutes apart.
 */
class SdmPeriodWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        applicationContext.sendBroadcast(
            Intent(applicationContext, WorkBroadcastReceiver::class.java)
                .setAction(WorkBroadcastReceiver.ACTION_EVRETO_CYCLE_PERIODIC)
                .putExtra("TYPE", 0)
        )
        return Result.success()
    }
}
