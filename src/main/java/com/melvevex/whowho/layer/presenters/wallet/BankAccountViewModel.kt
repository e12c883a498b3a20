/*
 * Drives a bank-account inquiry screen: it loads the user's name, tracks three flags that together
 * decide whether submission is allowed, and calls a bank inquiry use case whose outcome is
 * published through LiveData. Both network calls run in viewModelScope and collect a result flow,
 * writing to LiveData on success or error. The toggle methods share one rule: after each change,
 * submitEnabled is recomputed as the AND of termsAgreed, bankSelected and pinChecked, and
 * emitConfirmEvent reads that value. Failures show a toast and raise errorEvent for the name load,
 * and post a false inquiryResult for the inquiry.
 */
package com.melvevex.whowho.layer.presenters.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.BankCommonDTO
import com.melvevex.whowho.data.dto.TransactionData
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.extension.showToast
import com.whox2.lguplus.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.BankInquireUseCase
import one.adconnection.sdk.internal.Event
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.ResourceUtil
import one.adconnection.sdk.internal.UserNameUseCase
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.requireValue

/**
 * 금융계좌 ViewModel
 */
@HiltViewModel
class BankAccountViewModel @Inject constructor(
    private val bankInquireUseCase: BankInquireUseCase,
    private val userNameUseCase: UserNameUseCase
) : BaseViewModel() {
    val userName: MutableLiveData<String> = MutableLiveData("")
    val errorEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Starts as true while the three flags are unset; the first toggle call replaces it with the
     * combined result.
     */
    val submitEnabled: MutableLiveData<Boolean> =
        MutableLiveData(true)
    val termsAgreed: MutableLiveData<Boolean> = MutableLiveData()
    val bankSelected: MutableLiveData<Boolean> = MutableLiveData()
    val pinChecked: MutableLiveData<Boolean> = MutableLiveData()
    private val dismissEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val bankSelectEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val nextEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val completeEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val confirmEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Carries the raw transactionNo value from the response, so it can hold null when that key
     * yields nothing.
     */
    val inquiryResult: MutableLiveData<Event<Boolean?>> = MutableLiveData()
    val accountNumber: MutableLiveData<String> = MutableLiveData("")
    val transactionData: MutableLiveData<TransactionData> = MutableLiveData()
    fun loadUserName() {
        viewModelScope.launch {
            // Each emission of the flow is handled separately, so a flow that emits more than once
            // may update userName and show several toasts.
            userNameUseCase.getUserName().collect { result ->
                result.isSuccess { safeJson ->
                    val oc = OptionalValue(safeJson.getString("userName")?.takeIf {
                        // A blank name or the literal text "null" counts as absent.
                        it.isNotBlank() && it != "null"
                    }?.let {
                        // The assignment yields Unit, so oc wraps Unit when a name was stored and
                        // null otherwise; the check below depends on that.
                        userName.value = safeJson.getString("userName")
                    })
                    // 사용자 이름이 없으면 서버 메시지를 표시하고 오류 이벤트 발생
                    if (oc.value == null) {
                        // With no usable name, the toast and errorEvent fire only when the
                        // response also has a msg; with neither, nothing is posted.
                        OptionalValue(safeJson.getString("msg")?.let { message ->
                            WhoWhoApp.Companion.getInstance().showToast(message)
                            errorEvent.value = Event(Unit)
                        })
                    }
                }.isError {
                    // Any error result shows the generic retry string and raises errorEvent.
                    WhoWhoApp.Companion.getInstance().showToast(ResourceUtil.getStringById(R.string.plz_wait_retry_again))
                    errorEvent.value = Event(Unit)
                }
            }
        }
    }

    /**
     * 체크 상태 토글 후 제출 가능 여부 갱신
     */
    fun togglePinChecked() {
        // Unset flags are read with false as the fallback argument, so the first call on a fresh
        // ViewModel sets the flag to true.
        val booleanValue = pinChecked.requireValue(false)
        pinChecked.value = !booleanValue
        // Example: terms true, bank true and pin just flipped to true gives true; flipping any one
        // of them back yields false.
        submitEnabled.value =
            termsAgreed.requireValue(false) && bankSelected.requireValue(false) && pinChecked.requireValue(
                false
            )
    }

    /**
     * 동의 상태 토글
     */
    fun toggleTermsAgreed() {
        val booleanValue = termsAgreed.requireValue(false)
        termsAgreed.value = !booleanValue
        submitEnabled.value =
            termsAgreed.requireValue(false) && bankSelected.requireValue(false) && pinChecked.requireValue(
                false
            )
    }

    /**
     * 은행 선택
     */
    fun toggleBankSelected() {
        val booleanValue = bankSelected.requireValue(false)
        bankSelected.value = !booleanValue
        submitEnabled.value =
            termsAgreed.requireValue(false) && bankSelected.requireValue(false) && pinChecked.requireValue(
                false
            )
    }

    /**
     * 은행 선택 이벤트
     */
    fun emitBankSelectEvent() {
        bankSelectEvent.value = Event(Unit)
    }

    /**
     * 다음 버튼 클릭 이벤트
     */
    fun emitNextEvent() {
        nextEvent.value = Event(Unit)
    }

    /**
     * 창 닫기 이벤트
     */
    fun emitDismissEvent() {
        dismissEvent.value = Event(Unit)
    }

    /**
     * 오류 이벤트
     */
    fun emitErrorEvent() {
        errorEvent.value = Event(Unit)
    }

    /**
     * 확인 클릭 이벤트 (제출 가능할 때만)
     */
    fun emitConfirmEvent() {
        // When submitEnabled is false, the call does nothing, so the UI receives no confirm event.
        val booleanValue = submitEnabled.requireValue(false)
        if (booleanValue) {
            confirmEvent.value = Event(Unit)
        }
    }

    /**
     * 완료 버튼 클릭 이벤트
     */
    fun emitCompleteEvent() {
        completeEvent.value = Event(Unit)
    }

    /**
     * 계좌 조회 API 호출
     */
    fun inquireBankAccount(dto: BankCommonDTO) {
        viewModelScope.launch {
            bankInquireUseCase.inquire(dto).collect { result ->
                result.isSuccess { response ->
                    transactionData.value = TransactionData().convert(response)
                    inquiryResult.value = Event(response.getBoolean("transactionNo"))
                    val transactionNo = response.getBoolean("transactionNo")
                    if (!transactionNo.booleanOrDefault()) {
                        try {
                            OptionalValue(response.getString("msg")?.takeIf {
                                it.isNotBlank() && it != "null"
                            }?.let { })
                        } catch (e: Exception) {
                            // Any exception thrown while reading msg is recorded to Crashlytics
                            // instead of ending the collection.
                            Firebase.crashlytics.recordException(e)
                        }
                    }
                    transactionNo.booleanOrDefault()
                }.isError {
                    // An error result is posted as false, so observers cannot tell a failed call
                    // from a response whose transactionNo is false.
                    inquiryResult.value = Event(false)
                }
            }
        }
    }

}
