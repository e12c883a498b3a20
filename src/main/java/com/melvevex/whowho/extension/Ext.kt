/*
 * Gathers app-wide helpers, most of which reach the application through WhoWhoApp.getInstance()
 * instead of taking a context. The five logging functions share one pattern: read the current
 * thread's stack, drop frames from this file, take the first frame in the app package, and pass a
 * "file:line -> message" string to CrashlyticsLogger, with each level calling a different logger
 * method. isRooted combines four private probes, and the property and file checks run before
 * either probe that starts a process. buildRequestUrl assembles a query string from version,
 * device and stored user values. The other helpers cover package lookup, colour lookup,
 * request-body reading, a ticker flow and boolean conversions.
 */
package com.melvevex.whowho.extension

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.CommonParam2
import com.melvevex.whowho.util.NetworkHelper
import com.melvevex.whowho.util.Utils
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okio.Buffer
import one.adconnection.sdk.internal.CrashlyticsLogger
import one.adconnection.sdk.internal.KnownPackages
import one.adconnection.sdk.internal.PhoneNumberCache
import one.adconnection.sdk.internal.PreferenceHolder
import okhttp3.RequestBody
import one.adconnection.sdk.internal.intToText
import one.adconnection.sdk.internal.stringOrDefault

/**
 * Returns true if a process for su can be started at all. The process is destroyed at once, so
 * nothing is read from it or awaited, and any exception from exec gives false.
 */
private fun canExecuteSu(): Boolean {
    return try {
        val process = Runtime.getRuntime().exec("su")
        process.destroy()
        true
    } catch (e: Exception) {
        false
    }
}
/**
 * Runs which su and treats any line of output as a found binary. No output or any Throwable,
 * including a missing which tool, gives false, and the finally block destroys the process on both
 * paths.
 */
private fun hasSuWhichCommand(): Boolean {
    var process: Process? = null
    return try {
        process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
        val inputStream = BufferedReader(InputStreamReader(process.inputStream))
        inputStream.readLine() != null
    } catch (t: Throwable) {
        false
    } finally {
        process?.destroy()
    }
}
private fun hasSuBinaryFile(): Boolean {
    val suPaths = arrayOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/su/bin/su"
    )
    // any stops at the first path that exists, so later paths are not checked once one is found.
    return suPaths.any { File(it).exists() }
}
private fun hasTestKeys(): Boolean {
    val buildTags = android.os.Build.TAGS
    // The null check guards the platform-typed field, and the match is a case-insensitive
    // substring test: "release-keys" gives false, while "Test-Keys" gives true.
    return buildTags != null && buildTags.lowercase().contains("test")
}
fun runIfBlank(
    data: String?,
    func: () -> Unit
) {
    // null, "" and "  " all run func, while "a" does not.
    if (data.isNullOrBlank()) {
        func.invoke()
    }
}

/** The same check with the text as receiver; other JVM name, as the form above takes runIfBlank. */
@JvmName("runIfBlankOf")
fun String?.runIfBlank(func: () -> Unit) = runIfBlank(this, func)
/**
 * Strings come back as they are. For any other receiver, an exception thrown by its toString is
 * swallowed and an empty string is returned, so building a log line cannot throw here.
 */
fun Any.toSafeString(): String {
    return if (this is String) {
        this.toString()
    } else {
        try {
            this.toString()
        } catch (e: Exception) {
            ""
        }
    }
}
/**
 * The prefix is the caller's file and line. It skips frames from Ext.kt and takes the first
 * com.melvevex.whowho frame. With no such frame, first throws and the prefix stays ":".
 */
fun logInfo(
    strData: String?,
    tag: String = "WhoWho"
) {
    var className = ""
    var lineNum = ""
    try {
        val stacks = Thread.currentThread().stackTrace
        // The filter has to come first: this file's own frames are also in the app package, so
        // without it first would match the logging helper itself.
        val callStack = stacks.filter {
            it.fileName != "Ext.kt"
        }.first {
            it.className.hasPrefix("com.melvevex.whowho")
        }
        className = callStack.fileName
        lineNum = callStack.lineNumber.intToText()
    } catch (ignore: Throwable) {
    }
    // A null message is logged as the bare text "null" through the overload without the flag and
    // carries no caller prefix. Otherwise the line looks like "MainActivity.kt:42 -> text".
    strData?.let { CrashlyticsLogger.logTaggedLine(tag, "$className:$lineNum -> ${it.toSafeString()}", false) }
        ?: run { CrashlyticsLogger.logTaggedLine(tag, "null") }
}

/**
 * Parameters are appended in a fixed order: country, version and phone number, then the user and
 * device fields. appendQueryParameter encodes each value, and the version is "L" plus the version
 * code, so code 123 gives "L123". eventKey and eventValue carry packageName and uno as passed.
 */
fun buildRequestUrl(
    url: String?,
    packageName: String?,
    uno: String?
): String {
    val uriBuilder = Uri.parse(url)
        .buildUpon()
        .appendQueryParameter("COUNTRY_CD", "KR")
        .appendQueryParameter("version", "L${WhoWhoApp.getInstance().getVersionCode()}")
        .appendQueryParameter(
            "phoneNo",
            WhoWhoApp.getInstance().getUserPhoneNumber().encryptString()
        )
    // Only some of these fields reach the query string; lang and ctry are not appended.
    val param = CommonParam2(
        appVersion = "L${WhoWhoApp.getInstance().getVersionCode()}",
        lang = Utils.getLanguage(),
        phTelecom = Utils.getTelecomType(),
        phModel = Build.MODEL,
        vender = "LG",
        osVersion = Build.VERSION.RELEASE,
        ctry = PhoneNumberCache.getCountryCode().toInt()
    )

    // The stored user id is read under SPU_K_USER_ID, with "" as the fallback, and is sent as
    // userEmail.
    val userMail = PreferenceHolder.appSharedPreferences.get<String>("SPU_K_USER_ID", "")
    uriBuilder.appendQueryParameter("userEmail", userMail.stringOrDefault())
        .appendQueryParameter("appVersion", param.appVersion)
        .appendQueryParameter("osVersion", param.osVersion)
        .appendQueryParameter("phModel", param.phModel)
        .appendQueryParameter("phTelecom", param.phTelecom)
        .appendQueryParameter("vender", param.vender)
        .appendQueryParameter("eventKey", packageName)
        .appendQueryParameter("eventValue", uno)
        .appendQueryParameter("packageName", WhoWhoApp.getInstance().packageName)
    return uriBuilder.build().toString()
}


fun findInstalledPackageName(): String {
    // map is eager, so every listed name is probed. getPackageInfo throws for an absent package,
    // and the catch turns that into an empty entry. The first non-empty entry wins, so list order
    // decides which name is returned when several are installed.
    return KnownPackages.ANONYMOUS_ENABLED_ZZZ_ZZZ_BBB_PKG
        .map {
            var pkg = ""
            try {
                WhoWhoApp.getInstance().packageManager.getPackageInfo(it, 0)
                pkg = it
            } catch (ignore: Throwable) {}

            pkg
        }
        .firstOrNull { it.isNotEmpty() }.stringOrDefault("")
}

fun tickerFlow(
    period: Duration,
    initialDelay: Duration = Duration.ZERO
): Flow<Unit> = flow {
    delay(initialDelay)
    while (true) {
        emit(Unit)
        delay(period)
    }
}

fun getAppColor(
    color: Int
): Int {
    // The colour id is resolved against the application context, not an activity.
    return ContextCompat.getColor(WhoWhoApp.getInstance(), color)
}

/** The same colour lookup on a given context, for callers holding one. */
fun Context.getAppColor(
    color: Int
): Int {
    return ContextCompat.getColor(this, color)
}

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo {
    // From API 33 on, the Int flags are wrapped in PackageInfoFlags, which takes a Long. Older
    // levels use the deprecated Int overload. A missing package makes getPackageInfo throw.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))!!
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)!!
    }
}

/**
 * The body is written into an in-memory okio Buffer and decoded as UTF-8 whatever charset it
 * declares. An IOException is passed to logInfo and yields an empty string.
 */
fun RequestBody.readSinkToString(): String {
    return try {
        val buffer = Buffer()
        this.writeTo(buffer)
        return buffer.readUtf8()
    } catch (e: IOException) {
        logInfo(e.toString())
        ""
    }
}

fun booleanToYesNo(isYes: Boolean): String {
    return if (isYes) "Y" else "N"
}

/**
 * Uses the same caller lookup as logInfo, but frames from AnalyticsUtil.kt are skipped too, so a
 * call routed through that file reports its caller's position instead.
 */
fun logDebug(
    strData: String?,
    tag: String = "WhoWho"
) {
    var className = ""
    var lineNum = ""
    try {
        val stacks = Thread.currentThread().stackTrace
        val callStack = stacks.filter {
            it.fileName != "Ext.kt" && it.fileName != "AnalyticsUtil.kt"
        }.first {
            it.className.hasPrefix("com.melvevex.whowho")
        }
        className = callStack.fileName
        lineNum = callStack.lineNumber.intToText()
    } catch (ignore: Throwable) {
    }

    strData?.let { CrashlyticsLogger.logTaggedString(tag, "$className:$lineNum -> ${it.toSafeString()}", false) }
        ?: run { CrashlyticsLogger.logTaggedString(tag, "null") }
}

/**
 * Uses the same caller lookup and null handling as logInfo and differs only in the
 * CrashlyticsLogger method it calls.
 */
fun logVerbose(
    strData: String?,
    tag: String = "WhoWho"
) {
    var className = ""
    var lineNum = ""
    try {
        val stacks = Thread.currentThread().stackTrace
        val callStack = stacks.filter {
            it.fileName != "Ext.kt"
        }.first {
            it.className.hasPrefix("com.melvevex.whowho")
        }
        className = callStack.fileName
        lineNum = callStack.lineNumber.intToText()
    } catch (ignore: Throwable) {
    }
    strData?.let { CrashlyticsLogger.logTaggedEntry(tag, "$className:$lineNum -> ${it.toSafeString()}", false) }
        ?: run { CrashlyticsLogger.logTaggedEntry(tag, "null") }
}

/**
 * The frame search and "null" fallback match logInfo, and the line goes to logTaggedValue.
 */
fun logError(
    strData: String?,
    tag: String = "WhoWho"
) {
    var className = ""
    var lineNum = ""
    try {
        val stacks = Thread.currentThread().stackTrace
        val callStack = stacks.filter {
            it.fileName != "Ext.kt"
        }.first {
            it.className.hasPrefix("com.melvevex.whowho")
        }
        className = callStack.fileName
        lineNum = callStack.lineNumber.intToText()
    } catch (ignore: Throwable) {
    }

    strData?.let { CrashlyticsLogger.logTaggedValue(tag, "$className:$lineNum -> ${it.toSafeString()}", false) }
        ?: run { CrashlyticsLogger.logTaggedValue(tag, "null") }
}

/**
 * The frame search and "null" fallback match logInfo, and the line goes to logTaggedMessage.
 */
fun logWarning(
    strData: String?,
    tag: String = "WhoWho"
) {
    var className = ""
    var lineNum = ""
    try {
        val stacks = Thread.currentThread().stackTrace
        val callStack = stacks.filter {
            it.fileName != "Ext.kt"
        }.first {
            it.className.hasPrefix("com.melvevex.whowho")
        }
        className = callStack.fileName
        lineNum = callStack.lineNumber.intToText()
    } catch (ignore: Throwable) {
    }

    strData?.let { CrashlyticsLogger.logTaggedMessage(tag, "$className:$lineNum -> ${it.toSafeString()}", false) }
        ?: run { CrashlyticsLogger.logTaggedMessage(tag, "null") }
}

/**
 * Builds a new NetworkHelper on the application context on every call and returns its availability
 * result. As a suspend function it must be called from a coroutine.
 */
suspend fun checkNetworkStatus(): Boolean {
    val networkHelper = NetworkHelper(WhoWhoApp.getInstance())
    return networkHelper.isNetworkAvailable()
}
/**
 * true maps to 1 and false to 0, and booleanToInt below forwards here.
 */
fun Boolean.toInt() = if (this) 1 else 0

/** 1 for true, 0 for false, with the value passed in (Java callers use this form). */
fun booleanToInt(value: Boolean): Int = value.toInt()

fun isRooted(): Boolean {
    // || short-circuits, so the probes run left to right and stop at the first true. The
    // process-starting probes turn their own exec failures into false.
    return hasTestKeys() || hasSuBinaryFile() || hasSuWhichCommand() || canExecuteSu()
}
