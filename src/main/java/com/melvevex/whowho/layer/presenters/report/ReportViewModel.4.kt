/*
 * Sends a request to remove a number from the safe-number list, or to share a number and then
 * store it as a user block, each in a new coroutine on the IO dispatcher. Both methods first
 * normalise the number with Utils.formatPhoneNumber, so the server request and the local follow-up
 * use the same string. Each call returns a flow of LiveDataResource values. A Success whose
 * payload is true runs the local step, a Validation logs its errors, and any other state is
 * ignored. Neither method writes to the LiveData fields declared below.
 */
package com.melvevex.whowho.layer.presenters.report

import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.SafeDeleteDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getCarrierName
import com.melvevex.whowho.extension.getDensity
import com.melvevex.whowho.extension.getDensityDpi
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase
import com.melvevex.whowho.util.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.BlockListRepository
import one.adconnection.sdk.internal.CallSettings
import one.adconnection.sdk.internal.ConfigRepository
import one.adconnection.sdk.internal.LiveEvent
import one.adconnection.sdk.internal.PhoneBlockRepository
import one.adconnection.sdk.internal.ReportRepository
import one.adconnection.sdk.internal.SecondaryReportRepository
import one.adconnection.sdk.internal.SpamDeleteUseCase

/**
 * Hilt builds this ViewModel and passes in each repository and use case through the constructor;
 * postSafeDel reads preferences and uses configRepository and contactRepository, while
 * postShareAdd uses insertUserPhoneBlockUseCase.
 */
@HiltViewModel
class ReportViewModel @Inject constructor(
    private val preferences: AppSharedPreferences,
    private val phoneBlockRepository: PhoneBlockRepository,
    private val reportRepository: ReportRepository,
    private val reportRepository2: SecondaryReportRepository,
    private val blockListRepository: BlockListRepository,
    private val configRepository: ConfigRepository,
    private val contactRepository: SpamDeleteUseCase,
    private val insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase,
    private val adRepository: CallSettings,
) : BaseViewModel() {

    val errorEvent2 = MutableLiveData<String?>()
    val phoneBlockResult = emptyLiveData()
    val blockResult2 = emptyLiveData()
    val deleteStateFlow = LiveEvent<LiveDataResource<ResponseDataSet<Boolean>>>()
    val blockEvent = LiveEvent<LiveDataResource<ResponseDataSet<Boolean>>>()
    val addShareStateFlow = LiveEvent<LiveDataResource<ResponseDataSet<Boolean>>>()
    val errorMessage: MutableLiveData<String?> = emptyLiveData()
    val completeEvent =
        LiveEvent<LiveDataResource<ResponseDataSet<List<Long>>>>()

    /**
     * The local removal and successEvent run only when the server answers true; successEvent is
     * invoked inside the IO coroutine, not posted to the main thread.
     */
    fun postSafeDel(
        phoneNumber: String,
        successEvent: Function0<Unit>,
    ) {
        // The same formatted value is encrypted into the request and later passed to
        // setSafeNumberDelete, so the server and the local list see the same form of the number.
        val tHne = Utils.formatPhoneNumber(phoneNumber)
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            // userId 값이 null일 경우대응
            val userId: String? = runCatching {
                    // runCatching with getOrNull turns any exception from the preference read into
                    // null, which then becomes an empty string before encryption.
                    preferences.sharedPreferences.getString(
                        "SPU_K_USER_ID",
                        null
                    )
                }
                .getOrNull()
            // The user id, device id and number are encrypted and converted to strings, while
            // device details are sent as they are; country falls back to "82" and adId to "" when
            // the preference is missing or the read throws.
            val safeDeleteDTO = SafeDeleteDTO(
                userId = (userId ?: "").encryptString().toString(),
                deviceId = getDeviceId(WhoWhoApp.instance).encryptString().toString(),
                tHne = tHne.encryptString().toString(),
                osVersion = Build.VERSION.RELEASE,
                appVersion = "L" + getAppVersionName(WhoWhoApp.instance),
                deviceType = Build.MODEL,
                country = runCatching {
                        preferences.sharedPreferences.getString(
                            "SPU_K_COUNTRY",
                            null
                        )
                    }
                    .getOrNull() ?: "82",
                carrier = WhoWhoApp.instance.getCarrierName(),
                manufacturer = "LG",
                settings = Utils.getLocale(),
                appVersionCode = getAppVersionCode(WhoWhoApp.instance),
                screenWidth = getScreenWidth(WhoWhoApp.instance),
                screenHeight = getScreenHeight(WhoWhoApp.instance),
                networkOperator = Utils.getNetworkOperator(),
                density = getDensity(WhoWhoApp.instance),
                densityDpi = getDensityDpi(WhoWhoApp.instance),
                adId = runCatching {
                        preferences.sharedPreferences.getString(
                            "SPU_ADID",
                            null
                        )
                    }
                    .getOrNull() ?: ""
            )
            // collect suspends until the flow completes, and every emitted state is checked, so a
            // flow that emitted Success twice would run the delete and the callback twice.
            configRepository.postSafeDelete(safeDeleteDTO).collect {
                // 성공
                if (it is LiveDataResource.Success) {
                    // A Success with null or false data does nothing at all, so successEvent is
                    // not called and no error is logged.
                    it.data.data?.let { data ->
                        if (data) {
                            // 안심번호에서 삭제
                            contactRepository.setSafeNumberDelete(tHne)
                            // The callback is called only after setSafeNumberDelete returns.
                            successEvent.invoke()
                        }
                    }
                }
                // 실패
                else if (it is LiveDataResource.Validation) {
                    it.errors.logError()
                }
            }
        }
    }

    /**
     * The argument to addShare is the current search text, or "" when that is null, not
     * phoneNumber; phoneNumber is used only for the local block entry.
     */
    fun postShareAdd(phoneNumber: String) {
        val tHne = Utils.formatPhoneNumber(phoneNumber)
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            numberBlackwordInitialUseCase.addShare(getSearchText().value ?: "").collect {
                // 성공
                if (it is LiveDataResource.Success) {
                    it.data.data?.let { data ->
                        if (data) {
                            // insert
                            insertUserPhoneBlockUseCase.invoke(
                                InsertUserPhoneBlockUseCaseParam(
                                    list = listOf(
                                        PhoneInfoEntity(
                                            T_HNE = tHne,
                                            reasonNumber = -200
                                        )
                                    )
                                )
                            ).collect {
                                // 성공
                                if (it is LiveDataResource.Success) {
                                    // The inner success path only writes a log line and updates no
                                    // LiveData field, so observers are not told about the result.
                                    log("insertUserPhoneBlockUseCase success")
                                }
                                // 실패
                                else if (it is LiveDataResource.Validation) {
                                    it.errors.logError()
                                }
                            }
                        }
                    }
                }
                // 실패
                else if (it is LiveDataResource.Validation) {
                    // When the share itself fails validation, the insert step is skipped entirely.
                    it.errors.logError()
                }
            }
        }
    }
}
