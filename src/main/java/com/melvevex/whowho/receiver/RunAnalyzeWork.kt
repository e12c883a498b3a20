package com.melvevex.whowho.receiver

import android.content.Context
import one.adconnection.sdk.internal.SdmFileLogger
import one.adconnection.sdk.internal.ThrowableFormatter

/**
 * Failures are logged, not rethrown, so a failing analysis never propagates to the caller.
 */
suspend fun WorkBroadcastReceiver.runAnalyzeWork(context: Context) {
    val fileName = "analyze_log.txt"
    try {
        SdmFileLogger.log(
            context = context,
            fileName = fileName,
            contents = "##### AnalyzeWorker 실행",
        )
        runActionAnalyzeWork(context = context)
        SdmFileLogger.log(
            context = context,
            fileName = fileName,
            contents = "##### AnalyzeWorker 실행완료",
        )
    } catch (e: Exception) {

        // The short message also goes to the sync log, so analyzer failures show up there too.
        SdmFileLogger.log(
            context = context,
            fileName = "sync_log.txt",
            contents = "##### AnalyzeWorker 실행 Exception : ${e.message}",
        )
        // The full formatted exception goes to the analyze log alongside its start and finish
        // entries.
        SdmFileLogger.log(
            context = context,
            fileName = fileName,
            // falls back to the plain message when formatting the exception fails
            contents = "##### AnalyzeWorker 실행 Exception: ${runCatching { ThrowableFormatter.format(e) }.getOrDefault(e.message)}",
        )
    }
}
