/*
 * Builds a user configuration report from the bundle flags, stored preference values, and device
 * and screen metrics, then sends it through the supplied UserConfigLoader. The caller passes the
 * config list and the phone number, and the function suspends until the loader's flow finishes.
 */
package com.melvevex.whowho.util

import android.os.Build
import android.os.Bundle

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.CommonParam
import com.melvevex.whowho.data.dto.UserConfigANDDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.extension.appVersion
import com.melvevex.whowho.extension.densityDpi
import com.melvevex.whowho.extension.screenHeight
import com.melvevex.whowho.extension.screenHeightDp
import com.melvevex.whowho.extension.screenWidth
import com.melvevex.whowho.extension.screenWidthDp
import com.melvevex.whowho.extension.simOperator
import com.melvevex.whowho.extension.encryptString

import kotlinx.coroutines.flow.collect

import one.adconnection.sdk.internal.TelecomCodeProvider
import one.adconnection.sdk.internal.UserConfigLoader

internal suspend fun sendUserTotalConfigStat(
    userConfigLoader: UserConfigLoader,
    userAppConfigList: List<UserAppConfigList>,
    extra: Bundle,
    pref: AppSharedPreferences,
    phoneNumber: String
) {
    // Missing keys fall back to their defaults, so an empty Bundle yields historyWrite=false and
    // collectionWrite=true.
    val historyWrite = extra.getBoolean("historyWrite", false)
    val collectionWrite = extra.getBoolean("collectionWrite", true)
    val appId = WhoWhoApp.instance.packageName

    val inputDTO = UserConfigANDDTO(
        userAppConfigList = userAppConfigList,
        historyWrite = historyWrite,
        collectionWrite = collectionWrite,
        appId = appId,
        deviceId = (runCatching {
            // Any exception from the read, such as a non-string value stored under this key,
            // becomes null, and null becomes an empty string before encryption.
            pref.sharedPreferences.getString("SPU_K_USER_ID", null)
        }.getOrNull() ?: "").encryptString().toString(),
        phoneNo = phoneNumber.encryptString().toString(),
        commonParam = CommonParam(
            osVer = Build.VERSION.RELEASE,
            appVer = "L${WhoWhoApp.instance.appVersion()}",
            eqpModel = Build.MODEL,
            telecom = TelecomCodeProvider.getTelecomCode(),
            from_telecom = WhoWhoApp.instance.simOperator(),
            manufacture = "LG",
            phoneId = Utils.getPhoneId(),
            screenWidth = WhoWhoApp.instance.screenWidthDp(),
            screenHeight = WhoWhoApp.instance.screenHeightDp(),
            screenDensity = WhoWhoApp.instance.densityDpi(),
            setAppId = Utils.getAppSetId(),
            displaySizeWidth = WhoWhoApp.instance.screenWidth(),
            displaySizeHeight = WhoWhoApp.instance.screenHeight(),
            adid = runCatching {
                // Same fallback as the device ID: a failed or absent read sends an empty string.
                pref.sharedPreferences.getString("SPU_ADID", null)
            }.getOrNull() ?: ""
        )
    )

    // Collecting with no action suspends until the loader's flow completes and discards its
    // values, while errors from the flow propagate to the caller.
    userConfigLoader(inputDTO).collect()
}
