/*
 * Builds an event-list request from stored sign-in state, user id, phone number and registration
 * date, then sends it from a coroutine on the IO dispatcher. Results go to
 * EventListResultCollector along with the caller's AppCheckEncDTO and EmergencyCallback, so the
 * response is handled there, not here. A LiveData holds ad-free state, which resetState replaces
 * with a new AdFreeState. Each preference read falls back to a default if it throws.
 */
package com.melvevex.whowho.layer.presenters.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.AppCheckEncDTO
import com.melvevex.whowho.data.dto.EventListDTO
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.layer.domains.AppCheckEncUseCase
import com.melvevex.whowho.layer.domains.database.spamcategory.InsertSpamCategoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AccountUseCase
import one.adconnection.sdk.internal.AdFreeState
import one.adconnection.sdk.internal.AdIdRepository
import one.adconnection.sdk.internal.AdIdUseCase
import one.adconnection.sdk.internal.AdSettingsController
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.ConfigRepository
import one.adconnection.sdk.internal.DeviceRepository
import one.adconnection.sdk.internal.EmergencyCallback
import one.adconnection.sdk.internal.PointTermsUseCase
import one.adconnection.sdk.internal.PreferenceDispatcher
import one.adconnection.sdk.internal.SimInfoHelper
import one.adconnection.sdk.internal.boolOrDefault
import one.adconnection.sdk.internal.stringOrDefault

@HiltViewModel
class MainViewModel @Inject constructor(
    private val adIdUseCase: AdIdUseCase,
    private val configRepository: ConfigRepository,
    private val adSettingsController: AdSettingsController,
    private val appCheckEncUseCase: AppCheckEncUseCase,
    private val insertSpamCategoryUseCase: InsertSpamCategoryUseCase,
    private val deviceRepository: DeviceRepository,
    private val adIdRepository: AdIdRepository,
    private val pointTermsUseCase: PointTermsUseCase,
    private val accountUseCase: AccountUseCase,
    private val preferenceDispatcher: PreferenceDispatcher
) : BaseViewModel() {

    /**
     * Observers receive a new AdFreeState whenever resetState runs.
     */
    val addFreeLiveData = MutableLiveData<AdFreeState>()
    private val eventList = ArrayList<Any>()

    fun fetchEventList(data: AppCheckEncDTO, emergency: EmergencyCallback) {
        // Any exception from the preference read becomes false, so the event type falls to "G".
        val signInComplete = runCatching {
            preferences.sharedPreferences.getBoolean("SPU_SIGN_IN_COMPLETE", false)
        }.getOrDefault(false)
        // "N" once sign-in is complete, otherwise "G"
        val eventType = if (signInComplete.boolOrDefault()) "N" else "G"

        // Runs in viewModelScope, so the request and its collection are cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(AppDispatchers.ioDispatcher) {
            val result =
                getEventListUseCase.invoke(
                    EventListDTO(
                        eventType,
                        runCatching {
                            // The user id and the phone number below both go through
                            // stringOrDefault and then encryptString before they are sent.
                            preferences.sharedPreferences.getString("SPU_K_USER_ID", "")
                        }.getOrDefault("").stringOrDefault().encryptString(),
                        SimInfoHelper.getPhoneNumber().stringOrDefault()
                            .encryptString(),
                        runCatching {
                            // Unlike the user id and phone number, the registration date is sent
                            // without encryptString.
                            preferences.sharedPreferences.getString("SPU_REG_MEMBER_DATE", "")
                        }.getOrDefault("").stringOrDefault()
                    )
                )
            // Each result from the request is passed to EventListResultCollector, which gets this
            // view model, data and emergency.
            result.collect(EventListResultCollector(this@MainViewModel, data, emergency))
        }
    }

    fun resetState() {
        // Assigning value rather than calling postValue means this must be called on the main
        // thread.
        addFreeLiveData.value = AdFreeState()
    }
}
