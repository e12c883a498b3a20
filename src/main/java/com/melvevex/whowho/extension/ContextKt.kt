@file:JvmName("ContextKt")

package com.melvevex.whowho.extension

import android.Manifest
import androidx.annotation.StringRes
import android.accessibilityservice.AccessibilityServiceInfo
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.ContactsContract
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.widget.Toast
import android.webkit.CookieManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.util.Utils
import java.security.MessageDigest
import java.util.Locale

// Context helpers: device, SIM, app and screen facts, pending intents, permissions and the
// everyday actions (dial, message, contacts). Java callers reach them as ContextKt.name(context, ...).

private const val CHANNEL_DEFAULT = "whowho_channel_default"

// ----- app ---------------------------------------------------------------------------------

private fun Context.ownPackageInfo() = packageManager.getPackageInfo(packageName, 0)

fun Context.getAppVersionName(): String = runCatching { ownPackageInfo().versionName }.getOrNull().orEmpty()

fun Context.getAppVersionCode(): Int =
    runCatching { PackageInfoCompat.getLongVersionCode(ownPackageInfo()).toInt() }.getOrDefault(0)

fun Context.getAppVersion(): String = getAppVersionName()

fun Context.getVersionName(): String = getAppVersionName()

fun Context.getVersionCode(): Int = getAppVersionCode()

fun Context.appVersionName(): String = getAppVersionName()

fun Context.appVersionCode(): Int = getAppVersionCode()

fun Context.appVersion(): String = getAppVersionName()

fun Context.versionName(): String = getAppVersionName()

fun Context.versionNumber(): Int = getAppVersionCode()

fun Context.formatVersion(): String = getAppVersionName()

fun Context.getBuildNumber(): Int = getAppVersionCode()

fun Context.getCallAppVersion(): String = getAppVersionName()

/** Version name of another installed package; empty when it is not installed. */
fun Context.getPackageVersionName(packageName: String): String =
    runCatching { packageManager.getPackageInfo(packageName, 0).versionName }.getOrNull().orEmpty()

fun Context.getPackageVersion(packageName: String): String = getPackageVersionName(packageName)

/** Last update time of another installed package, in milliseconds; 0 when it is not installed. */
fun Context.getPackageLastDate(packageName: String): Long =
    runCatching { packageManager.getPackageInfo(packageName, 0).lastUpdateTime }.getOrDefault(0L)

/** SHA-256 of the app's signing certificate, hex encoded. */
@SuppressLint("PackageManagerGetSignatures")
fun Context.getSignature(): String = runCatching {
    @Suppress("DEPRECATION")
    val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    val digest = MessageDigest.getInstance("SHA-256").digest(signatures!!.first().toByteArray())
    digest.joinToString("") { "%02x".format(it) }
}.getOrDefault("")

fun Context.getAppIcon(packageName: String?): Bitmap? {
    if (packageName.isNullOrEmpty()) return null
    val drawable = runCatching { packageManager.getApplicationIcon(packageName) }.getOrNull() ?: return null
    return drawable.toBitmap()
}

fun Context.getAppIconBitmap(packageName: String?): Bitmap? = getAppIcon(packageName)

fun Context.getAppTitle(packageName: String?): String {
    if (packageName.isNullOrEmpty()) return ""
    return runCatching {
        packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
    }.getOrDefault("")
}

private fun Drawable.toBitmap(): Bitmap {
    if (this is BitmapDrawable && bitmap != null) return bitmap
    val width = intrinsicWidth.coerceAtLeast(1)
    val height = intrinsicHeight.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

fun Context.getSdkLevel(): Int = Build.VERSION.SDK_INT

fun Context.sdkLevel(): Int = Build.VERSION.SDK_INT

fun Context.getOsCode(): String = Build.VERSION.RELEASE.orEmpty()

fun Context.getOsType(): String = "A"

fun Context.getBackOsType(): String = "N"

fun Context.getProductCode(): String = getAppVersionName()

fun Context.getToday(): String = Utils.getCurrentDate()

fun Context.getTimeZoneId(): String = Utils.getTimeZoneId()

fun Context.getLanguageCode(): String = Locale.getDefault().language

fun Context.getLocaleCode(): String = Locale.getDefault().toString()

// ----- user and device ids ---------------------------------------------------------------------

fun Context.getDeviceId(): String = Utils.getDeviceId()

fun Context.deviceId(): String = Utils.getDeviceId()

fun Context.getAndroidId(): String = Utils.getDeviceId()

fun Context.getWhowhoDeviceId(): String = Utils.getDeviceUuid()

fun Context.getDeviceUuid(): String = Utils.getDeviceUuid()

fun Context.uniqueId(): String = Utils.getDeviceUuid()

fun Context.getTid(): String = Utils.getDeviceUuid()

fun Context.getDeviceInfo(): String = Utils.getDeviceInfo()

/** The account id the server issued; empty before sign-up. */
fun Context.getUserId(): String = WhoWhoApp.instance.prefs.get<String>("SPU_K_USER_ID").orEmpty()

fun Context.getUserKey(): String = WhoWhoApp.instance.prefs.get<String>("SPU_K_USER_ID").orEmpty()

fun Context.getCustomerId(): String = getUserKey()

fun Context.getRegId(): String = WhoWhoApp.instance.prefs.get<String>("SPU_K_PROPERTY_REG_ID").orEmpty()

fun Context.getServiceId(): String = packageName

fun Context.getCallAppServiceId(): String = packageName

fun Context.getPartner(): String = "LG"

fun Context.getKtEmbeddedVersion(): String = ""

// ----- phone number ----------------------------------------------------------------------------

/** The user's own number (the SIM line number when readable, else the verified one). */
fun Context.getPhoneNumber(): String = Utils.getPhoneNumber()

fun Context.getMyPhoneNumber(): String = Utils.getPhoneNumber()

fun Context.getSimPhoneNumber(): String = Utils.getPhoneNumber()

fun Context.getLineNumber(): String = Utils.getPhoneNumber()

fun Context.getLinePhoneNumber(): String = Utils.getPhoneNumber()

fun Context.getUserPhoneNumber(): String = Utils.getPhoneNumber()

fun Context.getTelNumber(): String = Utils.getPhoneNumber()

fun Context.deviceNumber(): String = Utils.getPhoneNumber()

fun Context.getSvcNo(): String = Utils.getPhoneNumber()

/**
 * Called by a web screen before it sets up its WebView: the app's WebViews keep cookies, so a page
 * session survives reloads and the screen can hand the cookies on to DownloadManager.
 */
fun Context.configureWebContext() {
    CookieManager.getInstance().setAcceptCookie(true)
}

fun Context.getMyPhoneNumFromUSIMForUsers(): String = Utils.getPhoneNumber()

fun Context.getDevicePhoneNumber(): String = Utils.getPhoneNumber()

// ----- SIM and network -------------------------------------------------------------------------

private val Context.telephony: TelephonyManager
    get() = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

fun Context.getCarrierName(): String = Utils.getCarrierName()

fun Context.carrierName(): String = Utils.getCarrierName()

fun Context.getNetworkOperatorName(): String = runCatching { telephony.networkOperatorName }.getOrNull().orEmpty()

/** MCC+MNC of the SIM ("45006"). */
fun Context.getSimOperator(): String = runCatching { telephony.simOperator }.getOrNull().orEmpty()

fun Context.simOperator(): String = getSimOperator()

fun Context.getSimOperatorCode(): String = getSimOperator()

fun Context.carrierCode(): String = getSimOperator()

/** MCC+MNC of the network the phone is on. */
fun Context.getNetworkOperator(): String = runCatching { telephony.networkOperator }.getOrNull().orEmpty()

fun Context.networkOperator(): String = getNetworkOperator()

fun Context.getNetworkCode(): String = getNetworkOperator()

fun Context.getMccCode(): String = getSimOperator().take(3)

fun Context.getMncCode(): String = getSimOperator().drop(3)

fun Context.mcc(): Int = getMccCode().toIntOrNull() ?: 0

fun Context.mnc(): Int = getMncCode().toIntOrNull() ?: 0

fun Context.getUsimMobileCountryCode(): String = getMccCode()

fun Context.getUsimMobileNetworkCode(): String = getMncCode()

/** MCC of the network (450 in Korea); 0 when unknown. */
fun Context.getNetworkMcc(): Int = getNetworkOperator().take(3).toIntOrNull() ?: 0

fun Context.getCountryCode(): Int = getNetworkMcc()

fun Context.getCountryIso(): String = runCatching { telephony.simCountryIso }.getOrNull().orEmpty()

fun Context.getSimState(): Int = runCatching { telephony.simState }.getOrDefault(TelephonyManager.SIM_STATE_UNKNOWN)

fun Context.getSimYn(): String = if (getSimState() == TelephonyManager.SIM_STATE_READY) "Y" else "N"

fun Context.getPhoneType(): Int = runCatching { telephony.phoneType }.getOrDefault(TelephonyManager.PHONE_TYPE_NONE)

fun Context.getNetworkType(): String = Utils.getNetworkType()

fun Context.getCommunicationNetworkType(): String = Utils.getNetworkType()

@SuppressLint("MissingPermission")
fun Context.getSubscriptionCount(): Int {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) return 1
    return runCatching {
        (getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager).activeSubscriptionInfoCount
    }.getOrDefault(1)
}

fun Context.getLineCount(): Int = getSubscriptionCount()

fun Context.getMultiSendState(): String = if (getSubscriptionCount() > 1) "Y" else "N"

fun Context.getRbStatus(): String = if (runCatching { telephony.isNetworkRoaming }.getOrDefault(false)) "Y" else "N"

/** The user's number and carrier as the statistics upload sends them. */
fun Context.getLocalInfo(): String = "${getSimOperator()}|${getLanguageCode()}"

fun Context.getBlacklistInfo(): String = ""

fun Context.getBlockHistoryInfo(): String = ""

fun Context.getSmsHistoryInfo(): String = ""

fun Context.getPhobyStatusInfo(): String = ""

fun Context.getSaptInfo(): String = ""

/** Last known position; 0 when none is known. */
@SuppressLint("MissingPermission")
private fun Context.lastLocation(): android.location.Location? {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return null
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return runCatching {
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }.getOrNull()
}

fun Context.latitude(): String = lastLocation()?.latitude?.toString() ?: "0"

fun Context.longitude(): String = lastLocation()?.longitude?.toString() ?: "0"

fun Context.pnCode(): String = getSimOperator()

fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = runCatching { cm.getNetworkCapabilities(cm.activeNetwork) }.getOrNull() ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

// ----- screen ---------------------------------------------------------------------------------

private val Context.metrics: DisplayMetrics
    get() = resources.displayMetrics

fun Context.getScreenWidth(): Int = metrics.widthPixels

fun Context.getScreenHeight(): Int = metrics.heightPixels

fun Context.screenWidth(): Int = metrics.widthPixels

fun Context.screenHeight(): Int = metrics.heightPixels

fun Context.getDeviceWidth(): Int = metrics.widthPixels

fun Context.getDeviceHeight(): Int = metrics.heightPixels

fun Context.getScreenHeightPixel(): Int = metrics.heightPixels

/** Size of the whole display, system bars included. */
@Suppress("DEPRECATION")
private fun Context.realMetrics(): DisplayMetrics {
    val result = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(result)
    return result
}

fun Context.getDisplayWidth(): Int = realMetrics().widthPixels

fun Context.getDisplayHeight(): Int = realMetrics().heightPixels

fun Context.getVisibleWidth(): Int = metrics.widthPixels

fun Context.getVisibleHeight(): Int = metrics.heightPixels

fun Context.screenWidthDp(): Int = (metrics.widthPixels / metrics.density).toInt()

fun Context.screenHeightDp(): Int = (metrics.heightPixels / metrics.density).toInt()

fun Context.getDensityDpi(): Int = metrics.densityDpi

fun Context.densityDpi(): Int = metrics.densityDpi

fun Context.getDpi(): Int = metrics.densityDpi

fun Context.screenDpi(): Int = metrics.densityDpi

fun Context.getScreenDpi(): Int = metrics.densityDpi

fun Context.getDisplayDpi(): Int = metrics.densityDpi

fun Context.getScreenDensity(): Float = metrics.density

fun Context.screenDensity(): Float = metrics.density

fun Context.getDisplayDensity(): Float = metrics.density

fun Context.getDisplayDpiX(): Float = metrics.xdpi

fun Context.getDisplayDpiY(): Float = metrics.ydpi

/** The density bucket name ("xxhdpi"). */
fun Context.getDpiName(): String = when {
    metrics.densityDpi <= DisplayMetrics.DENSITY_LOW -> "ldpi"
    metrics.densityDpi <= DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
    metrics.densityDpi <= DisplayMetrics.DENSITY_HIGH -> "hdpi"
    metrics.densityDpi <= DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
    metrics.densityDpi <= DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
    else -> "xxxhdpi"
}

fun Context.getDpiSize(): Int = metrics.densityDpi

fun Context.dpToPx(dp: Int): Int = (dp * metrics.density + 0.5f).toInt()

fun Context.dpToPx(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()

// ----- resources --------------------------------------------------------------------------------

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getContextColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getColorSafe(@ColorRes colorRes: Int): Int = runCatching { ContextCompat.getColor(this, colorRes) }.getOrDefault(0)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun Context.getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

fun Context.getDrawableSafe(@DrawableRes drawableRes: Int): Drawable? =
    runCatching { ContextCompat.getDrawable(this, drawableRes) }.getOrNull()

fun Context.inflateView(@LayoutRes layout: Int, parent: ViewGroup?): View =
    LayoutInflater.from(this).inflate(layout, parent, false)

// ----- services and activities -------------------------------------------------------------------

@Suppress("DEPRECATION")
fun Context.isServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return runCatching {
        manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }.getOrDefault(false)
}

/** Starts a service; on Android 8+ a start from the background needs the foreground form. */
fun Context.startServiceSafely(intent: Intent) {
    runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent) else startService(intent)
    }.onFailure { logError("startServiceSafely: ${it.message}") }
}

fun Context.startServiceAnyway(intent: Intent) = startServiceSafely(intent)

fun Context.startService(serviceClass: Class<*>) = startServiceSafely(Intent(this, serviceClass))

fun Context.stopRunningService(serviceClass: Class<*>): Boolean = stopService(Intent(this, serviceClass))

fun Context.startActivitySafely(intent: Intent) {
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    runCatching { startActivity(intent) }.onFailure { logError("startActivitySafely: ${it.message}") }
}

fun Context.openUrl(url: String?) {
    if (url.isNullOrEmpty()) return
    startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

// ----- pending intents ----------------------------------------------------------------------------

/** Android 12 requires a mutability flag; the app's pending intents never need to be mutable. */
private fun immutable(flags: Int): Int =
    if (flags and PendingIntent.FLAG_MUTABLE != 0) flags else flags or PendingIntent.FLAG_IMMUTABLE

fun Context.getActivityPendingIntent(requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    PendingIntent.getActivity(this, requestCode, intent, immutable(flags))

fun Context.createActivityPendingIntent(requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    getActivityPendingIntent(requestCode, intent, flags)

fun Context.createPendingActivity(requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    getActivityPendingIntent(requestCode, intent, flags)

fun Context.getPendingActivity(requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    getActivityPendingIntent(requestCode, intent, flags)

fun Context.createPendingIntent(requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    getActivityPendingIntent(requestCode, intent, flags)

/** A broadcast PendingIntent (the alarms and notification buttons go to receivers). */
fun Context.getPendingIntent(requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    PendingIntent.getBroadcast(this, requestCode, intent, immutable(flags))

fun Context.getBroadcastPendingIntent(requestCode: Int, intent: Intent, flags: Int): PendingIntent? =
    PendingIntent.getBroadcast(this, requestCode, intent, immutable(flags))

/** The broadcast PendingIntent if one is already registered (FLAG_NO_CREATE), else null. */
fun Context.getExistingPendingIntent(requestCode: Int, intent: Intent, flags: Int): PendingIntent? =
    PendingIntent.getBroadcast(this, requestCode, intent, immutable(flags or PendingIntent.FLAG_NO_CREATE))

fun Context.getBroadcastIfExists(requestCode: Int, intent: Intent, flags: Int): PendingIntent? =
    getExistingPendingIntent(requestCode, intent, flags)

/** State of the newest unique work named [name]; null when there is none. */
fun Context.getWorkState(name: String): WorkInfo.State? = runCatching {
    WorkManager.getInstance(this).getWorkInfosForUniqueWork(name).get().lastOrNull()?.state
}.getOrNull()

// ----- permissions and settings ---------------------------------------------------------------------

private fun Context.granted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Context.hasAllPermissions(permissions: Array<String>): Boolean = permissions.all { granted(it) }

fun Context.hasLocationPermission(): Boolean = hasFineLocationPermission() || hasCoarseLocationPermission()

fun Context.hasFineLocationPermission(): Boolean = granted(Manifest.permission.ACCESS_FINE_LOCATION)

fun Context.hasCoarseLocationPermission(): Boolean = granted(Manifest.permission.ACCESS_COARSE_LOCATION)

fun Context.hasNotificationPermission(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) granted(Manifest.permission.POST_NOTIFICATIONS)
    else NotificationManagerCompat.from(this).areNotificationsEnabled()

fun Context.isNotificationListenerEnabled(): Boolean =
    NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)

fun Context.isAccessibilityServiceEnabled(): Boolean {
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    return manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
        .any { it.resolveInfo?.serviceInfo?.packageName == packageName }
}

fun Context.isLocationEnabled(): Boolean {
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return runCatching {
        manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }.getOrDefault(false)
}

fun Context.isIgnoringBatteryOptimizations(): Boolean =
    (getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(packageName)

/** True while the system still optimises (may stop) the app in the background. */
fun Context.isBatteryOptimized(): Boolean = !isIgnoringBatteryOptimizations()

/** Whether the system has a screen to exempt the app from battery optimisation. */
fun Context.isIgnoreSettingsAvailable(): Boolean =
    Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName"))
        .resolveActivity(packageManager) != null

/** The user turned RCS message checking off in the app (the settings store 1 for on, 2 for off). */
fun Context.isRcsDisabled(): Boolean = WhoWhoApp.instance.prefs.get<Int>("SPU_SMISHING_RCS_KAKAOTALK_NOTI", 2) != 1

/** Messages are not checked while the user has not agreed to the terms. */
val Context.isBlocked: Boolean
    get() = WhoWhoApp.instance.prefs.get<Boolean>("SPU_K_TERM_SERVICE_AGREE", false) != true

fun Context.isCallTraceEnabled(): Boolean = WhoWhoApp.instance.prefs.get<Boolean>("SPU_K_IS_LOG_ENABLE", false) == true

/** Keeps the sign-in flag the start flow and the menus read. */
fun Context.setLoginState(signedIn: Boolean) {
    WhoWhoApp.instance.prefs.set("SPU_SIGN_IN_COMPLETE", signedIn)
}

/** The OEM screen link follows the user's choice. */
fun Context.applyLinkageState(linked: Boolean) {
    Utils.setLinkageMode(if (linked) 1 else 0)
}

fun Context.applyThemeFlag(enabled: Boolean) {
    WhoWhoApp.instance.prefs.set("SPU_K_OEM_END_THEME", enabled)
}

fun Context.prepareStartProcess() {
    WhoWhoApp.instance.prefs.set("SPU_IS_START_INTRO", true)
}

fun Context.completeStartProcess() {
    WhoWhoApp.instance.prefs.set("SPU_IS_START_INTRO", false)
}

fun Context.initAppContext() {
    // The application context is reached through WhoWhoApp.instance; nothing else is kept.
}

fun Context.createNotificationChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (manager.getNotificationChannel(CHANNEL_DEFAULT) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_DEFAULT, applicationInfo.loadLabel(packageManager), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }
}

// ----- messages to the user -------------------------------------------------------------------------

fun Context.toast(message: CharSequence?) {
    if (message.isNullOrEmpty()) return
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.toast(messageRes: Int) = toast(getString(messageRes))

fun Context.showMessage(message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    if (message.isNullOrEmpty()) return
    Toast.makeText(this, message, duration).show()
}

fun Context.showDurationToast(message: CharSequence?, duration: Int) = showMessage(message, duration)

fun Context.showUnsupportedToast(message: CharSequence?) = showMessage(message)

fun Context.showInfo(message: CharSequence?) = showMessage(message)

// ----- calls, messages and contacts -----------------------------------------------------------------

private fun Context.telUri(number: String?) = Uri.fromParts("tel", number.orEmpty(), null)

/** Opens the dialer with [number] filled in. */
fun Context.dial(number: String?) = startActivitySafely(Intent(Intent.ACTION_DIAL, telUri(number)))

fun Context.dialPhone(number: String?) = dial(number)

fun Context.dialPhoneNumber(number: String?) = dial(number)

/** Places the call directly when allowed, else opens the dialer. */
fun Context.makeCall(number: String?) {
    val action = if (granted(Manifest.permission.CALL_PHONE)) Intent.ACTION_CALL else Intent.ACTION_DIAL
    startActivitySafely(Intent(action, telUri(number)))
}

fun Context.makeVideoCall(number: String?) {
    val intent = Intent(Intent.ACTION_CALL, telUri(number))
        .putExtra("android.telecom.extra.START_CALL_WITH_VIDEO_STATE", 3)
    if (granted(Manifest.permission.CALL_PHONE)) startActivitySafely(intent) else dial(number)
}

fun Context.videoCall(number: String?) = makeVideoCall(number)

fun Context.sendMessage(number: String?) =
    startActivitySafely(Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number.orEmpty(), null)))

fun Context.sendSms(number: String?) = sendMessage(number)

fun Context.sendMms(number: String?) = sendMessage(number)

fun Context.sendSmsMessage(number: String?, body: String?) =
    startActivitySafely(Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number.orEmpty(), null)).putExtra("sms_body", body))

/** Shares [body] with KakaoTalk (the invite message); falls back to the share sheet. */
fun Context.sendKakaoMessage(body: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, body)
    val kakao = Intent(intent).setPackage("com.kakao.talk")
    startActivitySafely(if (kakao.resolveActivity(packageManager) != null) kakao else Intent.createChooser(intent, null))
}

fun Context.addContact() = startActivitySafely(Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI))

fun Context.addContact(number: String?) = startActivitySafely(
    Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI).putExtra(ContactsContract.Intents.Insert.PHONE, number)
)

/** Adds [number] to a new or existing contact (the system picker asks which). */
fun Context.editContact(number: String?) = startActivitySafely(
    Intent(Intent.ACTION_INSERT_OR_EDIT).setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE)
        .putExtra(ContactsContract.Intents.Insert.PHONE, number)
)

fun Context.updateContact(number: String?) = editContact(number)

fun Context.copyToClipboard(text: String?) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text.orEmpty()))
}

fun Context.copyText(text: String?) = copyToClipboard(text)

/** Shows a toast; duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1), as callers pass it. */
fun Context.showToast(message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message ?: "", duration).show()
}

/** The same toast with a string resource as its text. */
fun Context.showToast(@StringRes messageRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, messageRes, duration).show()
}

/** The toast with the context passed in; other JVM name, as the extension above takes this one. */
@JvmName("showToastOf")
fun showToast(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) =
    context.showToast(message, duration)

// ----- further names callers use ------------------------------------------------------------

fun Context.showToastMessage(message: CharSequence?) = showToast(message, Toast.LENGTH_SHORT)

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.startServiceCompat(intent: Intent) = startServiceSafely(intent)

fun Context.startServiceCompat(serviceClass: Class<*>) = startServiceSafely(Intent(this, serviceClass))

fun Context.startServiceIntent(intent: Intent) = startServiceSafely(intent)

fun Context.getDeviceNumber(): String = Utils.getDeviceNumber()

fun Context.getDeviceKey(): String = Utils.getDeviceKey()

fun Context.getAppId(): String = packageName

/** True when the user allows this app's notifications at all. */
fun Context.isNotificationEnabled(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

fun Context.getDrawableFromRes(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

fun Context.getCompatColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getCompatDrawable(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

fun Context.versionCode(): Int = getAppVersionCode()

/** ISO country code of the SIM, e.g. "kr"; "" without a SIM. */
fun Context.simCountryCode(): String = runCatching { telephony.simCountryIso }.getOrNull().orEmpty()

/** ISO country code of the network the phone is registered on; "" when unknown. */
fun Context.getNetworkCountry(): String = runCatching { telephony.networkCountryIso }.getOrNull().orEmpty()

/** Mobile country code of the registered network (e.g. 450), 0 when unknown. */
fun Context.netType(): Int = getNetworkMcc()

/** Mobile network code of the registered network (e.g. 6), 0 when unknown. */
fun Context.radioInfo(): Int = getNetworkOperator().drop(3).toIntOrNull() ?: 0

/** Mobile country code of the SIM, 0 without a SIM. */
fun Context.phoneNumberType(): Int = getSimOperator().take(3).toIntOrNull() ?: 0

/** Mobile network code of the SIM, 0 without a SIM. */
fun Context.operatorCode(): Int = getSimOperator().drop(3).toIntOrNull() ?: 0

fun Context.getDensity(): Float = metrics.density

fun Context.getDensityX(): Float = metrics.xdpi

fun Context.getDensityY(): Float = metrics.ydpi

/** Smallest screen width in dp, as resource qualifiers use it. */
fun Context.getSmallestWidthDp(): Int = resources.configuration.smallestScreenWidthDp

/** Configuration.ORIENTATION_PORTRAIT (1) or ORIENTATION_LANDSCAPE (2). */
fun Context.getScreenOrientation(): Int = resources.configuration.orientation

/** Surface.ROTATION_0 .. ROTATION_270 of the default display. */
@Suppress("DEPRECATION")
fun Context.getDisplayRotation(): Int =
    runCatching { (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation }.getOrDefault(0)

@SuppressLint("DiscouragedApi", "InternalInsetResource")
private fun Context.systemDimen(name: String): Int {
    val id = resources.getIdentifier(name, "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

fun Context.statusBarHeight(): Int = systemDimen("status_bar_height")

fun Context.navigationBarHeight(): Int = systemDimen("navigation_bar_height")
