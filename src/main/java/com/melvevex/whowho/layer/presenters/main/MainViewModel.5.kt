/*
 * A Hilt-injected view model that runs the main screen's SMS certificate, OTP send and resend, app
 * check, ad ID, point marketing and memo requests, each inside viewModelScope. Each request
 * collects a flow of Loading, Error and Success results. Loading shows the loading indicator, and
 * both Error and Success hide it. Most Success payloads are checked against ApiConstants.STATUS_OK
 * before preferences are written or the success callback runs, and other status codes pass the
 * server message to the error callback. Unread memos go into memoStore and are reported through
 * badgeLiveData2.
 */
package com.melvevex.whowho.layer.presenters.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.ADidDTO
import com.melvevex.whowho.data.dto.AppCheckEncDTO
import com.melvevex.whowho.data.dto.PointCommonDTO
import com.melvevex.whowho.data.dto.SmsCertDTO
import com.melvevex.whowho.data.dto.SmsOtpDTO
import com.melvevex.whowho.extension.decryptString
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.layer.domains.AppCheckEncUseCase
import com.melvevex.whowho.layer.domains.database.spamcategory.InsertSpamCategoryUseCase
import com.melvevex.whowho.model.DateModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AdIdUseCase
import one.adconnection.sdk.internal.ConfigRepository
import one.adconnection.sdk.internal.DeviceRepository
import one.adconnection.sdk.internal.MemoStore
import one.adconnection.sdk.internal.PointOptionTermsUseCase
import one.adconnection.sdk.internal.PointTermsUseCase
import one.adconnection.sdk.internal.ResourceDependency
import one.adconnection.sdk.internal.RuleDependency
import one.adconnection.sdk.internal.SessionManager
import one.adconnection.sdk.internal.SmsOtpRequester
import one.adconnection.sdk.internal.AdSettingsController
import one.adconnection.sdk.internal.Event
import one.adconnection.sdk.internal.requireValue

@HiltViewModel
class MainViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val adSettingsController: AdSettingsController,
    private val insertSpamCategoryUseCase: InsertSpamCategoryUseCase,
    private val adIdUseCase: AdIdUseCase,
    private val appCheckEncUseCase: AppCheckEncUseCase,
    private val otpRepository: SmsOtpRequester,
    private val pointTermsUseCase: PointTermsUseCase,
    private val accountUseCase: PointOptionTermsUseCase,
    private val adidRepository: SessionManager,
    private val appCheckRepository: RuleDependency,
    private val memoRepository: ResourceDependency,
    private val deviceRepository: DeviceRepository
) : BaseViewModel() {
    private var stateFlag = false

    val deleteResultLiveData = MutableLiveData<Boolean>()

    /**
     * Set to true at the start of every sendOtpCode call, before the request is launched.
     */
    private val badgeLiveData = MutableLiveData<Boolean>()
    /**
     * Written by fetchAppMemo after a non-empty memo list and by postBooleanEvent, each time
     * wrapped in a new Event.
     */
    private val badgeLiveData2 = MutableLiveData<Event<Boolean>>()
    /**
     * Lives as long as this view model; fetchAppMemo adds only memos whose msgNo preferences does
     * not report as read.
     */
    private val memoStore = MemoStore()

    val _stateFlowLiveData: LiveData<*> = MutableLiveData<Any>()

    val items = ArrayList<TopUnit>()

    /**
     * Collects the SMS request use case's flow. Only a Success whose statusCode is STATUS_OK
     * writes preferences and calls success. A Success with a null output calls neither callback.
     */
    fun requestSMSCert(dto: SmsCertDTO, success: () -> Unit, error: (String) -> Unit) {
        viewModelScope.launch {
            getSmsRequestUseCase().execute(dto).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        showLoading()
                    }

                    is Result.Error -> {
                        hideLoading()
                        error(result.toString())
                    }

                    is Result.Success -> {
                        hideLoading()
                        val responseDTO: SmsCertDTO? = result.output
                        responseDTO?.let {
                            when (it.statusCode) {
                                ApiConstants.STATUS_OK -> {
                                    // Stores the dto passed in by the caller, not the response,
                                    // together with the current time from DateModel.
                                    preferences.setSmsCert(dto)
                                    preferences.setSmsCertTime(com.melvevex.whowho.model.DateModel().getNow())
                                    success()
                                }

                                else -> error(it.message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the ad ID flow only to run it: emitted values are dropped and no loading indicator
     * is shown.
     */
    fun fetchADID(data: ADidDTO) {
        viewModelScope.launch {
            adIdUseCase.execute(data).collect()
        }
    }

    /**
     * Runs only when getSmsCert() returns a non-null cert; otherwise neither callback fires. The
     * cert object is changed in place, with tid and sessionId taken from phoneText and
     * nicknameText, and that same object is sent to the resend use case.
     */
    fun resendOtpCode(success: () -> Unit, error: (String) -> Unit) {
        viewModelScope.launch {
            getSmsCert()?.apply {
                tid = phoneText.requireValue("")
                sessionId = nicknameText.requireValue("")
                getResendUseCase().execute(this).collect { result ->
                    when (result) {
                        is Result.Loading -> showLoading()
                        is Result.Error -> {
                            hideLoading()
                            error(result.toString())
                        }
                        is Result.Success -> {
                            hideLoading()
                            // No status code is checked here. Any non-null output records the
                            // resend time and succeeds, while a null output reports the fixed
                            // string "07" through error.
                            result.output?.let {
                                preferences.setResendTime(DateModel().getNow())
                                success()
                            } ?: error("07")
                        }
                    }
                }
            }
        }
    }

    /**
     * Errors only hide the loader. emergency is the only callback, it is nullable, and it fires
     * only for a non-OK status code.
     */
    fun fetchAppCheckEnc(data: AppCheckEncDTO, emergency: ((String) -> Unit)?) {
        viewModelScope.launch {
            appCheckEncUseCase.invoke(data).collect { result ->
                when (result) {
                    is Result.Loading -> showLoading()
                    is Result.Error -> hideLoading()
                    is Result.Success -> {
                        hideLoading()
                        val responseDTO: AppCheckEncResDTO? = result.output
                        responseDTO?.let {
                            when (it.statusCode) {
                                ApiConstants.STATUS_OK -> {
                                    // Each OK response overwrites isTrialing: true when data.state
                                    // equals "00", false for any other state.
                                    preferences.isTrialing = it.data.state == "00"
                                    preferences.setAppCheckEnc(it.data.decAppCheckEnc)
                                }

                                else -> emergency?.invoke(it.message)
                            }
                        }
                    }
                }
            }
        }
    }

    fun sendOtpCode(dto: SmsOtpDTO, success: () -> Unit, error: (String) -> Unit) {
        // Uses setValue, so this must run on the main thread. It changes even when the request
        // later fails.
        badgeLiveData.value = true

        viewModelScope.launch {
            otpRepository.requestSmsOtp(dto).collect { result ->
                when (result) {
                    is Result.Loading -> showLoading()

                    is Result.Error -> {
                        hideLoading()
                        error(result.toString())
                    }

                    is Result.Success -> {
                        hideLoading()

                        result.output?.let {
                            when (it.statusCode) {
                                ApiConstants.STATUS_OK -> success()

                                else -> error(it.message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The flow is collected with an empty body, so emitted results never reach the caller and no
     * loading indicator is shown.
     */
    fun sendPointMarketing(dto: PointCommonDTO) {
        viewModelScope.launch {
            accountUseCase.execute(dto).collect { }
        }
    }

    /**
     * Sends the user ID and device ID encrypted. Every field of each returned memo is then
     * decrypted into a MemoModel.
     */
    fun fetchAppMemo() {
        viewModelScope.launch {
            getAppMemoUseCase().execute(
                userId = preferences.userId.encryptString(),
                deviceId = WhoWhoApp.appContext.getDeviceId().encryptString()
            ).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        showLoading()
                    }

                    is Result.Error -> {
                        hideLoading()
                    }

                    is Result.Success -> {
                        hideLoading()
                        result.output?.data?.let {
                            var hasUnread = false
                            it.forEach { dto ->
                                val memoModel = MemoModel(
                                    dto.userId.decryptString(),
                                    dto.deviceId.decryptString(),
                                    dto.title.decryptString(),
                                    dto.msgNo.decryptString(),
                                    dto.content.decryptString(),
                                    dto.timestamp.decryptString()
                                )

                                // 읽지 않은 메모 메시지의 경우
                                if (!preferences.isReadMemo(dto.msgNo.decryptString())) {
                                    // Memos already marked read are still decrypted into a
                                    // MemoModel but are not saved, and they leave hasUnread
                                    // unchanged.
                                    memoStore.saveMemo(memoModel)
                                    hasUnread = true
                                }
                            }
                            // An empty list posts nothing, so observers keep the last badge value.
                            // A non-empty list posts false when every memo was read. Example:
                            // three memos with one unread saves that one memo and posts
                            // Event(true).
                            if (it.isNotEmpty()) {
                                badgeLiveData2.value = Event(hasUnread)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the given flag straight to the badge event through setValue, so it must be called on
     * the main thread.
     */
    fun postBooleanEvent(value: Boolean) {
        badgeLiveData2.value = Event(value)
    }
}
