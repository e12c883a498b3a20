@file:JvmName("LogKt")

package com.melvevex.whowho.extension

// Short forms of the loggers in Ext.kt. The plain forms log a message; the String forms log the
// receiver. They all end in logDebug/logInfo/logError, which add the caller's file and line.

fun logMessage(message: String?, tag: String = "WhoWho") = logDebug(message, tag)

fun logD(message: String?, tag: String = "WhoWho") = logDebug(message, tag)

fun printLog(message: String?, tag: String = "WhoWho") = logDebug(message, tag)

fun logResult(message: String?, tag: String = "WhoWho") = logDebug(message, tag)

fun logTrace(message: String?, tag: String = "WhoWho") = logVerbose(message, tag)

fun debug(message: String?, tag: String = "WhoWho") = logDebug(message, tag)

fun logFailure(message: String?, tag: String = "WhoWho") = logError(message, tag)

fun logE(message: String?, tag: String = "WhoWho") = logError(message, tag)

fun String?.logDebug(tag: String = "WhoWho") = logDebug(this, tag)

fun String?.logInfo(tag: String = "WhoWho") = logInfo(this, tag)

fun String?.logError(tag: String = "WhoWho") = logError(this, tag)

fun String?.logWarning(tag: String = "WhoWho") = logWarning(this, tag)

fun String?.logLine(tag: String = "WhoWho") = logDebug(this, tag)

fun String?.logWithTag(tag: String) = logDebug(this, tag)

/** Other JVM name: the plain printLog above already takes printLog(String, String). */
@JvmName("printLogOf")
fun String?.printLog(tag: String = "WhoWho") = logDebug(this, tag)

/** Other JVM name: the plain logD above already takes logD(String, String). */
@JvmName("logDOf")
fun String?.logD(tag: String = "WhoWho") = logDebug(this, tag)

/** Logs a problem that is handled but should not happen. */
fun String?.reportError(tag: String = "WhoWho") = logError(this, tag)
