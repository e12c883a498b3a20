package com.melvevex.whowho.layer.presenters.main

import kotlinx.coroutines.flow.MutableSharedFlow
import com.melvevex.whowho.data.vo.ModeInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.SmsCertDTO
import com.melvevex.whowho.data.dto.UserModeDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.layer.domains.AppCheckEncUseCase
import com.melvevex.whowho.layer.domains.FetchAppMemoUseCase
import com.melvevex.whowho.layer.domains.UserDeleteUseCase
import com.melvevex.whowho.layer.domains.UserResignUseCase
import com.melvevex.whowho.layer.domains.database.spamcategory.InsertSpamCategoryUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AdIdUseCase
import one.adconnection.sdk.internal.AppMemoUseCase
import one.adconnection.sdk.internal.CheckActiveUseCase
import one.adconnection.sdk.internal.EventListUseCase
import one.adconnection.sdk.internal.FeedNewUseCase
import one.adconnection.sdk.internal.GCMIdUseCase
import one.adconnection.sdk.internal.InsertMemoListUseCase
import one.adconnection.sdk.internal.LiveEvent
import one.adconnection.sdk.internal.MakeTokenUseCase
import one.adconnection.sdk.internal.MarketingPushUseCase
import one.adconnection.sdk.internal.PointOptionTermsUseCase
import one.adconnection.sdk.internal.PointTermsUseCase
import one.adconnection.sdk.internal.ReSendUseCase
import one.adconnection.sdk.internal.SignUpUseCase
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.SmsOtpUseCase
import one.adconnection.sdk.internal.SmsRequestUseCase
import one.adconnection.sdk.internal.SyncUseCase
import one.adconnection.sdk.internal.TermsUseCase
import one.adconnection.sdk.internal.TokenRefreshUseCase
import one.adconnection.sdk.internal.UserModeUseCase
import one.adconnection.sdk.internal.WardRuleUseCase
import one.adconnection.sdk.internal.AccountUseCase
import one.adconnection.sdk.internal.AdSettingsController
import one.adconnection.sdk.internal.ConfigRepository
import one.adconnection.sdk.internal.DeviceUtil
import one.adconnection.sdk.internal.MemoStore
import one.adconnection.sdk.internal.SimUtil
import one.adconnection.sdk.internal.nonNullOrEmpty
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.AppDTO
import com.melvevex.whowho.data.dto.PointTermsDTO
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppId
import com.melvevex.whowho.extension.getAppVersion
import com.melvevex.whowho.extension.logDebug
import kotlinx.coroutines.Dispatchers
import one.adconnection.sdk.internal.SimInfoHelper
import one.adconnection.sdk.internal.safeString
import one.adconnection.sdk.internal.safeValue
import android.os.Build
import com.melvevex.whowho.data.dto.CommonParam
import com.melvevex.whowho.data.dto.FeedNewDTO
import com.melvevex.whowho.extension.getCarrierName
import com.melvevex.whowho.extension.getDensityDpi
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getMcc
import com.melvevex.whowho.extension.getMnc
import com.melvevex.whowho.extension.getOsTag
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.data.dto.ADidDTO
import com.melvevex.whowho.data.dto.AppCheckEncDTO
import com.melvevex.whowho.data.dto.PointCommonDTO
import com.melvevex.whowho.data.dto.SmsOtpDTO
import com.melvevex.whowho.extension.decryptString
import com.melvevex.whowho.model.DateModel
import kotlinx.coroutines.flow.collect
import one.adconnection.sdk.internal.DeviceRepository
import one.adconnection.sdk.internal.ResourceDependency
import one.adconnection.sdk.internal.RuleDependency
import one.adconnection.sdk.internal.SessionManager
import one.adconnection.sdk.internal.SmsOtpRequester
import one.adconnection.sdk.internal.Event
import one.adconnection.sdk.internal.requireValue
import com.melvevex.whowho.data.dto.EventListDTO
import java.util.ArrayList
import one.adconnection.sdk.internal.AdFreeState
import one.adconnection.sdk.internal.AdIdRepository
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.EmergencyCallback
import one.adconnection.sdk.internal.PreferenceDispatcher
import one.adconnection.sdk.internal.boolOrDefault
import one.adconnection.sdk.internal.stringOrDefault
import android.app.Application
import com.melvevex.whowho.data.dto.MarketingPushDTO
import one.adconnection.sdk.internal.AdvertisingIdRepository
import one.adconnection.sdk.internal.EventLiveData
import one.adconnection.sdk.internal.LoadingState
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.OtpRepository
import one.adconnection.sdk.internal.PhoneNumberProvider
import one.adconnection.sdk.internal.orDefault
import com.melvevex.whowho.data.dto.BaseDTO
import com.melvevex.whowho.data.dto.CommonUserDTO
import com.melvevex.whowho.data.dto.TempUserDTO
import com.melvevex.whowho.data.dto.TermsDTO
import com.melvevex.whowho.extension.booleanToYesNo
import com.melvevex.whowho.extension.getVersionName
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.MainRepository
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.liveDataValueOr
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.CoroutineScope
import one.adconnection.sdk.internal.ip2

/**
 * Hilt builds this view model with every use case injected, so each constructor parameter needs a
 * binding in the dependency graph.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val adIdUseCase: AdIdUseCase,
    private val marketingPushUseCase: MarketingPushUseCase,
    private val appCheckEncUseCase: AppCheckEncUseCase,
    private val userModeUseCase: UserModeUseCase,
    private val insertSpamCategoryUseCase: InsertSpamCategoryUseCase,
    private val termsUseCase: TermsUseCase,
    private val gcmIdUseCase: GCMIdUseCase,
    private val signUpUseCase: SignUpUseCase,
    private val smsRequestUseCase: SmsRequestUseCase,
    private val smsOtpUseCase: SmsOtpUseCase,
    private val resendUseCase: ReSendUseCase,
    private val pointTermsUseCase: PointTermsUseCase,
    private val pointOptionTermsUseCase: PointOptionTermsUseCase,
    private val feedNewUseCase: FeedNewUseCase,
    private val eventListUseCase: EventListUseCase,
    private val wardRuleUseCase: WardRuleUseCase,
    private val checkActiveUseCase: CheckActiveUseCase,
    private val userResignUseCase: UserResignUseCase,
    private val makeTokenUseCase: MakeTokenUseCase,
    internal val tokenRefreshUseCase: TokenRefreshUseCase,
    internal val syncUseCase: SyncUseCase,
    private val appMemoUseCase: AppMemoUseCase,
    private val insertMemoListUseCase: InsertMemoListUseCase,
    private val analyticsUtil: AnalyticsUtil,
    private val userDeleteUseCase: UserDeleteUseCase,
    private val fetchAppMemoUseCase: FetchAppMemoUseCase,
    private val configRepository: ConfigRepository,
    private val adSettingsController: AdSettingsController,
    private val accountUseCase: AccountUseCase,
    private val adidRepository: MakeTokenUseCase,
    private val memoStoreRepository: MemoStore,
    private val otpRepository: SmsOtpRequester,
    private val appCheckRepository: RuleDependency,
    private val memoRepository: ResourceDependency,
    private val deviceRepository: DeviceRepository,
    private val adIdRepository: AdIdRepository,
    private val preferenceDispatcher: PreferenceDispatcher,
    application: Application,
    private val mainRepository: MainRepository,
) : BaseViewModel() {
    /**
     * This is not injected. It must be assigned before insertMemoDB runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs : AppSharedPreferences

    /** The app-wide preferences, for the calls (here and in the helpers) that read them at any time. */
    val preferences: AppSharedPreferences
        get() = one.adconnection.sdk.internal.appPreferences()

    /**
     * This stays private so only this class can change the status. Observers get the read-only
     * LiveData view below.
     */
    private val booleanLiveData : MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val statusLiveData : LiveData<Boolean> = booleanLiveData

    /**
     * This is a LiveEvent rather than state, so observers react to each emission instead of
     * holding a value to re-read.
     */
    val mainEvent = LiveEvent()

    private val loginEvent = LiveEvent()
    private val signUpEvent = LiveEvent()
    private val resendOtpState = LiveEvent()
    private val refreshLiveData = LiveEvent()

    /**
     * These public names hand out the same private event objects, so observers of a view field
     * receive whatever the matching private field emits.
     */
    val loginEventView = loginEvent
    val signUpEventView = signUpEvent
    val smsEventView = resendOtpState
    val adRepository = refreshLiveData

    val keywordText = MutableLiveData("")
    val titleText = MutableLiveData("")
    val detailText = MutableLiveData("")
    val enabledFlag = MutableLiveData(false)

    var smsCert : SmsCertDTO? = null

    val nicknameText = MutableLiveData("")
    val phoneText = MutableLiveData("")
    val badgeLiveData : MutableLiveData<Boolean> = MutableLiveData(false)
    private val checkedFlagB : MutableLiveData<Boolean> = MutableLiveData(false)
    private val checkedFlagC : MutableLiveData<Boolean> = MutableLiveData(false)
    val badgeLiveData2 = MutableLiveData<Any>()
    internal val addFreeLiveData = MutableLiveData<Any>()

    private var gcmEnabled = false

    private val memoLiveData = MutableLiveData<Any>()
    private val errorLiveData: MutableLiveData<Any> = MutableLiveData()

    /**
     * A SingleLiveEvent, exposed only as LiveData, so outside code can observe it but cannot emit
     * into it.
     */
    private val memoStore = SingleLiveEvent<Any>()
    val stateFlowLiveData: LiveData<Any> = memoStore

    private val appCheckLiveData = MutableLiveData<Any>()

    val cachedItems = arrayListOf<Any>()

    val eventItems = arrayListOf<Any>()
    val securityItems = arrayListOf<Any>()
    val blockItems = arrayListOf<Any>()

    var initialized = false

    private val loadingFlow = MutableStateFlow(false)
    private val readyFlow = MutableStateFlow(true)
    internal val eventState = MutableStateFlow<Any?>(null)
    private val modeLiveData = MutableLiveData<Any>()

    /**
     * postValue applies the value on the main thread later, so an observer attached right after
     * construction may briefly see no value before false arrives.
     */
    init {
        booleanLiveData.postValue(false)
    }

    fun initSpamCategory() {
        viewModelScope.launch {
            insertSpamCategoryUseCase()
        }
    }

    /**
     * collect keeps running until viewModelScope is cancelled when the view model is cleared. Each
     * call starts another collector writing to the same LiveData.
     */
    fun getUserModeInfo(data: UserModeDTO) {
        viewModelScope.launch {
            userModeUseCase(data).collect {
                // Setting value directly requires the main thread. viewModelScope.launch
                // dispatches on Main by default.
                modeLiveData.value = it
            }
        }
    }

    /**
     * Both preference flags are written right away, before the insert coroutine starts, so they
     * are already set even if the insert later fails or the view model is cleared first.
     */
    private fun insertMemoDB(list: List<Any>) {
        prefs.set("SPU_K_MEMO_FETCHED", true)
        prefs.set("SPU_K_MEMO_FETCHED_DATE", true)
        viewModelScope.launch {
            insertMemoListUseCase(list)
        }
    }


    /**
     * This is exposed only as read-only LiveData and has no initial value, so observers receive
     * nothing until a value is set.
     */
    val isBusinessUser: LiveData<Boolean> = MutableLiveData()


    fun makeToken() {
        viewModelScope.launch {
            getMakeTokenUseCase(this@MainViewModel).getToken().collect(TokenResultCollector(this@MainViewModel))
        }
    }


    fun trackSearchMoreClick() {
        analyticsUtil.trackEvent(
            "",
            "KEYPD",
            "SEARC",
            "MORE"
        )
        // Both analytics calls run before the memo is cleared.
        analyticsUtil.trackClick(
            "키패드",
            "더보기버튼"
        )
        memoStoreRepository.clearMemo()
    }


    fun notifyRefresh() {
        // postValue may be called from any thread. Several posts before the main thread runs may
        // reach observers as a single update.
        refreshLiveData.postValue(Unit)
    }


    fun addBadge() {
        viewModelScope.launch {
            getSignUpUseCase(this@MainViewModel).postValue(Unit)
        }
    }


    fun openSettingOnHome() {
        viewModelScope.launch {
            getLoginEvent(this@MainViewModel).postValue(Unit)
        }
    }


    fun getTempPhoneNumber(): String {
        // Dual-SIM devices always get an empty string, so a number is never picked when it could
        // belong to either SIM.
        if (DeviceUtil.isDualSimDevice()) {
            return ""
        }
        var matched: String? = null
        for (number in SimUtil.getPhoneNumbers()) {
            val preferences = DeviceUtil.getPreferences()
            val savedNumber = runCatching {
                preferences.sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", "")
            }.getOrDefault("")
            // The result of this first check is not used.
            number == savedNumber || number == DeviceUtil.getPhoneNumber()

            val preferences1 = DeviceUtil.getPreferences()
            // A failed preference read falls back to "", so an exception here never stops the
            // loop. The saved number is then compared as if it were empty.
            val savedNumber1 = runCatching {
                preferences1.sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", "")
            }.getOrDefault("")
            // A SIM number matches if it equals the saved temporary number or the device's
            // reported number. The first match in SimUtil order wins.
            if (number == savedNumber1 || number == DeviceUtil.getPhoneNumber()) {
                matched = number
                break
            }
        }
        // If nothing matched, matched stays null, and null is handed to nonNullOrEmpty.
        return matched.nonNullOrEmpty()
    }



    /**
     * Sends the point-terms choice as given in isAgree, with the encrypted ad key and app id, the
     * app version prefixed with "L", and the stored user DI, which is an empty string when unset.
     * A null keyword makes the !! throw inside the coroutine.
     */
    fun savePointTerms(isAgree: String) {
        viewModelScope.launch {
            // The returned flow must be collected for the request to run. Its values are
            // discarded.
            pointTermsUseCase.invoke(
                PointTermsDTO(
                    app = AppDTO(
                    adKey = getKeywordText().safeValue()!!.encryptString().toString(),
                    appId = WhoWhoApp.instance.getAppId().encryptString().toString(),
                    appVer = "L" + WhoWhoApp.instance.getAppVersion()
                    ),
                    userDi = getAppSharedPreferences().get("SPU_K_USER_DI_VALUE", "").safeString(),
                    term = isAgree
                )
            ).collect { }
        }
    }


    fun deleteUseData(phoneNumber: String) {
        // Runs on the IO dispatcher within the view model scope, so clearing the view model
        // cancels it.
        viewModelScope.launch(Dispatchers.IO) {
            userDeleteUseCase.invoke().collect { }
        }
    }


    fun recoverMemo() {
        viewModelScope.launch(Dispatchers.IO) {
            logDebug("fetchAppMemo.invoke()", "MainViewModel")
            fetchAppMemoUseCase.invoke()
        }
    }


    fun deleteUser() {
        // The empty collect runs the resignation flow and drops its result.
        viewModelScope.launch {
            val resignPhoneNumber = SimInfoHelper.preferences.get("SPU_K_PHONE_NUMBER_TEMP", "").safeString()
            userResignUseCase.invoke()
                .collect { }
        }
    }



    /**
     * Clearing the badge is signalled through signUpEvent with Unit, so observers of that event
     * must treat it as a badge reset.
     */
    fun removeBadge() {
        viewModelScope.launch { signUpEvent.postValue(Unit) }
    }


    // Stored values that cannot be read fall back to their defaults.
    fun loadFeedNew() {
        // The request is built inside the coroutine, so device and preference values are read when
        // the launched block runs, not when the call is made.
        viewModelScope.launch {
            // Each stored string read is wrapped in runCatching, so an exception from the
            // preferences store yields null and the default is used instead of ending the
            // coroutine. A missing user ID or ADID becomes an empty string, and a missing country
            // becomes "82".
            feedNewUseCase(

                FeedNewDTO(
                    encryptString(
                        runCatching { preferences.sharedPreferences.getString("SPU_K_USER_ID", null) }
                            .getOrNull() ?: ""
                    ),
                    encryptString(WhoWhoApp.instance.getDeviceId()),
                    CommonParam(
                        Build.VERSION.RELEASE,
                        "L" + WhoWhoApp.instance.getOsTag(),
                        Build.MODEL,
                        runCatching { preferences.sharedPreferences.getString("SPU_K_COUNTRY", null) }
                            .getOrNull() ?: "82",
                        WhoWhoApp.instance.getCarrierName(),
                        "LG",
                        Utils.getOsVersionCode(),
                        WhoWhoApp.instance.getScreenWidth(),
                        WhoWhoApp.instance.getScreenHeight(),
                        WhoWhoApp.instance.getDensityDpi(),
                        Utils.getDeviceBrand(),
                        WhoWhoApp.instance.getMcc(),
                        WhoWhoApp.instance.getMnc(),
                        runCatching { preferences.sharedPreferences.getString("SPU_ADID", null) }
                            .getOrNull() ?: "",
                    )
                )
            ).collect(feedNewObserver)
        }
    }


    private var stateFlag = false


    val deleteResultLiveData = MutableLiveData<Boolean>()


    val _stateFlowLiveData: LiveData<*>


    val items = ArrayList<TopUnit>()


    fun requestSMSCert(dto: SmsCertDTO, success: () -> Unit, error: (String) -> Unit) {
        viewModelScope.launch {
            getSmsRequestUseCase().execute(dto).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        showLoading()
                    }

                    is Result.Error -> {
                        hideLoading()
                    }

                    is Result.Success -> {
                        hideLoading()
                        val responseDTO: SmsCertDTO? = result.output
                        responseDTO?.let {
                            when (it.statusCode) {
                                ApiConstants.STATUS_OK -> {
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


    fun fetchADID(data: ADidDTO) {
        viewModelScope.launch {
            adIdUseCase.execute(data).collect()
        }
    }


    fun resendOtpCode(success: () -> Unit, error: (String) -> Unit) {
        viewModelScope.launch {
            getSmsCert()?.apply {
                tid = phoneText.requireValue("")
                sessionId = nicknameText.requireValue("")
                getResendUseCase().execute(this).collect { result ->
                    when (result) {
                        is Result.Loading -> showLoading()
                        is Result.Error -> hideLoading()
                        is Result.Success -> {
                            hideLoading()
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
        badgeLiveData.value = true

        viewModelScope.launch {
            otpRepository.requestSmsOtp(dto).collect { result ->
                when (result) {
                    is Result.Loading -> showLoading()

                    is Result.Error -> hideLoading()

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


    fun sendPointMarketing(dto: PointCommonDTO) {
        viewModelScope.launch {
            accountUseCase.execute(dto).collect { }
        }
    }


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
                                    memoStoreRepository.saveMemo(memoModel)
                                    badgeLiveData2.value = Event(true)
                                } else {
                                    badgeLiveData2.value = Event(false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    fun postBooleanEvent(value: Boolean) {
        badgeLiveData2.value = Event(value)
    }

    private val eventList = ArrayList<Any>()


    fun fetchEventList(data: AppCheckEncDTO, emergency: EmergencyCallback) {
        // A failed preference read counts as not signed in, so the request still goes out with the
        // "G" event type instead of throwing.
        val signInComplete = runCatching {
            preferences.sharedPreferences.getBoolean("SPU_SIGN_IN_COMPLETE", false)
        }.getOrDefault(false)
        // "N" once sign-in is complete, otherwise "G"
        val eventType = if (signInComplete.boolOrDefault()) "N" else "G"

        // The three preference reads and the phone number lookup run on the IO dispatcher, off the
        // caller's thread.
        viewModelScope.launch(AppDispatchers.getIoDispatcher()) {
            val result =
                getEventListUseCase.invoke(
                    EventListDTO(
                        eventType,
                        runCatching {
                            // The user id is read with a "" default and then passed through
                            // stringOrDefault, so a missing or failed read still reaches
                            // encryptString as a string.
                            preferences.sharedPreferences.getString("SPU_K_USER_ID", "")
                        }.getOrDefault("").stringOrDefault().encryptString(),
                        SimInfoHelper.getPhoneNumber().stringOrDefault()
                            .encryptString(),
                        runCatching {
                            // The registration date is the only field sent without encryptString.
                            preferences.sharedPreferences.getString("SPU_REG_MEMBER_DATE", "")
                        }.getOrDefault("").stringOrDefault()
                    )
                )
            // Results are handed to EventListResultCollector together with this view model, the
            // caller's data and the emergency callback.
            result.collect(EventListResultCollector(this@MainViewModel, data, emergency))
        }
    }


    /**
     * Replaces the state with a fresh AdFreeState. It assigns through value, so it must be called
     * on the main thread.
     */
    fun resetState() {
        addFreeLiveData.value = AdFreeState()
    }


    private val mainState = EventLiveData()


    fun fetchGcmId() {
        val phoneNumber = PhoneNumberProvider.getPhoneNumber()
        // The "null" comparison matters because a number or registration id can arrive as the
        // literal text "null", which isNullOrBlank() would let through.
        OptionalValue(
            if (!phoneNumber.isNullOrBlank() && phoneNumber != "null") {
                // A registration id is read only when a phone number is present; without one, no
                // registration is launched.
                val gcmId = preferences.propertyRegId
                OptionalValue(
                    if (!gcmId.isNullOrBlank() && gcmId != "null") {
                        // Registration runs in viewModelScope, so leaving the screen cancels it
                        // before it finishes.
                        viewModelScope.launch {
                            gcmIdRegistration(gcmId, this@MainViewModel)
                        }
                        // The OptionalValue results are discarded, so fetchGcmId only ever has the
                        // launch as a side effect and returns nothing to the caller.
                        Unit
                    } else {
                        null
                    }
                )
                Unit
            } else {
                null
            }
        )
    }


    /**
     * Despite the parameter name, this sets gcmEnabled, not the initialized flag.
     */
    fun setGcmEnabled(initialized: Boolean) {
        this.gcmEnabled = initialized
    }


    fun fetchMarkingPush(data: MarketingPushDTO) {
        viewModelScope.launch {
            // The empty collect() only starts the flow; every emitted result is ignored.
            getMarketingPushUseCase(this@MainViewModel).invoke(data)
                .collect()
        }
    }


    fun setSmsCertDto(dto: SmsCertDTO?) {
        smsCert = dto
    }


    fun fetchWardRule() {
        viewModelScope.launch {
            // A missing user id falls back to orDefault(), so the request is still sent without a
            // stored id.
            getWardRuleUseCase(this@MainViewModel).invoke(
                userId = preferences.userId.orDefault(),
                phoneNumber = PhoneNumberProvider.getPhoneNumber()
            )
                .collect { result ->
                    mainEvent.value = result
                }
        }
    }


    /**
     * This sets initialized, which no method shown here reads.
     */
    fun setWardRuleEnabled(initialized: Boolean) {
        this.initialized = initialized
    }


    fun getWardRuleState(): EventLiveData = mainEvent


    private var flag: Boolean = false


    // Sends the sign-up request with the saved consent values and reports the result.
    fun signUp(success: () -> Unit, error: () -> Unit ) {
        viewModelScope.launch {
            // The phone number and device id are encrypted before sending; the version name gets
            // an "L" prefix, so version 1.2 is sent as "L1.2".
            signUpUseCase(body = CommonUserDTO(
                appInfo = AppDTO(
                    prvrNo = keywordText.liveDataValueOr()!!.encryptString(),
                    devId = WhoWhoApp.instance.getDeviceId().encryptString(),
                    appVer = WhoWhoApp.instance.getVersionName().let { "L$it" }
                ),
                termsComb = listOf(
                    TermsDTO(
                        termName = "LOCATION",
                        termsCombRegYn = preferences.isGpsAgree.booleanOrDefault().booleanToYesNo()
                    ),
                    TermsDTO(
                        termName = "MARKETING",
                        termsCombRegYn = (preferences.eventPushAgree > 0).booleanToYesNo()
                    ),
                    TermsDTO(
                        termName = "SMARTSAFEPAY",
                        termsCombRegYn = preferences.smartSafePayAgree.booleanOrDefault().booleanToYesNo()
                    )
                ),
                propDeviceId = preferences.adId.stringOrDefault(),
                propertyRegId = preferences.propertyRegId
            )).collect(object : FlowCollector<BaseDTO<*>> {
                override suspend fun emit(value: BaseDTO<*>) {
                    when (value) {
                        is BaseDTO.Success -> {
                            // A success whose data is not a TempUserDTO calls neither callback, so
                            // the caller gets no result in that case.
                            if (value.data is TempUserDTO) {
                                // The token and user type are stored before saveUser() so the
                                // saved user reflects this response's values.
                                preferences.token = value.data.body.content.user.token
                                preferences.userType = value.data.body.content.user.userDevCd
                                saveUser()

                                success?.invoke()
                            }
                        }

                        is BaseDTO.Error -> {
                            // Error and Exception results are reported the same way; the caller
                            // cannot tell them apart.
                            error?.invoke()
                        }

                        is BaseDTO.Exception -> {
                            error?.invoke()
                        }

                        else -> {}
                    }
                }
            })
        }
    }



    val notiLiveData = MutableLiveData<String>()


    val eventLiveData = MutableLiveData<String>()


    val checkedFlagA = MutableLiveData<Boolean>()


    val securityLiveData = MutableLiveData<Boolean>()


    val overlayLiveData = MutableLiveData<Boolean>()


    /**
     * Starts at 0, so observers get a value as soon as they subscribe.
     */
    val adSize = MutableLiveData(0)


    val tokenLiveData = MutableLiveData<MainPopupType>()


    // Runs on its own IO scope, so results are posted rather than set
    fun syncApp(infoType: String, force: Boolean) {

        CoroutineScope(Dispatchers.IO).launch {

            // Any infoType other than "file" or "db" posts nothing.
            when (infoType) {

                "file" -> {

                    eventLiveData.postValue("2")
                }

                "db" -> {

                    // The callback runs at once on the same IO thread, so "3" is posted before the
                    // coroutine ends.
                    notifySuccess {
                        eventLiveData.postValue("3")
                    }
                }
            }
        }
    }


    /**
     * Calls success synchronously on the caller's thread, exactly once.
     */
    fun notifySuccess(success: () -> Unit) {
        success.invoke()
    }


    fun tokenRefresh(token: String) {

        viewModelScope.launch {
        }
    }


    enum class MainPopupType {
        NOTI, SECURITY, OVERAY, ADDFREE, ACCESSIBILITY, KDEAL, EVENT, NONE
    }


    /**
     * Every property has a default, so it can be built with no arguments as NONE with an empty
     * item.
     */
    data class MainPopupTypeData(
        var popupType: MainPopupType = MainPopupType.NONE,
        var popupItem: String = ""
    )

    /** Mode info of the last start flow; MainActivity's mode presenters read it. */
    val modeInfoFlow = MutableStateFlow<ModeInfo?>(null)

    /** True once the mode set-up is done; the activity then closes its progress view. */
    val modeStateFlow = MutableStateFlow(false)

    /** Emits once the mode change is complete, for screens waiting on it. */
    val modeChangeFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** Signals the permission screens that the start flow may go on to the main screen. */
    val moveToMainEvent = SingleLiveEvent<Unit>()

    fun currentModeInfo(): ModeInfo? = modeInfoFlow.value

    fun onModeChangeComplete() {
        modeStateFlow.value = true
    }

    fun fetchUserModeInfo(data: UserModeDTO) = getUserModeInfo(data)

    fun fetchAdId(data: ADidDTO) = fetchADID(data)

    fun moveToMain() {
        moveToMainEvent.postValue(Unit)
    }
}
