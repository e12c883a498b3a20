/*
 * Backs a report screen: it exposes LiveData and one-shot event fields to the UI and answers share
 * and safe-add actions. onClickShareAdd branches on the current shareAccessAllowed value and
 * either posts the share request or reads the number's line info and reports its spam flag.
 * postSafeAdd builds an encrypted request from the phone number, stored preferences and device
 * details, sends it through safeApi, and collects the result stream. On success it stores the
 * returned time and the number in preferences and then calls the caller's callback. Failures and
 * exceptions are only logged.
 */
package com.melvevex.whowho.layer.presenters.report

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.SafeRequestEncDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.deviceId
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.extension.netType
import com.melvevex.whowho.extension.operatorCode
import com.melvevex.whowho.extension.phoneNumberType
import com.melvevex.whowho.extension.radioInfo
import com.melvevex.whowho.extension.simCountryCode
import com.melvevex.whowho.extension.versionCode
import com.melvevex.whowho.extension.versionName
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AdRepository
import one.adconnection.sdk.internal.BlockListRepository
import one.adconnection.sdk.internal.ConfigRepository
import one.adconnection.sdk.internal.ContactRepository
import one.adconnection.sdk.internal.PhoneBlockRepository
import one.adconnection.sdk.internal.ReportRepository
import one.adconnection.sdk.internal.ReportUiState
import one.adconnection.sdk.internal.SafeRequestUseCase
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.UserReportRepository

/**
 * Hilt supplies every constructor argument, so callers obtain this ViewModel through Hilt rather
 * than constructing it.
 */
@HiltViewModel
class ReportViewModel @Inject constructor(
    private val preferences: AppSharedPreferences,
    private val phoneBlockRepository: PhoneBlockRepository,
    private val reportRepository: ReportRepository,
    private val reportRepository2: UserReportRepository,
    private val blockListRepository: BlockListRepository,
    private val safeApi: SafeRequestUseCase,
    private val configRepository: ConfigRepository,
    private val contactRepository: ContactRepository,
    private val insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase,
    private val adRepository: AdRepository
) : BaseViewModel() {

    private val deleteEventView = MutableLiveData<Any?>()
    /**
     * Starts as an empty string, and clearBlockRequest resets it to that same value.
     */
    val blockRequest = MutableLiveData("")
    val modifyEnabled: LiveData<Any?> = MutableLiveData()
    val shareAccessAllowed: LiveData<Boolean> = MutableLiveData()

    /**
     * Receives the isSpam flag from the first loaded line info when onClickShareAdd runs while
     * sharing is not allowed.
     */
    private val shareAddResult = SingleLiveEvent<Boolean>()
    /**
     * Set to false by checkShareAdd when shareAccessAllowed is not true.
     */
    private val errorEventView = SingleLiveEvent<Boolean>()
    private val blockEvent = SingleLiveEvent<Any?>()
    private val deleteEvent = SingleLiveEvent<Unit>()

    /**
     * Starts false and changes only through setLoading.
     */
    private val loadingState = MutableLiveData(false)

    val canModify: LiveData<Any?> = MutableLiveData()
    val deleteFailure: LiveData<Any?> = MutableLiveData()
    val showDeleteConfirm: LiveData<Any?> = MutableLiveData()
    val shareToggle: LiveData<Any?> = MutableLiveData()
    val finishEvent: LiveData<Any?> = MutableLiveData()
    val pageRef: LiveData<Any?> = MutableLiveData()
    val statusEvent: LiveData<Any?> = MutableLiveData()
    val safeAddSuccess: LiveData<Any?> = MutableLiveData()

    val reportState = ReportUiState()

    val deletePending: LiveData<Any?> = MutableLiveData()

    /**
     * Set to Unit by checkShareAdd when shareAccessAllowed is true.
     */
    private val errorEvent = SingleLiveEvent<Unit>()

    val adTrigger: LiveData<Any?> = MutableLiveData()
    val successEvent: LiveData<Any?> = MutableLiveData()

    /**
     * postValue may be called from any thread, but the new value is applied later on the main
     * thread, so reading the value right after this call can still return the old one.
     */
    fun setLoading(isLoading: Boolean) {
        loadingState.postValue(isLoading)
    }

    fun clearBlockRequest() {
        blockRequest.postValue("")
    }

    /**
     * A null number is ignored. shareAccessAllowed is read once, when the coroutine starts, and
     * that value chooses the branch.
     */
    fun onClickShareAdd(phoneNumber: String?) {
        if (phoneNumber == null) return
        viewModelScope.launch {
            // Both null and false count as not allowed.
            val featureEnabled = shareAccessAllowed.value == true
            when (featureEnabled) {
                true -> postShareAdd(phoneNumber)
                else -> {
                    // firstOrNull suspends until the flow emits or completes and keeps only the
                    // first value. If the flow is empty, nothing is posted.
                    val lineInfo = lineInfoManager.loadLineInfo(phoneNumber).firstOrNull()
                    lineInfo?.let {
                        shareAddResult.postValue(it.isSpam)
                    }
                }
            }
        }
    }

    fun checkShareAdd() {
        if (shareAccessAllowed.value == true) {
            errorEvent.postValue(Unit)
        } else {
            errorEventView.postValue(false)
        }
    }

    /**
     * The number is normalized once, before launching. The request then runs on the IO dispatcher
     * in a new scope rather than viewModelScope, so clearing the ViewModel does not cancel it.
     */
    fun postSafeAdd(phoneNumber: String, successEvent: () -> Unit) {
        val normalizedNumber = Utils.normalizePhoneNumber(phoneNumber)
        CoroutineScope(Dispatchers.IO).launch {
            // A missing user id becomes an empty string, which is still encrypted and sent.
            val userId = preferences.get<String>("SPU_K_USER_ID") ?: ""
            val encryptedUserId = userId.encryptString().toString()
            val contentVersion = WhoWhoApp.instance.versionName()
            val encryptedContentVersion = contentVersion.encryptString().toString()
            val encryptedReportNumber = normalizedNumber.encryptString().toString()
            val osVersion = Build.VERSION.RELEASE
            // The device id is sent with an "L" prefix.
            val prefixedDeviceId = "L${WhoWhoApp.instance.deviceId()}"
            val versionCode = WhoWhoApp.instance.versionCode()
            val deviceModel = Build.MODEL
            // Falls back to "82" when no country is stored.
            val countryCode = preferences.get<String>("SPU_K_COUNTRY") ?: "82"
            val simCountryCode = WhoWhoApp.instance.simCountryCode()
            val clientId = Utils.getClientId()
            val netType = WhoWhoApp.instance.netType()
            val radioInfo =
                WhoWhoApp.instance.radioInfo()
            val advertisingKey = Utils.getAdvertisingKey()
            val phoneNumberType = WhoWhoApp.instance.phoneNumberType()
            val operatorCode =
                WhoWhoApp.instance.operatorCode()
            val adid = preferences.get<String>("SPU_ADID") ?: ""
            // Arguments are positional, so their order must match the SafeRequestEncDTO
            // constructor. The third argument is an empty string and the tenth is the constant
            // "LG".
            val response = safeApi.postSafeRequest(
                SafeRequestEncDTO(
                    encryptedUserId,
                    encryptedContentVersion,
                    "",
                    encryptedReportNumber,
                    osVersion,
                    prefixedDeviceId,
                    deviceModel,
                    countryCode,
                    simCountryCode,
                    "LG",
                    clientId,
                    versionCode,
                    netType,
                    radioInfo,
                    advertisingKey,
                    phoneNumberType,
                    operatorCode,
                    adid
                )
            )
            // Handles every emitted result and suspends until the flow completes.
            response.collect { result ->
                when (result) {
                    is Event.Success -> {
                        // Falls back to 0 when the value is not a SafeRequestStatusDTO, the result
                        // list is empty, or insertTime is null. For example, a first entry with
                        // insertTime 120 stores 120L.
                        val durationSec = (result.value as? SafeRequestStatusDTO)
                            ?.result
                            ?.firstOrNull()
                            ?.insertTime
                            ?: 0

                        // The value is stored as a Long, so reads of this key must use Long.
                        preferences.set("SPU_SAFE_REQ_SEC", durationSec.toLong())
                        // Stores the normalized number, not the raw input.
                        preferences.set("SPU_SAFE_REQ_NUMBER", normalizedNumber)

                        // Runs on the IO thread, once for each success emission.
                        successEvent.invoke()
                    }

                    is Event.Failure -> {
                        // No callback is invoked and no state changes; the failure is only logged.
                        logWarning("postSecurity fail : ${result.code}, ${result.message}")
                    }

                    is Event.Exception -> {
                        logWarning("postSecurity exception : ${result.throwable.message}")
                    }
                }
            }
        }
    }

}
