/*
 * Sends a request to unblock a phone number and, once the server accepts it, removes that number
 * from the device's block records. The number is formatted first, then combined with account
 * values from the preferences and device details into a delete request, which runs in a coroutine.
 * The request yields a flow of results: a success posts "success", calls the phone block
 * repository and deletes the user's block record, while an error posts its message to a LiveData.
 * Callers learn the outcome by observing these LiveData fields or through the callback they pass
 * in.
 */
package com.melvevex.whowho.layer.presenters.report

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.PhoneBlockDeleteDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getDisplayDensity
import com.melvevex.whowho.extension.getDisplayRotation
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.getSimOperator
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AdCustomEventRepository
import one.adconnection.sdk.internal.BlockListRepository
import one.adconnection.sdk.internal.CallSettings
import one.adconnection.sdk.internal.ConfigRepository
import one.adconnection.sdk.internal.PhoneBlockRepository
import one.adconnection.sdk.internal.ReportRemoteRepository
import one.adconnection.sdk.internal.ReportRepository

@HiltViewModel
class ReportViewModel
    /**
     * Hilt supplies every constructor argument, so the view model is obtained through Hilt rather
     * than built directly.
     */
    @Inject
    constructor(
        private val preferences: AppSharedPreferences,
        private val phoneBlockRepository: PhoneBlockRepository,
        private val reportRepository: ReportRepository,
        private val reportRepository2: ReportRemoteRepository,
        private val blockListRepository: BlockListRepository,
        private val configRepository: ConfigRepository,
        private val contactRepository: CallSettings,
        private val insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase,
        private val adRepository: AdCustomEventRepository,
    ) : BaseViewModel() {
        //region 번호 차단해제 요청
        private val _errorMessage: MutableLiveData<String> = MutableLiveData()

        // Receives the text "success" after an unblock request succeeds.
        private val _addShareEvent2 = MutableLiveData<String>()

        // Sends the unblock request built from the stored account values and the device details.
        fun unBlockNumber(phoneNumber: String, successEvent: () -> Unit) {
            // The same formatted number is used for the encrypted block key in the request and for
            // the local deletions after success, so the server request and the local records refer
            // to the same form of the number.
            val tempNumber = Utils.formatPhoneNumber(phoneNumber)
            // Runs in viewModelScope, so the request and its collection are cancelled when the
            // view model is cleared.
            viewModelScope.launch {
                // The stored user id, the stored temporary number and the block key are passed
                // through encryptString before being sent, while the device details and the ad id
                // are sent as read.
                val request =
                    blockDeletePhoneNumberUseCase.deletePhoneBlock(
                        PhoneBlockDeleteDTO(
                            userId =
                                preferences.safeGetString("SPU_K_USER_ID", "")
                                    .encryptString()
                                    .toString(),
                            tempNumber =
                                preferences.safeGetString("SPU_K_PHONE_NUMBER_TEMP", "")
                                    .encryptString()
                                    .toString(),
                            phoneNumber = Utils.getBlockKey(tempNumber).encryptString().toString(),
                            osVersion = Build.VERSION.RELEASE,
                            appVersion = "L${WhoWhoApp.getInstance().getAppVersionName()}",
                            appVersionCode = WhoWhoApp.getInstance().getAppVersionCode(),
                            phoneModel = Build.MODEL,
                            country = preferences.safeGetString("SPU_K_COUNTRY", "82"),
                            carrierKey = WhoWhoApp.getInstance().getSimOperator(),
                            manufacturer = "LG",
                            networkOperator = Utils.getNetworkOperator(),
                            screenWidth = WhoWhoApp.getInstance().getScreenWidth(),
                            screenHeight = WhoWhoApp.getInstance().getScreenHeight(),
                            language = Utils.getDeviceLanguage(),
                            density = WhoWhoApp.getInstance().getDisplayDensity(),
                            rotation = WhoWhoApp.getInstance().getDisplayRotation(),
                            adid = preferences.safeGetString("SPU_ADID", ""),
                        ),
                    )

                // collect suspends until the flow finishes and handles every result it emits, so a
                // flow that emits more than once runs these branches more than once.
                request.collect {
                    when (it) {
                        is DataResult.Success -> {
                            // The success signal is posted before any local removal, so observers
                            // are notified even if removing the local records then fails.
                            _addShareEvent2.postValue("success")
                            // successEvent is passed to delPhoneBlock as its first callback, so
                            // when the caller is told depends on that repository and not only on
                            // the server result, while the second callback posts the failure
                            // value.
                            phoneBlockRepository.delPhoneBlock(tempNumber, { successEvent() }, { failedFailedEvent2.postValue(it) })
                            insertUserPhoneBlockUseCase.deleteUserPhoneBlock(tempNumber)
                        }

                        is DataResult.Error -> {
                            // Only the error text is posted, and no local record is touched, so
                            // the number stays blocked on the device.
                            _errorMessage.postValue(it.exception)
                        }
                    }
                }
            }
        }
    }
