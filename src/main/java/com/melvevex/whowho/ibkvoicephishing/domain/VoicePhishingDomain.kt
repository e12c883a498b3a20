/*
 * Decides whether call detection should run and checks the recorder plugin's installed version,
 * which is one of the gates. It also parses risk JSON into RiskData and maps a type string to a
 * CallState.
 */
package com.melvevex.whowho.ibkvoicephishing.domain

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.gson.Gson
import com.melvevex.whowho.extension.logMessage
import com.melvevex.whowho.util.PhoneNumber
import com.melvevex.whowho.util.Utils

suspend fun isRunDetectionService(context: Context, phoneNumber: PhoneNumber): Boolean {
    val isBackgroundRecordAllow = Utils.isBackgroundRecordAllowed()
    val isMicPermissionAvailable = Utils.isMicrophoneAvailable(context)
    val isCallRecordEnable = Utils.isCallRecordingEnabled(context)
    val isContactType = !phoneNumber.hasContactName()
    val isNotMySafeNumber = !phoneNumber.isMySafeNumberAsync().await()
    val isRecorderVersionOk = !context.isRecorderPluginOutdated()
    val isVDExceptionOs = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    val isLegacyOs = Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1

    val isAvailableSourceType = Utils.isUnknownSourceAllowed(context)

    // Every SDK level is at most O_MR1 or at least P. Legacy devices skip the background,
    // microphone and plugin checks, while newer ones need all three. Example: on API 27 with
    // recording enabled, an unknown number that is not a safe number and unknown sources allowed,
    // the result is true.
    return when {
        ((isBackgroundRecordAllow && isMicPermissionAvailable && isRecorderVersionOk) && isVDExceptionOs) || isLegacyOs -> {
            isCallRecordEnable && isContactType && isNotMySafeNumber && isAvailableSourceType
        }

        else -> {
            false
        }
    }
}

fun Context.isRecorderPluginOutdated(): Boolean {
    try {
        val packageManager = this.packageManager
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                "com.whox2.recorder.lge",
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            packageManager.getPackageInfo("com.whox2.recorder.lge", 0)
        }

        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }

        // A versionCode of 1901099 gives true; 1901100 or higher gives false.
        val isUnder_1_1_00 = 1901100L > versionCode
        logMessage("isUnder_1_1_00 : $isUnder_1_1_00")
        return isUnder_1_1_00
    } catch (e: Exception) {
        // Any failure, including a plugin that is not installed, returns false and counts as not
        // outdated.
        return false
    }
}

fun String.parseRiskData(): RiskData {
    // Gson fills fields by reflection from JSON keys matching the property names; malformed JSON
    // throws.
    return Gson().fromJson(this, RiskData::class.java)
}

fun findCallState(typeString: String?): CallState? {
    // Linear scan that returns the first match; a null argument matches only a state whose
    // typeString is null, and no match returns null.
    for (state in CallState.values()) {
        if (state.typeString == typeString) {
            return state
        }
    }
    return null
}
