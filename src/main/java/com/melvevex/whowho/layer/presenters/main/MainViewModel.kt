package com.melvevex.whowho.layer.presenters.main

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
    private val tokenRefreshUseCase: TokenRefreshUseCase,
    private val syncUseCase: SyncUseCase,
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
    lateinit var prefs : AppSharedPreferences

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
    private val addFreeLiveData = MutableLiveData<Any>()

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
    private val eventState = MutableStateFlow<Any?>(null)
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
}
