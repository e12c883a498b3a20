/*
 * Sends a request to block a phone number and hands the response to a collector that receives the
 * success callback. The view model takes its dependencies from Hilt. blockNumber normalizes the
 * number on the calling thread, then starts a coroutine that builds a PhoneBlockRequestDTO from
 * stored preferences, device and app details, posts it through adRepository, and collects the
 * reply. The LiveData and StateHolder fields are declared here but not read or written by
 * blockNumber.
 */
package com.melvevex.whowho.layer.presenters.report

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.PhoneBlockRequestDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDensityX
import com.melvevex.whowho.extension.getDensityY
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.getVersionCode
import com.melvevex.whowho.extension.getVersionName
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.BlockListRepository
import one.adconnection.sdk.internal.CallSettings
import one.adconnection.sdk.internal.ConfigRepository
import one.adconnection.sdk.internal.PhoneBlockRepository
import one.adconnection.sdk.internal.ReportDataRepository
import one.adconnection.sdk.internal.ReportRepository
import one.adconnection.sdk.internal.SpamDeleteUseCase
import one.adconnection.sdk.internal.StateHolder

/**
 * Hilt supplies every constructor argument, so instances should come from a Hilt-aware ViewModel
 * provider, not from direct construction.
 */
@HiltViewModel
class ReportViewModel @Inject constructor(
    private val preferences: AppSharedPreferences,
    private val phoneBlockRepository: PhoneBlockRepository,
    private val reportRepository: ReportRepository,
    private val reportRepository2: ReportDataRepository,
    private val blockListRepository: BlockListRepository,
    private val configRepository: ConfigRepository,
    private val contactRepository: SpamDeleteUseCase,
    private val insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase,
    private val adRepository: CallSettings
) : BaseViewModel() {

    /**
     * Each MutableLiveData here starts with no value until something sets it.
     */
    private val errorEvent = MutableLiveData<Any?>()
    private val loadingState = MutableLiveData<Any?>()
    private val blockResultLiveData: LiveData<Any?> = MutableLiveData()
    private val blockResultState: LiveData<Any?> = MutableLiveData()

    /**
     * Both StateHolder fields are created with null as their starting value.
     */
    private val blockState = StateHolder(null)

    private val refreshTableEvent = StateHolder(null)

    private val reportResult = MutableLiveData<Any?>()

    private val finishEvent: LiveData<Any?> = MutableLiveData()

    // Reads the stored user, phone, country and ad values, builds a phone block request from them
    // and collects the result into a BlockNumberCollector.
    fun blockNumber(phoneNumber: String, successEvent: Function0<Unit>) {
        // Clean and format number
        val cleanedNumber = Utils.normalizePhoneNumber(phoneNumber)
        // The coroutine is tied to viewModelScope, so blockNumber returns before the request is
        // sent, and the work is cancelled once this view model is cleared.
        viewModelScope.launch {
            // Each preference read is wrapped in runCatching, so an exception from getString
            // becomes null. A missing user id, temporary phone number or ad id then falls back to
            // orEmpty(), and a missing country falls back to "82". The country and device id
            // values are each passed twice. The number to block is formatted from the normalized
            // value before it is passed to encryptString.
            val response = adRepository.postPhoneBlockRequest(
                PhoneBlockRequestDTO(
                    encryptString(
                        runCatching { preferences.sharedPreferences.getString("SPU_K_USER_ID", null) }
                            .getOrNull()
                            .orEmpty()
                    ).toString(),
                    encryptString(
                        runCatching { preferences.sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", null) }
                            .getOrNull()
                            .orEmpty()
                    ).toString(),
                    encryptString((Utils.formatPhoneNumber(cleanedNumber))).toString(),
                    "",
                    "P",
                    Build.VERSION.RELEASE,
                    "L${getVersionName(WhoWhoApp.instance)}",
                    getVersionCode(WhoWhoApp.instance),
                    Build.MODEL,
                    runCatching { preferences.sharedPreferences.getString("SPU_K_COUNTRY", null) }
                        .getOrNull()
                        ?: "82",
                    getDeviceId(WhoWhoApp.instance),
                    "LG",
                    Utils.getCarrierName(),
                    getScreenWidth(WhoWhoApp.instance),
                    getScreenHeight(WhoWhoApp.instance),
                    Utils.getNetworkOperator(),
                    getDensityX(WhoWhoApp.instance),
                    getDensityY(WhoWhoApp.instance),
                    runCatching { preferences.sharedPreferences.getString("SPU_ADID", null) }
                        .getOrNull()
                        .orEmpty(),
                    runCatching { preferences.sharedPreferences.getString("SPU_K_COUNTRY", null) }
                        .getOrNull()
                        ?: "82",
                    getDeviceId(WhoWhoApp.instance)
                )
            )
            // Collecting suspends this coroutine until the response finishes. The collector gets
            // the caller's success callback, this view model and the normalized number, not the
            // formatted or encrypted one.
            response.collect(
                BlockNumberCollector(
                    successEvent,
                    this@ReportViewModel,
                    cleanedNumber
                )
            )
        }
    }
}
