@file:JvmName("ContextFunctionsKt")

package com.melvevex.whowho.extension

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.telephony.TelephonyManager
import android.widget.Toast
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.util.Utils
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The Context helpers of ContextKt.kt in plain-argument form (getScreenWidth(context)), for
// callers that pass the context instead of calling on it. A separate file keeps the JVM
// signatures apart from the extension forms.

fun getDeviceId(context: Context): String = Utils.getDeviceId()

fun deviceId(context: Context): String = context.deviceId()

fun getAndroidId(context: Context): String = context.getAndroidId()

fun getDeviceIdentifier(context: Context): String = Utils.getDeviceId()

fun getDeviceInfo(context: Context): String = context.getDeviceInfo()

fun getScreenWidth(context: Context): Int = context.getScreenWidth()

fun getScreenHeight(context: Context): Int = context.getScreenHeight()

fun screenWidth(context: Context): Int = context.screenWidth()

fun screenHeight(context: Context): Int = context.screenHeight()

fun screenWidthDp(context: Context): Int = context.screenWidthDp()

fun screenDensity(context: Context): Float = context.screenDensity()

fun screenDpi(context: Context): Int = context.screenDpi()

fun getDisplayWidth(context: Context): Int = context.getDisplayWidth()

fun getDisplayHeight(context: Context): Int = context.getDisplayHeight()

fun getDisplayDensity(context: Context): Float = context.getDisplayDensity()

fun getDisplayDpi(context: Context): Int = context.getDisplayDpi()

fun getDensityDpi(context: Context): Int = context.getDensityDpi()

fun getScreenDensity(context: Context): Float = context.getScreenDensity()

fun getDpiName(context: Context): String = context.getDpiName()

fun getDpiSize(context: Context): Int = context.getDpiSize()

fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)

fun getColorCompat(context: Context, colorRes: Int): Int = context.getColorCompat(colorRes)

fun getAppVersionName(context: Context): String = context.getAppVersionName()

fun getAppVersionCode(context: Context): Int = context.getAppVersionCode()

fun getAppVersion(context: Context): String = context.getAppVersion()

fun getVersionName(context: Context): String = context.getVersionName()

fun getVersionCode(context: Context): Int = context.getVersionCode()

fun appVersionName(context: Context): String = context.appVersionName()

fun getAppIcon(context: Context, packageName: String?): Bitmap? = context.getAppIcon(packageName)

fun getAppTitle(context: Context, packageName: String?): String = context.getAppTitle(packageName)

fun getPhoneNumber(context: Context): String = context.getPhoneNumber()

fun getMyPhoneNumber(context: Context): String = context.getMyPhoneNumber()

fun getLineNumber(context: Context): String = context.getLineNumber()

fun getDevicePhoneNumber(context: Context): String = context.getDevicePhoneNumber()

fun getCarrierName(context: Context): String = context.getCarrierName()

fun getSimOperator(context: Context): String = context.getSimOperator()

fun getNetworkOperator(context: Context): String = context.getNetworkOperator()

fun networkOperator(context: Context): String = context.networkOperator()

fun getMccCode(context: Context): String = context.getMccCode()

fun getMncCode(context: Context): String = context.getMncCode()

fun getLanguageCode(context: Context): String = context.getLanguageCode()

fun getLocaleCode(context: Context): String = context.getLocaleCode()

fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean = context.isServiceRunning(serviceClass)

fun isIgnoringBatteryOptimizations(context: Context): Boolean = context.isIgnoringBatteryOptimizations()

fun startServiceSafely(context: Context, intent: Intent) = context.startServiceSafely(intent)

fun setLoginState(context: Context, signedIn: Boolean) = context.setLoginState(signedIn)

fun sendMessage(context: Context, number: String?) = context.sendMessage(number)

fun startCall(context: Context, number: String?) = context.makeCall(number)

fun startVideoCall(context: Context, number: String?) = context.makeVideoCall(number)

fun addToContacts(context: Context, number: String?) = context.addContact(number)

fun showContextToast(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) =
    context.showMessage(message, duration)

fun createActivityPendingIntent(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    context.createActivityPendingIntent(requestCode, intent, flags)

fun createPendingActivity(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    context.createPendingActivity(requestCode, intent, flags)

fun pendingActivity(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    context.getActivityPendingIntent(requestCode, intent, flags)

fun pendingBroadcast(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    context.getPendingIntent(requestCode, intent, flags)

fun getPendingIntent(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    context.getPendingIntent(requestCode, intent, flags)

/** Whether the app may read the call log now (the history sync needs it). */
fun syncCallLog(context: Context): Boolean =
    androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CALL_LOG) ==
        android.content.pm.PackageManager.PERMISSION_GRANTED

/** Suspends until no call is ringing or active. */
suspend fun waitForCallState(context: Context) {
    val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    @Suppress("DEPRECATION")
    while (runCatching { telephony.callState }.getOrDefault(TelephonyManager.CALL_STATE_IDLE) != TelephonyManager.CALL_STATE_IDLE) {
        delay(500)
    }
}

/** Suspends while a call is in progress (the call receiver keeps SPU_IS_ON_CALL set until the call ends). */
suspend fun waitForPopupClosed(context: Context) {
    while (WhoWhoApp.instance.prefs.get<Boolean>("SPU_IS_ON_CALL", false) == true) {
        delay(500)
    }
}

/** True while the device has a connection to the internet. */
fun checkNetworkConnection(): Boolean = WhoWhoApp.instance.isNetworkConnected()

/** Emits every [period], starting at once. */
fun intervalFlow(period: Duration): Flow<Unit> = flow {
    while (true) {
        emit(Unit)
        delay(period)
    }
}

fun getDensity(context: Context): Float = context.getDensity()

fun getDensityX(context: Context): Float = context.getDensityX()

fun getDensityY(context: Context): Float = context.getDensityY()

fun getScreenOrientation(context: Context): Int = context.getScreenOrientation()

fun getNetworkCountry(context: Context): String = context.getNetworkCountry()
