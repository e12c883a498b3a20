/*
 * Gathers user, device and app details, packs them with the filtered package list into a
 * CheckSnatchDTO, and runs the check use case, collecting results into a ResultCollector bound to
 * this service. User and device IDs go through encryptString first. Preference reads that throw or
 * find no value fall back to defaults. It must run inside a coroutine because collecting suspends.
 */
package com.melvevex.whowho.service

import android.os.Build

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.CheckSnatchDTO
import com.melvevex.whowho.data.dto.CommonParam
import com.melvevex.whowho.data.vo.PackageListInfo
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getCarrierName
import com.melvevex.whowho.extension.getLanguageCode
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenDensity
import com.melvevex.whowho.extension.getVersionCode
import com.melvevex.whowho.extension.getBuildNumber
import com.melvevex.whowho.util.Utils
import one.adconnection.sdk.internal.CheckSnatchUseCase
import one.adconnection.sdk.internal.CommonParamFactory

suspend fun BadPackageCheckService.requestCheckBadPackageApi(checkSnatchUseCase: CheckSnatchUseCase, filterPackageListInfo: List<PackageListInfo>) {
    //App isDoze check
    val isDoze = this.whowhoKilledFromBadApp

    //현재 디바이스의 패키지명을 알아야 한다. -- 악성앱의 1st 파라미터 값/
    val loadPackageNames = if (uniqueNumbers.isNotEmpty()) {
        // Only the first unique number is sent; an empty list gives an empty string.
        uniqueNumbers[0]
    } else {
        ""
    }
    //deviceId
    val deviceId: String = Utils.getDeviceId().encryptString().toString()

    // a failed preference read is treated as a missing value
    val userId = with(prefs) {
        (runCatching { sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull() ?: "").encryptString().toString()
    }

    // Sent as an empty list; the filtered package info travels in its own field.
    val badPackageParam = emptyList<String>()

    val badPackageNameList = filterPackageListInfo

    val osv= Build.VERSION.RELEASE
    // Prefixes the language code with L, so a code of ko gives Lko.
    val ch = "L" + WhoWhoApp.instance.getLanguageCode()
    val mdl= Build.MODEL

    val country = with(prefs) {
        // Falls back to 82 when the country key is missing or the read throws.
        runCatching { sharedPreferences.getString("SPU_K_COUNTRY", null) }.getOrNull()
    } ?: "82"

    val ispn = WhoWhoApp.instance.getCarrierName()
    val mnf = "LG"
    val lang = Utils.getOsLanguage()
    val width= WhoWhoApp.instance.getScreenWidth()
    val height= WhoWhoApp.instance.getScreenHeight()
    val density= WhoWhoApp.instance.getScreenDensity()
    val tmzn= Utils.getTimeZoneId()

    val appVrsn = WhoWhoApp.instance.getVersionCode()
    val appBld = WhoWhoApp.instance.getBuildNumber()
    // Unlike userId, adid is read as is, without encryptString.
    val adid = with(prefs) {
        (runCatching { sharedPreferences.getString("SPU_ADID", null) }.getOrNull()?:"")
    }

    val commonParam: CommonParam = CommonParamFactory.createCommonParam(prefs)
    val requestCheckSnatch= CheckSnatchDTO(userId, deviceId, isDoze, loadPackageNames, badPackageParam, badPackageNameList, commonParam)
    // Suspends until the use case's flow completes, handing each emitted value to ResultCollector.
    checkSnatchUseCase.execute(requestCheckSnatch).collect(ResultCollector(this))

}
