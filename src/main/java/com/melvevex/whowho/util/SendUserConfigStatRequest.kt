/*
 * Sends a user configuration stat report. It reads the stored user id and ad id from shared
 * preferences and gathers device, app and history details into a CommonParam. It wraps that with
 * the given config lists and phone number in a UserConfigDTO, then suspends until the use case's
 * flow emits once.
 */
package com.melvevex.whowho.util

import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.CommonParam
import com.melvevex.whowho.data.dto.UserConfigDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.extension.getAppVersion
import com.melvevex.whowho.extension.getBlacklistInfo
import com.melvevex.whowho.extension.getBlockHistoryInfo
import com.melvevex.whowho.extension.getLocalInfo
import com.melvevex.whowho.extension.getPhobyStatusInfo
import com.melvevex.whowho.extension.getSaptInfo
import com.melvevex.whowho.extension.getSmsHistoryInfo
import com.melvevex.whowho.extension.toStatText
import kotlinx.coroutines.flow.first
import one.adconnection.sdk.internal.PhoneNumberCache
import one.adconnection.sdk.internal.UserConfigUseCase

/**
 * historyWrite becomes hasBackgroundSmsHistoryData, and svcAgree is sent as true whatever the
 * arguments are.
 */
internal suspend fun sendUserConfigStatRequest(
    useCase: UserConfigUseCase,
    lists: List<UserAppConfigList>,
    historyWrite: Boolean,
    prefs: AppSharedPreferences,
    phoneNumber: String,
) {
    // If the key is missing or the read throws, the value falls back to an empty string, and the
    // request is still sent.
    val userId =
        runCatching {
            prefs.sharedPreferences.getString("SPU_K_USER_ID", null)
        }.getOrNull() ?: ""
    // uid is derived from the stored user id through toStatText, not from phoneNumber.
    val userTelNumber = userId.toStatText().toString()
    val oriTelNumber = phoneNumber.toStatText().toString()
    val model = CommonParam(
        os_ver = Build.VERSION.RELEASE,
        release_ver = "L${WhoWhoApp.getInstance().getAppVersion()}",
        device_model = Build.MODEL,
        ntel = PhoneNumberCache.getLastFourDigitsPhoneNumber(),
        local = WhoWhoApp.getInstance().getLocalInfo(),
        tel_agency = "LG",
        phone_info = Utils.getPhoneInfo(),
        smshistoryinfo = WhoWhoApp.getInstance().getSmsHistoryInfo(),
        blockhistoryinfo = WhoWhoApp.getInstance().getBlockHistoryInfo(),
        blacklistinfo = WhoWhoApp.getInstance().getBlacklistInfo(),
        whitelistinfo = Utils.getWhitelistInfo(),
        phobystatusinfo = WhoWhoApp.getInstance().getPhobyStatusInfo(),
        sapt = WhoWhoApp.getInstance().getSaptInfo(),
        yet_info = runCatching {
            // The ad id goes into yet_info and is an empty string when absent or unreadable.
            prefs.sharedPreferences.getString("SPU_ADID", null)
        }.getOrNull() ?: "",
    )
    // first() resumes the caller after the first emission and throws NoSuchElementException if the
    // flow completes without emitting.
    useCase.execute(
        UserConfigDTO(
            userAppConfigList = lists,
            hasBackgroundSmsHistoryData = historyWrite,
            svcAgree = true,
            uid = userTelNumber,
            oriTelNumber = oriTelNumber,
            commonParam = model,
        ),
    ).first()
}
