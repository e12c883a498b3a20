/*
 * Gathers user, device, display and locale details, encrypts the user id, device id and target
 * number, and sends them all as one safe request. Each emitted result goes to a collector built
 * with the analytics helper, and the function suspends until that flow completes.
 */
package com.melvevex.whowho.database.providers

import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.dto.SafeRequestEncDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.deviceId
import com.melvevex.whowho.extension.appVersionCode
import com.melvevex.whowho.extension.appVersionName
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.screenDensity
import com.melvevex.whowho.extension.screenDpi
import com.melvevex.whowho.extension.screenHeight
import com.melvevex.whowho.extension.screenWidth
import com.melvevex.whowho.extension.simOperator
import com.melvevex.whowho.util.Utils
import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.SafeRequestUseCase

internal suspend fun sendSafeRequest(
    safeRequestUseCase: SafeRequestUseCase,
    prefs: AppSharedPreferences,
    targetPh: Ref.ObjectRef<String?>,
    analytics: AnalyticsUtil
) {
    // A missing stored user id becomes an empty string, which is still encrypted.
    val encUserId = (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString()
    val context = WhoWhoApp.instance
    val encDeviceId = context.deviceId().encryptString()
    // A null target number is encrypted as an empty string rather than skipped.
    val encTargetPh = targetPh.element.orEmpty().encryptString()
    // The receipt number is sent empty and is not encrypted.
    val encReceiptNumber = ""
    val osVer = Build.VERSION.RELEASE
    // Joins the prefix "L" to the version name, so a version name of "5.1" gives "L5.1".
    val platform = "L".plus(context.appVersionName())
    val appVersion = context.appVersionCode()
    val model = Build.MODEL
    // The manufacturer is a fixed literal, not read from the device build.
    val manufacture = "LG"
    // Falls back to the Korean country calling code
    val networkCountry = prefs.get<String>("SPU_K_COUNTRY") ?: "82"
    val simNetwork = WhoWhoApp.instance.simOperator()
    val timeZoneId = Utils.getTimeZoneId()
    val width = WhoWhoApp.instance.screenWidth()
    val height = WhoWhoApp.instance.screenHeight()
    val carrier = Utils.getCarrier()
    val density = WhoWhoApp.instance.screenDensity()
    val dpi = WhoWhoApp.instance.screenDpi()
    // A missing stored ADID is sent as an empty string.
    val adid = prefs.get<String>("SPU_ADID") ?: ""
    // Arguments are positional, so their order must match the DTO constructor; density is
    // truncated by toInt, so 2.75 becomes 2.
    safeRequestUseCase.execute(
        SafeRequestEncDTO(
            encUserId,
            encDeviceId,
            encReceiptNumber,
            encTargetPh,
            osVer,
            platform,
            model,
            networkCountry,
            simNetwork,
            manufacture,
            timeZoneId,
            appVersion,
            width,
            height,
            carrier,
            density.toInt(),
            dpi,
            adid
        )
    ).collect(SafeRequestCollector(analytics))
}
