/*
 * Holds the state of a stepwise SMS certification input as LiveData: step moves through SmsStep,
 * the text fields keep what the user entered, and clear resets them for a new attempt. Terms are
 * loaded from the use case into termsData, and nextEvent carries one-shot "next" signals to the
 * screen.
 */
package com.melvevex.whowho.layer.presenters.sms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.TelecomTermsData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.EmptyEvent
import one.adconnection.sdk.internal.Event
import one.adconnection.sdk.internal.FetchDataUseCase

@HiltViewModel
class SmsInputViewModel @Inject constructor(
    private val telecomUseCase: FetchDataUseCase,
) : BaseViewModel() {

    /**
     * Starts at START; setStep and clear are the writers shown here.
     */
    val step = MutableLiveData(SmsStep.START)
    val phoneNumber = MutableLiveData("")
    val birthday = MutableLiveData("")
    val telecom = MutableLiveData("")
    val certNumber = MutableLiveData("")
    val termsAgreed = MutableLiveData(false)
    val result = MutableLiveData<List<String>>()
    val termsData = MutableLiveData<TelecomTermsData>()

    /**
     * Holds true from the start; the input screen observes it once to show the name field in its
     * normal (no error) state.
     */
    val readyFlow = MutableLiveData(true)

    fun requestSMSCertTerms() {
        viewModelScope.launch {
            // The use case result is cast to a flow of terms results. Collection runs in
            // viewModelScope until the flow ends or the ViewModel is cleared, and each value
            // passed to the isSuccess block replaces termsData.
            @Suppress("UNCHECKED_CAST")
            (telecomUseCase() as Flow<DataResult<TelecomTermsData>>).collect { response ->
                response.isSuccess {
                    termsData.value = it
                }
            }
        }
    }

    fun setStep(step: SmsStep) {
        this.step.value = step
    }

    fun setPhoneNumber(number: String) {
        phoneNumber.value = number
    }

    val nextEvent = MutableLiveData<Event<EmptyEvent>>()

    /**
     * Each call posts a new event, so observers are notified on every call; the screen's
     * EventObserver handles each one once.
     */
    fun fireNextEvent() {
        nextEvent.value = Event(EmptyEvent())
    }

    /**
     * Only the four inputs and step are reset; termsAgreed, result and termsData keep their
     * values.
     */
    fun clear() {
        phoneNumber.value = ""
        birthday.value = ""
        telecom.value = ""
        certNumber.value = ""
        step.value = SmsStep.START
    }

    enum class SmsStep {
        START,
        BIRTHDAY,
        TELECOM,
        PHONE,
        DONE,
        NEXT
    }
}
