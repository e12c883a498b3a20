/*
 * Runs the analyze work between start and completion markers written to an analyze log file
 * through SdmFileLogger.
 */
package com.melvevex.whowho.receiver

import android.content.Context
import one.adconnection.sdk.internal.SdmFileLogger

suspend fun WorkBroadcastReceiver.runAnalyzeWork(context: Context) {
    val fileName = "analyze_log.txt"
    try {
        SdmFileLogger.INSTANCE.writeTextFile(context, fileName, "##### AnalyzeWorker 실행",
        )
        // The completion marker is written only when this call returns without throwing.
        runActionAnalyzeWork(context = context)
        SdmFileLogger.INSTANCE.writeTextFile(context, fileName, "##### AnalyzeWorker 실행완료",
        )
    } catch (e: Exception) {

        SdmFileLogger.INSTANCE.writeTextFile(context, "sync_log.txt", "##### AnalyzeWorker 실행 Exception : ${e.message}",
        )
        SdmFileLogger.INSTANCE.writeTextFile(
            context,
            fileName,
            // falls back to the plain message when formatting the exception fails
            "##### AnalyzeWorker 실행 Exception: ${runCatching { e.stackTraceToString() }.getOrDefault(e.message)}",
        )
    }
}
