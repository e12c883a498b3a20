/*
 * Runs one background sync round for the app and records how each part went. doWork copies one
 * base sync object into up to four requests: the main app, then "Recorder S", "Recorder L" and
 * "Voice", each gated by SDK-level or package checks. These requests run in turn on a single IO
 * coroutine. On success each request stamps a date key in AppSharedPreferences, and every outcome
 * goes to sync_log.txt. While the coroutine runs, the worker thread registers push and may
 * schedule an alarm, then blocks until the coroutine ends; onStopped can cancel the coroutine in
 * between.
 */
package com.melvevex.whowho.workmanager.worker

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.os.Build
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.extension.getPackageLastDate
import com.melvevex.whowho.util.Utils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import one.adconnection.sdk.internal.AlarmScheduler
import one.adconnection.sdk.internal.DateFormatter
import one.adconnection.sdk.internal.PushRegistry
import one.adconnection.sdk.internal.SyncUseCase
import one.adconnection.sdk.internal.SdmFileLogger
import one.adconnection.sdk.internal.toLogText
import java.util.Date

/**
 * Hilt builds this worker with assisted injection: WorkManager supplies the context and
 * parameters, and Hilt supplies syncUseCase and prefs.
 */
@HiltWorker
class SyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val syncUseCase: SyncUseCase,
    private val prefs: AppSharedPreferences
) : Worker(context, workerParameters) {

    @Volatile
    private var syncJob: Job? = null

    /**
     * Worker.doWork is synchronous, so the work counts as finished once this returns. That is why
     * the launched coroutine is joined near the end.
     */
    override fun doWork(): Result {
        val context = applicationContext
        // The base request is built once, and each section copies it with its own callPoint,
        // fromPackage and, for the plugins, installDate, so all other fields are shared.
        val syncDTO = com.melvevex.whowho.util.Utils.getSyncDTO(context, prefs)

        // 오늘 이미 동기화했는지 여부
        val flagSendStatCollect = prefs.get("SPU_K_CURR_SYNC_SYNC", "") == com.melvevex.whowho.util.Utils.getCurrentDate()

        // Logs the expected start time passed in inputData ("" if absent) next to the actual run
        // time.
        SdmFileLogger.INSTANCE.writeTextFile(
            WhoWhoApp.instance,
            "sync_log.txt",
            "##### [SyncWorker] SyncSync 호출, { 예상시간: ${inputData.getString("startTime") ?: ""}, 실행시간: ${
                DateFormatter.formatDate(
                    Date(System.currentTimeMillis()),
                    "yyyy-MM-dd HH:mm:ss"
                )
            } }"
        )

        // Every sync below runs in this coroutine. doWork waits for it before returning, and
        // Result.success() is reported to WorkManager whatever these requests turn out to be.
        syncJob = CoroutineScope(Dispatchers.IO).launch {

            try {
                // No installDate override here, so the base object's installDate is sent
                // unchanged.
                val dto = syncDTO.copy(callPoint = "chkenc", fromPackage = "com.whox2.lguplus")
                // collect suspends until the flow completes, so this request finishes before the
                // recorder and voice requests start.
                syncUseCase.execute(dto).collect { result ->
                    result.isSuccess {
                        val currentDate = Utils.getCurrentDate()
                        // The old value is read before the set below so the log shows both the
                        // previous and the new sync date.
                        val beforeDate = prefs.get("SPU_K_CURR_SYNC_SYNC", "")
                        SdmFileLogger.INSTANCE.writeTextFile(
                            context,
                            "sync_log.txt",
                            "##### [SyncWorker] WhoWho, { currentDate: $currentDate, beforeDate: ${beforeDate.toLogText()} }"
                        )
                        prefs.set(
                            "SPU_K_CURR_SYNC_SYNC",
                            Utils.getCurrentDate()
                        )
                    }.isError {
                        SdmFileLogger.INSTANCE.writeTextFile(context, "sync_log.txt", "##### [SyncWorker] WhoWho, { error: $it }")
                    }
                    // The explicit type check smart-casts result so result.data can be read. If
                    // lastVersionCode fails toInt, the popup flag is already saved, floating info
                    // is not, and the catch below logs the exception.
                    if (result is DataResult.Success) {
                        prefs.set("SPU_K_UPDATE_POPUP_FLAG", result.data.versionInfo.updatePopupFlag)
                        prefs.set("SPU_K_LAST_VERSION_CODE", result.data.versionInfo.lastVersionInfo.lastVersionCode.toInt())
                        prefs.set("SPU_K_ALERT_FLOATING_INFO", result.data.floatingInfo)
                    }
                }
            } catch (e: Exception) {
                // Each section has its own try, so an exception here is logged and the recorder
                // and voice syncs still run.
                SdmFileLogger.INSTANCE.writeTextFile(
                    context,
                    "sync_log.txt",
                    "##### [SyncWorker] WhoWho, exception - { error: ${e.message} }"
                )
            }

            // Recorder S
            try {
                // The recorder syncs run only on API 28 (P) or later; the Voice sync has no such
                // gate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (com.melvevex.whowho.util.Utils.isLgRecorderAvailable(context)) {
                        val lastBackupDate = context.getPackageLastDate("com.whox2.recorder.lge")
                        // The package's last date is formatted as yyyyMMdd, eight digits with
                        // year, month and day, and sent as installDate.
                        val dto = syncDTO.copy(callPoint = "vcapp", fromPackage = "com.whox2.recorder.lge", installDate = com.melvevex.whowho.util.Utils.formatDate(lastBackupDate, "yyyyMMdd"))
                        syncUseCase.execute(dto).collect { result ->
                            result.isSuccess {
                                val beforeDate = prefs.get("SPU_K_RECORDER_PLUGIN_MAU", "")
                                val currentDate = Utils.getCurrentDate()
                                SdmFileLogger.INSTANCE.writeTextFile(
                                    context,
                                    "sync_log.txt",
                                    "##### [SyncWorker] Recorder S, { currentDate: $currentDate, beforeDate: $beforeDate }"
                                )
                                prefs.set("SPU_K_RECORDER_PLUGIN_MAU", Utils.getCurrentDate())
                            }.isError {
                                SdmFileLogger.INSTANCE.writeTextFile(context, "sync_log.txt", "##### [SyncWorker] Recorder S, { error: $it }")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                SdmFileLogger.INSTANCE.writeTextFile(
                    context,
                    "sync_log.txt",
                    "##### [SyncWorker] Recorder S, exception - { error: ${e.message} }"
                )
            }

            // Recorder L
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (com.melvevex.whowho.util.Utils.isSamsungDevice()) {
                        // The request is sent only when both the Utils device check and the
                        // installed-package check pass.
                        if (com.melvevex.whowho.util.Utils.isPackageInstalled(context, "com.whox2.recorder.sec")) {
                            val lastBackupDate = context.getPackageLastDate("com.whox2.recorder.sec")
                            val dto = syncDTO.copy(callPoint = "rcplgn", fromPackage = "com.whox2.recorder.sec", installDate = com.melvevex.whowho.util.Utils.formatDate(lastBackupDate, "yyyyMMdd"))
                            syncUseCase.execute(dto).collect { result ->
                                result.isSuccess {
                                    val beforeDate = prefs.get("SPU_K_SEC_RECORDER_PLUGIN_MAU", "")
                                    val currentDate = Utils.getCurrentDate()
                                    SdmFileLogger.INSTANCE.writeTextFile(
                                        context,
                                        "sync_log.txt",
                                        "##### [SyncWorker] Recorder L, { currentDate: $currentDate, beforeDate: $beforeDate }"
                                    )
                                    prefs.set("SPU_K_SEC_RECORDER_PLUGIN_MAU", Utils.getCurrentDate())
                                }.isError {
                                    SdmFileLogger.INSTANCE.writeTextFile(
                                        context,
                                        "sync_log.txt",
                                        "##### [SyncWorker] Recorder L, { error: $it }"
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                SdmFileLogger.INSTANCE.writeTextFile(
                    context,
                    "sync_log.txt",
                    "##### [SyncWorker] Recorder L, exception - { error: ${e.message} }"
                )
            }

            // Voice
            try {
                // Skipped silently when the package is not installed; nothing is logged in that
                // case.
                if (com.melvevex.whowho.util.Utils.isPackageInstalled(context, "com.whox2.whowho.tts")) {
                    val lastBackupDate = context.getPackageLastDate("com.whox2.whowho.tts")
                    // Uses the same callPoint as the main app request, told apart only by
                    // fromPackage and installDate.
                    val dto = syncDTO.copy(callPoint = "chkenc", fromPackage = "com.whox2.whowho.tts", installDate = com.melvevex.whowho.util.Utils.formatDate(lastBackupDate, "yyyyMMdd"))
                    syncUseCase.execute(dto).collect { result ->
                        result.isSuccess {
                            val beforeDate = prefs.get("SPU_K_WHOWHO_VOICE_MAU", "")
                            val currentDate = Utils.getCurrentDate()
                            SdmFileLogger.INSTANCE.writeTextFile(
                                context,
                                "sync_log.txt",
                                "##### [SyncWorker] Voice , { currentDate: $currentDate, beforeDate: $beforeDate }"
                            )
                            prefs.set("SPU_K_WHOWHO_VOICE_MAU", Utils.getCurrentDate())
                        }.isError {
                            SdmFileLogger.INSTANCE.writeTextFile(
                                context,
                                "sync_log.txt",
                                "##### [SyncWorker] Voice, { error: $it }"
                            )
                        }
                    }
                }

            } catch (e: Exception) {
                SdmFileLogger.INSTANCE.writeTextFile(
                    context,
                    "sync_log.txt",
                    "##### [SyncWorker] Voice, exception - { error: ${e.message} }"
                )
            }
        }

        try {
            // This runs on the worker thread while the coroutine syncs. Catching Throwable means
            // even Errors from registration are logged instead of failing the work.
            PushRegistry.getInstance().registerService(context, prefs.getUserSeqId(), prefs.getUserSeqId())
        } catch (e: Throwable) {
            SdmFileLogger.INSTANCE.writeTextFile(
                context,
                "sync_log.txt",
                "##### [SyncWorker] registerServiceAndUser, exception - { error: ${e.message} }"
            )
        }

        // The alarm is scheduled only when the main sync date did not already match today before
        // this run began.
        if (!flagSendStatCollect) {
            AlarmScheduler.schedule(
                context, 21000000, 1
            )
        }

        // This blocks the worker thread until all four sections finish, or until cancellation from
        // onStopped completes, so the syncs are not cut off by returning early.
        runBlocking { syncJob?.join() }

        // Success is reported whatever the sync results were, so WorkManager never retries this
        // work on failure.
        return Result.success()
    }

    override fun onStopped() {
        super.onStopped()
        // This requests cancellation of the sync coroutine; the join in doWork then returns once
        // the coroutine ends.
        syncJob?.cancel()
    }

}
