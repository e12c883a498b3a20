/*
 * Holds main-screen state for a Hilt-injected view model and launches coroutines in viewModelScope
 * for three requests: registering a stored GCM id, sending a marketing push request and fetching a
 * ward rule. Ward rule results are written into mainEvent, which the screen reads through
 * getWardRuleState. The other two requests keep no result here. Simple setters store the GCM and
 * ward-rule flags and an SMS certificate DTO.
 */
package com.melvevex.whowho.layer.presenters.main

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.MarketingPushDTO
import com.melvevex.whowho.data.dto.SmsCertDTO
import com.melvevex.whowho.layer.domains.AppCheckEncUseCase
import com.melvevex.whowho.layer.domains.database.spamcategory.InsertSpamCategoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AccountUseCase
import one.adconnection.sdk.internal.AdIdRepository
import one.adconnection.sdk.internal.AdIdUseCase
import one.adconnection.sdk.internal.AdSettingsController
import one.adconnection.sdk.internal.AdvertisingIdRepository
import one.adconnection.sdk.internal.EventLiveData
import one.adconnection.sdk.internal.LoadingState
import one.adconnection.sdk.internal.MarketingPushUseCase
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.OtpRepository
import one.adconnection.sdk.internal.PhoneNumberProvider
import one.adconnection.sdk.internal.PointTermsUseCase
import one.adconnection.sdk.internal.PreferenceDispatcher
import one.adconnection.sdk.internal.orDefault
import java.util.ArrayList

@HiltViewModel
class MainViewModel @Inject constructor(
    application: Application,
    private val adIdUseCase: AdIdUseCase,
    private val configRepository: MarketingPushUseCase,
    private val appCheckEncUseCase: AppCheckEncUseCase,
    private val insertSpamCategoryUseCase: InsertSpamCategoryUseCase,
    private val adSettingsController: AdSettingsController,
    private val preferenceDispatcher: PreferenceDispatcher,
    private val otpRepository: OtpRepository,
    private val pointTermsUseCase: PointTermsUseCase,
    private val accountUseCase: AccountUseCase,
    private val adIdRepository: AdIdRepository,
    private val adidRepository: AdvertisingIdRepository,
) : BaseViewModel(application) {
    private var initialized: Boolean = false
    private var gcmEnabled: Boolean = false

    private val mainState = EventLiveData()
    private val mainEvent = EventLiveData()

    val securityItems = ArrayList<BaseMainRecyclerItem?>()
    val blockItems = ArrayList<BaseMainRecyclerItem?>()
    val loadingFlow = LoadingState()

    /**
     * Set through setSmsCertDto; passing null clears it.
     */
    private var smsCert: SmsCertDTO? = null

    /**
     * Registration runs only when the phone number and the saved reg id are both non-blank and not
     * the literal text "null". For example, a phone number of "null" skips the reg id lookup, and
     * nothing is launched. The OptionalValue wrappers only hold Unit for the taken branch or null
     * otherwise.
     */
    fun fetchGcmId() {
        val phoneNumber = PhoneNumberProvider.getPhoneNumber()
        OptionalValue(
            if (!phoneNumber.isNullOrBlank() && phoneNumber != "null") {
                val gcmId = preferences.propertyRegId
                OptionalValue(
                    if (!gcmId.isNullOrBlank() && gcmId != "null") {
                        // Launching in viewModelScope cancels the registration if the view model
                        // is cleared.
                        viewModelScope.launch {
                            gcmIdRegistration(gcmId, this@MainViewModel)
                        }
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
     * The argument is stored in gcmEnabled, not in the initialized field.
     */
    fun setGcmEnabled(initialized: Boolean) {
        this.gcmEnabled = initialized
    }

    fun fetchMarkingPush(data: MarketingPushDTO) {
        viewModelScope.launch {
            // collect() with no handler runs the flow to completion for its side effects and
            // discards every emitted value.
            getMarketingPushUseCase(this@MainViewModel).invoke(data)
                .collect()
        }
    }

    fun setSmsCertDto(dto: SmsCertDTO?) {
        smsCert = dto
    }

    fun fetchWardRule() {
        viewModelScope.launch {
            getWardRuleUseCase(this@MainViewModel).invoke(
                userId = preferences.userId.orDefault(),
                phoneNumber = PhoneNumberProvider.getPhoneNumber()
            )
                .collect { result ->
                    mainEvent.value = result
                }
        }
    }

    fun setWardRuleEnabled(initialized: Boolean) {
        this.initialized = initialized
    }

    fun getWardRuleState(): EventLiveData = mainEvent

}
