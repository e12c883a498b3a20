/*
 * Holds main-screen state as a Hilt-built ViewModel. It exposes LiveData signals that the screen
 * observes, and it launches token, badge and settings work in viewModelScope, so that work is
 * cancelled when the ViewModel is cleared. It records analytics for the keypad search-more tap and
 * chooses a phone number by matching SIM numbers against stored ones. getTempPhoneNumber runs
 * synchronously on the caller's thread, while the other work is posted or launched asynchronously.
 */
package com.melvevex.whowho.layer.presenters.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.layer.domains.AppCheckEncUseCase
import com.melvevex.whowho.layer.domains.database.spamcategory.InsertSpamCategoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AccountUseCase
import one.adconnection.sdk.internal.AdIdUseCase
import one.adconnection.sdk.internal.AdSettingsController
import one.adconnection.sdk.internal.ConfigRepository
import one.adconnection.sdk.internal.DeviceUtil
import one.adconnection.sdk.internal.MakeTokenUseCase
import one.adconnection.sdk.internal.MemoStore
import one.adconnection.sdk.internal.PointTermsUseCase
import one.adconnection.sdk.internal.SimUtil
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.nonNullOrEmpty

/**
 * Hilt builds this ViewModel and injects every constructor parameter, so screens get it from a
 * Hilt ViewModel provider instead of constructing it.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val adIdUseCase: AdIdUseCase,
    private val configRepository: ConfigRepository,
    private val appCheckEncUseCase: AppCheckEncUseCase,
    private val insertSpamCategoryUseCase: InsertSpamCategoryUseCase,
    private val adSettingsController: AdSettingsController,
    private val pointTermsUseCase: PointTermsUseCase,
    private val accountUseCase: AccountUseCase,
    private val adidRepository: MakeTokenUseCase,
    private val analyticsUtil: AnalyticsUtil,
    private val memoStore: MemoStore,
) : BaseViewModel() {
    val isBusinessUser: LiveData<Boolean> = MutableLiveData()

    val refreshLiveData = SingleLiveEvent<Unit>()

    val badgeLiveData = MutableLiveData<Unit>()
    val checkedFlagB = MutableLiveData<Unit>()
    val badgeLiveData2 = MutableLiveData<Unit>()
    val addFreeLiveData = MutableLiveData<Unit>()

    fun makeToken() {
        viewModelScope.launch {
            // Collects the token flow inside viewModelScope, so collection stops when the
            // ViewModel is cleared; each result is handed to TokenResultCollector.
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
        analyticsUtil.trackClick(
            "키패드",
            "더보기버튼"
        )
        // Runs after both analytics calls, so each search-more tap also discards whatever the memo
        // store holds.
        memoStore.clearMemo()
    }

    fun notifyRefresh() {
        // postValue lets callers on any thread request a refresh; observers receive it later on
        // the main thread.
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
        // Dual-SIM devices skip matching entirely and get an empty string at once.
        if (DeviceUtil.isDualSimDevice()) {
            return ""
        }
        var matched: String? = null
        for (number in SimUtil.getPhoneNumbers()) {
            val preferences = DeviceUtil.getPreferences()
            // runCatching turns any exception from reading preferences into an empty saved number,
            // so a failed read only removes that side of the match.
            val savedNumber = runCatching {
                preferences.sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", "")
            }.getOrDefault("")
            // The result of this first check is not used.
            number == savedNumber || number == DeviceUtil.getPhoneNumber()

            val preferences1 = DeviceUtil.getPreferences()
            val savedNumber1 = runCatching {
                preferences1.sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", "")
            }.getOrDefault("")
            // A SIM number is accepted if it equals the stored temp number or the device's own
            // number; the first such number is kept and the loop stops. Example: numbers [A, B],
            // stored B, device number C gives B.
            if (number == savedNumber1 || number == DeviceUtil.getPhoneNumber()) {
                matched = number
                break
            }
        }
        // matched stays null when no SIM number matched or the list was empty; nonNullOrEmpty
        // converts it to the non-null String returned.
        return matched.nonNullOrEmpty()
    }
}
