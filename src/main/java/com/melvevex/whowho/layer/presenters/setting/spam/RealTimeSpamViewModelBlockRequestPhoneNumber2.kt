/*
 * Sends one block request for a list of phone numbers and passes the use case's results on to a
 * collector. The numbers are formatted, blanks are dropped, and the rest are comma-joined and
 * encrypted as a single string. The stored user ID and temporary number are also encrypted, and
 * the request carries device, app, screen and operator details. Results go to
 * BlockRequestPhoneNumberCollector, which gets the raw list, this flow collector and the view
 * model.
 */
package com.melvevex.whowho.layer.presenters.setting.spam

import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.PhoneBlockRequestDTO
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getDensityDpi
import com.melvevex.whowho.extension.getDeviceUuid
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.getSmallestWidthDp
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.flow.FlowCollector

// Body of the flow built by RealTimeSpamViewModel.blockRequestPhoneNumber: sends the block request
// for the given numbers and forwards its results to this collector.
internal suspend fun FlowCollector<Boolean>.runBlockRequestPhoneNumber(
    phoneNumber: List<String>,
    viewModel: RealTimeSpamViewModel
) {
    logDebug("blockRequestPhoneNumber: IN, { $phoneNumber }", "RealTimeSpamViewModel")
    // Entries that format to an empty string are removed before joining, so a list where every
    // entry is blank still sends a request with no numbers in the joined text.
    val numbers = phoneNumber
        .map { Utils.formatPhoneNumber(it) }
        .filter { it.isNotEmpty() }
        .joinToString(",")
        .encryptString()
    val useCase = viewModel.blockRequestPhoneNumberUseCase

    // Each preference read is wrapped in runCatching, so a failed read becomes null instead of
    // aborting the request. A missing user ID is encrypted as empty text.
    val userId = runCatching {
        viewModel.prefs.sharedPreferences.getString("SPU_K_USER_ID", null)
    }.getOrNull()
    val encryptedUserId = (userId ?: "").encryptString().toString()

    val phoneNumberTemp = runCatching {
        viewModel.prefs.sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", null)
    }.getOrNull()
    val encryptedPhoneNumberTemp = (phoneNumberTemp ?: "").encryptString().toString()

    val osVersion = Build.VERSION.RELEASE
    val appVersion = "L" + WhoWhoApp.getAppContext().getAppVersionName()
    val appVersionCode = WhoWhoApp.getAppContext().getAppVersionCode()
    val model = Build.MODEL

    // Both country and countryCode read the same key with the same default, so the two fields
    // always hold the same value.
    val country = runCatching {
        viewModel.prefs.sharedPreferences.getString("SPU_K_COUNTRY", null)
    }.getOrNull() ?: "82"

    val deviceUuid = WhoWhoApp.getAppContext().getDeviceUuid()
    val operatorCode = Utils.getOperatorCode()
    val screenWidth = WhoWhoApp.getAppContext().getScreenWidth()
    val screenHeight = WhoWhoApp.getAppContext().getScreenHeight()
    val operatorName = Utils.getOperatorName()
    val densityDpi = WhoWhoApp.getAppContext().getDensityDpi()
    val smallestWidthDp = WhoWhoApp.getAppContext().getSmallestWidthDp()

    val adid = runCatching {
        viewModel.prefs.sharedPreferences.getString("SPU_ADID", null)
    }.getOrNull() ?: ""

    val countryCode = runCatching {
        viewModel.prefs.sharedPreferences.getString("SPU_K_COUNTRY", null)
    }.getOrNull() ?: "82"

    // The device UUID is read a second time to fill a separate field of the request.
    val requestDeviceUuid = WhoWhoApp.getAppContext().getDeviceUuid()

    // Arguments are positional and must follow PhoneBlockRequestDTO's constructor order. collect
    // suspends until the use case's flow completes.
    useCase(
        PhoneBlockRequestDTO(
            encryptedUserId, encryptedPhoneNumberTemp, numbers, "", "P", osVersion, appVersion, appVersionCode,
            model, country, deviceUuid, "LG", operatorCode, screenWidth, screenHeight, operatorName, densityDpi,
            smallestWidthDp, adid, countryCode, requestDeviceUuid
        )
    ).collect(BlockRequestPhoneNumberCollector(phoneNumber, this, viewModel))
}
