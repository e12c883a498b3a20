/*
 * Holds a push token together with a snapshot of the device and app, for one registration. Callers
 * normally pass only pushTokenId, and every other field has a default read from shared
 * preferences, SIM and telephony helpers, app version helpers or Build constants. Default
 * expressions run anew for each instance, so each instance reflects state at the moment it is
 * created.
 */
package com.melvevex.whowho.data.dto

import android.os.Build
import com.google.errorprone.annotations.Keep
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getLanguageCode
import com.melvevex.whowho.extension.getMccCode
import com.melvevex.whowho.extension.getMncCode
import com.melvevex.whowho.util.Utils
import one.adconnection.sdk.internal.SimInfoHelper
import one.adconnection.sdk.internal.appSharedPreferences
import one.adconnection.sdk.internal.stringOrDefault

/**
 * The "" + prefix makes mcc and mnc Strings whatever the helpers return, the phone number goes
 * through encryptString and then toString, and test is the only mutable field.
 */
@Keep
data class PushTokenDTO(

    val userPhoneNumber: String = SimInfoHelper.getTempPhoneNumber().encryptString().toString(),

    val pushTokenId: String,

    val adId: String = appSharedPreferences.get("SPU_ADID", "").stringOrDefault(),

    val appVersion: String = "L${getAppVersionName(WhoWhoApp.getInstance())}",

    val appVersionCode: Int = getAppVersionCode(WhoWhoApp.getInstance()),

    val ctry: String =
        appSharedPreferences.get("SPU_K_COUNTRY", "82").stringOrDefault(),

    val lang: String = getLanguageCode(WhoWhoApp.getInstance()),

    val mcc: String = "" + getMccCode(WhoWhoApp.getInstance()),

    val mnc: String = "" + getMncCode(WhoWhoApp.getInstance()),

    val osVersion: String = Build.VERSION.RELEASE,

    val phModel: String = Build.MODEL,

    val phTelecom: String = Utils.getTelecomName(),

    val vender: String = "LG",

    var test: Boolean = false,
)
