/*
 * Reports a phone number's spam-group details and tells the screen when the report flow is
 * finished. postSpamGroupInfoUseCase reads the user id, stored phone number and country from
 * preferences, encrypts the ids, adds the network country and sends the result through
 * phoneBlockRepository. emitFinish is separate from that request: it pushes true into
 * completeEvent, which the view observes as blockEventView.
 */
package com.melvevex.whowho.layer.presenters.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.SpamGroupInfoDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getNetworkCountry
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.BlockListRepository
import one.adconnection.sdk.internal.CallSettings
import one.adconnection.sdk.internal.ConfigRepository
import one.adconnection.sdk.internal.PhoneBlockRepository
import one.adconnection.sdk.internal.ReportRepository5
import one.adconnection.sdk.internal.ReportRepository6
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.SpamDeleteUseCase

@HiltViewModel
class ReportViewModel @Inject constructor(
    private val preferences: AppSharedPreferences,
    private val phoneBlockRepository: PhoneBlockRepository,
    private val reportRepository: ReportRepository5,
    private val reportRepository2: ReportRepository6,
    private val blockListRepository: BlockListRepository,
    private val configRepository: ConfigRepository,
    private val contactRepository: SpamDeleteUseCase,
    private val insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase,
    private val adRepository: CallSettings
) : BaseViewModel() {

    private val errorEvent2 = MutableLiveData<Any>()
    private val loadingState = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String>()
    private val completeEvent = SingleLiveEvent<Boolean>()
    /**
     * Exposed as read-only LiveData, so only this ViewModel can emit, and the only value it sends
     * is true from emitFinish.
     */
    val blockEventView: LiveData<Boolean> = completeEvent

    /**
     * Sends the encrypted user id, stored phone number and [phoneNumber] together with
     * the country code (default "82") and the network country.
     */
    fun postSpamGroupInfoUseCase(
        phoneNumber: String
    ) {
        viewModelScope.launch {
            // A missing user id or stored phone number becomes an empty string before it is
            // encrypted, so the DTO is still built when those preferences are unset.
            val spamGroupInfoParam = SpamGroupInfoDTO(
                encryptString(preferences.get<String>("SPU_K_USER_ID") ?: "").toString(),
                encryptString(preferences.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").toString(),
                encryptString(phoneNumber),
                preferences.get<String>("SPU_K_COUNTRY") ?: "82",
                getNetworkCountry(WhoWhoApp.appContext)
            )

            // The collect block is empty, so collecting only runs the request and ignores whatever
            // it emits; the request runs in viewModelScope, so clearing the ViewModel cancels it.
            phoneBlockRepository.postSpamGroupInfo(spamGroupInfoParam)
                .collect { }
        }
    }

    fun emitFinish() {
        // postValue can be called from any thread, and the main thread delivers the value later.
        completeEvent.postValue(true)
    }
}
