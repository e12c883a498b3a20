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
import one.adconnection.sdk.internal.ADidUseCase
import one.adconnection.sdk.internal.AppMemoUseCase
import one.adconnection.sdk.internal.CheckActiveUseCase
import one.adconnection.sdk.internal.EventListUseCase
import one.adconnection.sdk.internal.FeedNewUseCase
import one.adconnection.sdk.internal.GcmIdUseCase
import one.adconnection.sdk.internal.InsertMemoListUseCase
import one.adconnection.sdk.internal.LiveEvent
import one.adconnection.sdk.internal.MakeTokenUseCase
import one.adconnection.sdk.internal.MarketingPushUseCase
import one.adconnection.sdk.internal.PointOptionTermsUseCase
import one.adconnection.sdk.internal.PointTermsUseCase
import one.adconnection.sdk.internal.SmsCertUseCase
import one.adconnection.sdk.internal.SignUpUseCase
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.SmsOtpUseCase
import one.adconnection.sdk.internal.SmsRequestUseCase
import one.adconnection.sdk.internal.SyncUseCase
import one.adconnection.sdk.internal.TermsUseCase
import one.adconnection.sdk.internal.RuleDependency
import one.adconnection.sdk.internal.UserModeUseCase
import one.adconnection.sdk.internal.WardRuleUseCase
import one.adconnection.sdk.internal.ActionCallback
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.AppDTO
import com.melvevex.whowho.data.dto.PointTermsDTO
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.logDebug
import kotlinx.coroutines.Dispatchers
import one.adconnection.sdk.internal.SimInfoHelper
import one.adconnection.sdk.internal.safeString
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.melvevex.whowho.data.dto.CommonParam
import com.melvevex.whowho.data.dto.FeedNewDTO
import com.melvevex.whowho.data.vo.Memo
import com.melvevex.whowho.extension.getCarrierName
import com.melvevex.whowho.extension.getDensityDpi
import com.melvevex.whowho.extension.getMccCode
import com.melvevex.whowho.extension.getMncCode
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.data.dto.ADidDTO
import com.melvevex.whowho.data.dto.AppCheckEncDTO
import com.melvevex.whowho.data.dto.PointCommonDTO
import com.melvevex.whowho.data.dto.SmsOtpDTO
import kotlinx.coroutines.flow.collect
import one.adconnection.sdk.internal.Event
import com.melvevex.whowho.data.dto.EventListDTO
import java.util.ArrayList
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.stringOrDefault
import com.melvevex.whowho.data.dto.MarketingPushDTO
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.orDefault
import com.melvevex.whowho.data.dto.CommonUserDTO
import com.melvevex.whowho.data.dto.TermsDTO
import com.melvevex.whowho.extension.booleanToYesNo
import com.melvevex.whowho.extension.getVersionName
import one.adconnection.sdk.internal.liveDataValueOr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.WardRuleResponse
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.CommonParamFactory

/**
 * Hilt builds this view model with every use case injected, so each constructor parameter needs a
 * binding in the dependency graph.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val adIdUseCase: ADidUseCase,
    private val marketingPushUseCase: MarketingPushUseCase,
    private val appCheckEncUseCase: AppCheckEncUseCase,
    private val userModeUseCase: UserModeUseCase,
    private val insertSpamCategoryUseCase: InsertSpamCategoryUseCase,
    private val termsUseCase: TermsUseCase,
    private val gcmIdUseCase: GcmIdUseCase,
    private val signUpUseCase: SignUpUseCase,
    private val smsRequestUseCase: SmsRequestUseCase,
    private val smsOtpUseCase: SmsOtpUseCase,
    private val resendUseCase: SmsCertUseCase,
    private val pointTermsUseCase: PointTermsUseCase,
    private val pointOptionTermsUseCase: PointOptionTermsUseCase,
    private val feedNewUseCase: FeedNewUseCase,
    private val eventListUseCase: EventListUseCase,
    private val wardRuleUseCase: WardRuleUseCase,
    private val checkActiveUseCase: CheckActiveUseCase,
    private val userResignUseCase: UserResignUseCase,
    private val makeTokenUseCase: MakeTokenUseCase,
    internal val tokenRefreshUseCase: RuleDependency,
    internal val syncUseCase: SyncUseCase,
    private val appMemoUseCase: AppMemoUseCase,
    private val insertMemoListUseCase: InsertMemoListUseCase,
    private val analyticsUtil: AnalyticsUtil,
    private val userDeleteUseCase: UserDeleteUseCase,
    private val fetchAppMemoUseCase: FetchAppMemoUseCase
) : BaseViewModel() {
    /**
     * This is not injected. It must be assigned before insertMemoDB runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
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

    /**
     * MainFragment's events: open the home or contact tab, show or hide the bottom menu's badge,
     * open the feed. loginEvent asks for the home tab; the feed icons' clicks post refreshLiveData
     * (notifyRefresh).
     */
    val homeTabEvent = loginEvent
    val contactTabEvent = LiveEvent()
    val showBadgeEvent = LiveEvent()
    val hideBadgeEvent = LiveEvent()
    val feedEvent = refreshLiveData

    /**
     * True once the user has signed up and the start flow has finished; the permission screens
     * then go to main. During the first run they go on to the sign-up step, which ends the flow.
     */
    val userActive: Boolean
        get() = !preferences.get("SPU_K_USER_ID", "").isNullOrEmpty() && preferences.get("APP_FLOW_FINISH", false) == true

    /** The user id and accept day MainFragment's app check sends; empty means "use the stored one". */
    val userId = MutableLiveData<String>()
    val acceptDay = MutableLiveData<String>()

    /** Whether MainFragment shows the FDS dialog after routing to its tab. */
    val fdsDialogEnabled = MutableLiveData(false)

    /** The popup the app check chose (notice, security, overlay, ad-free, event ...). */
    val kdealLiveData = MutableLiveData<MainPopupTypeData>()

    /** True once home has opened the accessibility popup in this run. */
    private var accessibilityPopupShown = false

    fun setAccessibilityPopupShown(shown: Boolean) {
        accessibilityPopupShown = shown
    }

    /**
     * Home calls this right after it starts observing [kdealLiveData]. An accessibility popup that
     * home already opened is taken off the queue, so coming back from the permission screens does
     * not raise it again; any other queued popup stays for home to show.
     */
    fun checkMainPopup() {
        if (accessibilityPopupShown && kdealLiveData.value?.popupType == MainPopupType.ACCESSIBILITY) {
            kdealLiveData.value = MainPopupTypeData()
        }
    }

    /**
     * A link addressed to the app that waits for home; [defaultBrowserEvent] tells home that one is
     * waiting, and home reads it with [getSchemeUrl] and opens it with [handleSchemeUrl].
     */
    private var schemeUrl: String? = null
    val defaultBrowserEvent = MutableLiveData<Event<Unit>>()

    fun getSchemeUrl(): String? = schemeUrl

    /**
     * Opens [url] inside the app: the view intent is limited to this package, so MainActivity
     * receives it and routes it like any outer link. The waiting link is dropped first, so it is
     * opened once.
     */
    fun handleSchemeUrl(url: String) {
        schemeUrl = null
        val context = WhoWhoApp.getContext()
        runCatching {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .setPackage(context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /** The accepted events of the event list (URL and id), filled by EventListHandler. */
    val memoItems = arrayListOf<String>()
    val notiItems = arrayListOf<Int>()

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
    val badgeLiveData2 = MutableLiveData<Event<Boolean>>()
    internal val addFreeLiveData = MutableLiveData<Event<Any>>()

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

    val eventItems = arrayListOf<Int>()
    val securityItems = arrayListOf<String>()
    val blockItems = arrayListOf<Any>()

    var initialized = false

    private val loadingFlow = MutableStateFlow(false)
    private val readyFlow = MutableStateFlow(true)
    internal val eventState = MutableStateFlow<ModeInfo?>(null)

    /** Set by the sign-up screen when the mode is a premium one: the notice and security states. */
    val notiState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val securityState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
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
            insertSpamCategoryUseCase.insertAll()
        }
    }

    /**
     * collect keeps running until viewModelScope is cancelled when the view model is cleared. Each
     * call starts another collector writing to the same LiveData.
     */
    fun getUserModeInfo(data: UserModeDTO) {
        viewModelScope.launch {
            userModeUseCase(data).collect(UserModeResultCollector(this@MainViewModel))
        }
    }

    /**
     * Both preference flags are written right away, before the insert coroutine starts, so they
     * are already set even if the insert later fails or the view model is cleared first.
     */
    internal fun persistFetchedMemosFor(list: List<Memo>) {
        prefs.set("SPU_K_MEMO_FETCHED", true)
        prefs.set("SPU_K_MEMO_FETCHED_DATE", true)
        viewModelScope.launch {
            InsertMemoDbBlock(list, this@MainViewModel)()
        }
    }

    /** The memo insert use case, for InsertMemoDbBlock. */
    internal fun getInsertMemoListUseCase(): InsertMemoListUseCase = insertMemoListUseCase

    /** The push-token registration use case, for GcmIdPushBlock. */
    internal fun getGcmIdUseCase(): GcmIdUseCase = gcmIdUseCase


    /**
     * This is exposed only as read-only LiveData and has no initial value, so observers receive
     * nothing until a value is set.
     */
    val isBusinessUser: LiveData<Boolean> = MutableLiveData()


    fun makeToken() {
        viewModelScope.launch {
            makeTokenUseCase.getToken().collect(TokenResultCollector(this@MainViewModel))
        }
    }

    /**
     * Called by the tab screens when their view is set up: a signed-up user whose stored access
     * token is missing gets a new one, so the screen's requests carry a session. Anyone else is
     * left as is.
     */
    fun checkUserSession() {
        if (userActive && preferences.get("SPU_K_USER_ACCESS_TOKEN", "").isNullOrEmpty()) {
            makeToken()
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
    }


    /** The tabs' feed icons (home's right icon, More's left icon, the toolbars' notification image) call this: opens the feed. */
    fun notifyRefresh() {
        // postValue may be called from any thread. Several posts before the main thread runs may
        // reach observers as a single update.
        refreshLiveData.postValue(Unit)
    }

    /**
     * Both buttons of the overlay permission screen (fragment_overlay_permission) land here; the
     * screen observes [addFreeLiveData] and opens the overlay settings.
     */
    fun onDialogButtonClick() {
        addFreeLiveData.value = Event(Unit)
    }


    fun addBadge() {
        viewModelScope.launch {
            showBadgeEvent.postValue(Unit)
        }
    }


    fun openSettingOnHome() {
        viewModelScope.launch {
            loginEvent.postValue(Unit)
        }
    }


    /**
     * The SIM's number when it is neither the number saved for sign-up nor the device's number (a
     * number the e-mail step refuses to sign up with); empty on a normal phone.
     */
    fun getTempPhoneNumber(): String {
        // Dual-SIM devices always get an empty string, so a number is never picked when it could
        // belong to either SIM.
        if (SimInfoHelper.isDualSimDevice()) {
            return ""
        }
        var matched: String? = null
        for (number in listOf(Utils.getPhoneNumber())) {
            // A failed preference read falls back to "", so an exception here never stops the
            // loop. The saved number is then compared as if it were empty.
            val savedNumber1 = runCatching {
                preferences.sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", "")
            }.getOrDefault("")
            // A SIM number is picked when it equals neither the saved number nor the device's
            // reported number. The first such number wins.
            if (number != savedNumber1 && number != SimInfoHelper.getPhoneNumber()) {
                matched = number
                break
            }
        }
        // If nothing matched, matched stays null, and null is handed to orEmpty.
        return matched.orEmpty()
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
                    app = AppDTO(),
                    di = preferences.get("SPU_K_USER_DI_VALUE", "").safeString(),
                    termsAgreeYn = isAgree
                )
            ).collect(PointTermsSaveResultCollector)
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
            userResignUseCase.invoke()
                .collect { }
        }
    }



    /**
     * Clearing the badge is signalled through signUpEvent with Unit, so observers of that event
     * must treat it as a badge reset.
     */
    fun removeBadge() {
        viewModelScope.launch { hideBadgeEvent.postValue(Unit) }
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
                    encryptString(SimInfoHelper.getPhoneNumber()),
                    CommonParamFactory.createCommonParam(preferences)
                )
            ).collect(FeedNewHandler(this@MainViewModel))
        }
    }


    private var stateFlag = false


    val deleteResultLiveData = MutableLiveData<Boolean>()




    fun requestSMSCert(dto: SmsCertDTO, success: () -> Unit, error: (String?) -> Unit) {
        viewModelScope.launch {
            smsRequestUseCase.execute(dto)
                .collect(RequestSmsCertResultCollector(this@MainViewModel, dto, success, error))
        }
    }


    fun fetchADID(data: ADidDTO) {
        viewModelScope.launch {
            adIdUseCase.fetchADid(data).collect()
        }
    }


    fun resendOtpCode(success: () -> Unit, error: (String?) -> Unit) {
        viewModelScope.launch {
            smsCert?.apply {
                tid = phoneText.liveDataValueOr("")
                sessionId = nicknameText.liveDataValueOr("")
                @Suppress("UNCHECKED_CAST")
                (resendUseCase.requestSmsCert(this) as Flow<DataResult<JsonResponse>>)
                    .collect(ResendOtpResultCollector(this@MainViewModel, success, error))
            }
        }
    }


    fun fetchAppCheckEnc(data: AppCheckEncDTO, emergency: ((String) -> Unit)?) {
        viewModelScope.launch {
            appCheckEncUseCase.invoke(data).collect(AppCheckResultCollector(this@MainViewModel, emergency))
        }
    }


    fun sendOtpCode(dto: SmsOtpDTO, success: () -> Unit, error: (String?) -> Unit) {
        badgeLiveData.value = true

        viewModelScope.launch {
            smsOtpUseCase.execute(dto)
                .collect(SendOtpResultCollector(this@MainViewModel, success, error))
        }
    }


    fun sendPointMarketing(dto: PointCommonDTO) {
        viewModelScope.launch {
            pointOptionTermsUseCase(dto)
                .collect(SendPointMarketingResultCollector)
        }
    }


    fun fetchAppMemo() {
        viewModelScope.launch {
            appMemoUseCase(
                userId = preferences.get("SPU_K_USER_ID", "").safeString().encryptString(),
                phoneNumber = SimInfoHelper.getPhoneNumber().encryptString()
            ).collect(AppMemoHandler(this@MainViewModel))
        }
    }


    /** The notification-access screen's allow (true) and later (false) buttons; that screen observes overlayLiveData. */
    fun postBooleanEvent(value: Boolean) {
        overlayLiveData.value = Event(value)
    }

    private val eventList = ArrayList<Any>()


    fun fetchEventList(data: AppCheckEncDTO, emergency: (String) -> Unit) {
        // A failed preference read counts as not signed in, so the request still goes out with the
        // "G" event type instead of throwing.
        val signInComplete = runCatching {
            preferences.sharedPreferences.getBoolean("SPU_SIGN_IN_COMPLETE", false)
        }.getOrDefault(false)
        // "N" once sign-in is complete, otherwise "G"
        val eventType = if (signInComplete.booleanOrDefault()) "N" else "G"

        // The three preference reads and the phone number lookup run on the IO dispatcher, off the
        // caller's thread.
        viewModelScope.launch(AppDispatchers.getIoDispatcher()) {
            val result =
                eventListUseCase.toEvent(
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
            // Results are handed to EventListHandler together with this view model, the
            // caller's data and the emergency callback.
            @Suppress("UNCHECKED_CAST")
            (result as Flow<DataResult<JsonResponse>>).collect(EventListHandler(this@MainViewModel, data, emergency))
        }
    }




    fun fetchGcmId() {
        val phoneNumber = SimInfoHelper.getPhoneNumber()
        // The "null" comparison matters because a number or registration id can arrive as the
        // literal text "null", which isNullOrBlank() would let through.
        OptionalValue(
            if (!phoneNumber.isNullOrBlank() && phoneNumber != "null") {
                // A registration id is read only when a phone number is present; without one, no
                // registration is launched.
                val gcmId = preferences.get("SPU_K_PROPERTY_REG_ID", "").safeString()
                OptionalValue(
                    if (!gcmId.isNullOrBlank() && gcmId != "null") {
                        // Registration runs in viewModelScope, so leaving the screen cancels it
                        // before it finishes.
                        viewModelScope.launch {
                            GcmIdPushBlock(gcmId, this@MainViewModel)(this)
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
            marketingPushUseCase.sendPush(data)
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
            wardRuleUseCase.fetchUser(
                preferences.get("SPU_K_USER_ID", "").safeString(),
                SimInfoHelper.getPhoneNumber()
            )
                .collect(WardRuleResultCollector(this@MainViewModel))
        }
    }


    /**
     * This sets initialized, which no method shown here reads.
     */
    fun setWardRuleEnabled(initialized: Boolean) {
        this.initialized = initialized
    }


    fun getWardRuleState(): LiveEvent<Any> = mainEvent


    private var flag: Boolean = false


    // Sends the sign-up request with the saved consent values and reports the result.
    fun signUp(successCallback: () -> Unit, failureCallback: () -> Unit) {
        viewModelScope.launch {
            // The phone number and device id are encrypted before sending; the version name gets
            // an "L" prefix, so version 1.2 is sent as "L1.2".
            signUpUseCase(
                CommonUserDTO(
                    app = AppDTO(),
                    optionalTermsList = listOf(
                        TermsDTO(
                            termsCode = "LOCATION",
                            agreeYn = booleanToYesNo(preferences.get("SPU_K_GPS_AGREE", false) == true)
                        ),
                        TermsDTO(
                            termsCode = "MARKETING",
                            agreeYn = booleanToYesNo((preferences.get("SPU_K_EVENT_PUSH_AGREE", 0) ?: 0) > 0)
                        ),
                        TermsDTO(
                            termsCode = "SMARTSAFEPAY",
                            agreeYn = booleanToYesNo(preferences.get("SPU_SMART_SAFE_PAY_AGREE", false) == true)
                        )
                    ),
                    advertisementId = preferences.get("SPU_ADID", "").orEmpty(),
                    pushTokenId = preferences.get("SPU_K_PROPERTY_REG_ID", "").orEmpty()
                )
            ).collect(SignUpResultCollector(this@MainViewModel, successCallback, failureCallback))
        }
    }



    val notiLiveData = MutableLiveData<String>()


    val eventLiveData = MutableLiveData<String>()


    val checkedFlagA = MutableLiveData<Boolean>()


    val securityLiveData = MutableLiveData<Boolean>()

    /** The point-terms agreement answered on the sign-up terms popup (set by PointTermsFragment). */
    val popupLiveData = MutableLiveData<Boolean>()


    val overlayLiveData = MutableLiveData<Event<Boolean>>()


    /**
     * Starts at 0, so observers get a value as soon as they subscribe.
     */
    val adSize = MutableLiveData(0)


    val tokenLiveData = MutableLiveData<Unit>()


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
            tokenRefreshTask(token)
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

    /**
     * The tabs call this when they show: the app mode stored by the start flow is taken into the
     * current mode info, so a mode changed since then reaches the mode presenters.
     */
    fun updateAppMode() {
        val info = modeInfoFlow.value ?: return
        val stored = preferences.get("SPU_APP_MODE_KEY", info.currentMode).orEmpty()
        if (stored.isNotEmpty() && stored != info.currentMode) {
            modeInfoFlow.value = info.copy(prevMode = info.currentMode, currentMode = stored)
        }
    }

    fun onModeChangeComplete() {
        modeStateFlow.value = true
    }

    fun fetchUserModeInfo(data: UserModeDTO) = getUserModeInfo(data)

    fun fetchAdId(data: ADidDTO) = fetchADID(data)

    fun moveToMain() {
        moveToMainEvent.postValue(Unit)
    }

    /** Called by MainFragment once the bottom menu is set up: checks the feed for new entries. */
    fun onMenuReady() {
        loadFeedNew()
    }

    /** Called by MainFragment when its view is created: registers the push token if there is one. */
    fun loadMainData() {
        fetchGcmId()
    }

    /** FeedNewHandler's answer: a new feed entry shows the badge, none hides it. */
    fun postUpdateRequirePopUpEvent(hasNew: Boolean) {
        if (hasNew) showBadgeEvent.postValue(Unit) else hideBadgeEvent.postValue(Unit)
    }
}
