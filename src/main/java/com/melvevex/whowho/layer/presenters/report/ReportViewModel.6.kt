/*
 * Collects stored user identifiers, device, screen and app-version details into a MyShareInfoDTO,
 * sends it through MyShareInfoUseCase on the IO dispatcher, and inserts a report for the given
 * phone number when the use case emits. Preferences supply the user id, temporary phone number,
 * country and advertising id.
 */
package com.melvevex.whowho.layer.presenters.report

import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.MyShareInfoDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getCarrierName
import com.melvevex.whowho.extension.getDensityDpi
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenOrientation
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.MyShareInfoUseCase

@HiltViewModel
class ReportViewModel @Inject constructor(
    private val preferences: AppSharedPreferences,
    private val myShareInfoUseCase: MyShareInfoUseCase,
) : BaseViewModel() {

    /**
     * Normalizes the number on the caller's thread, then does all reading and uploading in a
     * coroutine, so the call returns at once with no result.
     */
    fun postShareInfo(phoneNumber: String) {
        // 전화번호 정규화
        val normalizedPhoneNumber = Utils.normalizePhoneNumber(phoneNumber)

        // The upload runs in the ViewModel's scope, so it is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch(AppDispatchers.getIoDispatcher()) {
            // runCatching turns any exception from the preference read into null, which the next
            // line replaces with an empty string before encrypting.
            val userId = runCatching { preferences.sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull()
            val userId2 = encryptString(userId ?: "").toString()

            // Same read-then-encrypt pattern as the user id.
            val userPhoneNum = runCatching { preferences.sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", null) }.getOrNull()
            val userPhoneNum2 = encryptString(userPhoneNum ?: "").toString()

            val osVersion1 = Build.VERSION.RELEASE
            val osVersion = WhoWhoApp.getInstance2()
            // For example, a version name of 5.1.0 becomes L5.1.0.
            val osVersion2 = "L" + getAppVersionName(osVersion)

            val appVersionCode = getAppVersionCode(WhoWhoApp.getInstance2())
            val deviceName = Build.MODEL
            // Falls back to "82" both when the key is absent and when the read throws.
            val countryCode = runCatching { preferences.sharedPreferences.getString("SPU_K_COUNTRY", null) }.getOrNull() ?: "82"
            val carrierName = getCarrierName(WhoWhoApp.getInstance2())
            val deviceId = Utils.getDeviceId()
            val width = getScreenWidth(WhoWhoApp.getInstance2())
            val height = getScreenHeight(WhoWhoApp.getInstance2())
            val deviceId2 = Utils.getUniqueDeviceId()
            val density = getDensityDpi(WhoWhoApp.getInstance2())
            val orientation = getScreenOrientation(WhoWhoApp.getInstance2())
            val adId = runCatching { preferences.sharedPreferences.getString("SPU_ADID", null) }.getOrNull() ?: ""

            // Arguments are positional, so their order must match the MyShareInfoDTO constructor;
            // swapping two values of the same type would not fail to compile.
            val myShareInfoDTO = MyShareInfoDTO(
                userId2,
                userPhoneNum2,
                osVersion1,
                osVersion2,
                deviceName,
                countryCode,
                carrierName,
                "LG",
                deviceId,
                appVersionCode,
                width,
                height,
                deviceId2,
                density,
                orientation,
                adId
            )

            // insertReport runs once per emitted value, so a flow that completes without emitting
            // inserts no report.
            myShareInfoUseCase.invoke(myShareInfoDTO).collect {
                insertReport(normalizedPhoneNumber) {}
            }
        }
    }

}
