/*
 * Holds the state of an NFT sell screen. getNftData collects point data from PointUseCase and
 * stores the NFT count as text and the gold price as a float. formatTotalPrice can combine those
 * two values into a grouped total. Each trigger method posts a fresh one-shot Event to its own
 * LiveData, so an observer reacts to it once. requestSell wraps the current sellEnabled flag in
 * sellRequest, so the observer decides whether to go ahead.
 */
package com.melvevex.whowho.layer.presenters.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.Event
import one.adconnection.sdk.internal.PointUseCase
import one.adconnection.sdk.internal.floatOrDefault
import one.adconnection.sdk.internal.intOrDefault
import one.adconnection.sdk.internal.orDefault
import one.adconnection.sdk.internal.requireValue
import one.adconnection.sdk.internal.stringOrDefault

@HiltViewModel
class NftSellViewModel @Inject constructor(
    private val pointUseCase: PointUseCase,
) : BaseViewModel() {

    val dialogEvent = MutableLiveData<Event<Unit>>()

    val goldPrice = MutableLiveData(0.0f)
    val nftCount = MutableLiveData("0")
    val sellEnabled = MutableLiveData(false)

    /** Agreement flags the screen toggles; selling is enabled while confirm and cancel are both true. */
    val confirmEvent = MutableLiveData<Boolean>()
    val cancelEvent = MutableLiveData<Boolean>()
    val sendEvent = MutableLiveData<Boolean>()
    val sellRequest = MutableLiveData<Event<Boolean>>()
    val closeEvent = MutableLiveData<Event<Unit>>()
    val doneEvent = MutableLiveData<Event<Unit>>()
    val openEvent = MutableLiveData<Event<Unit>>()
    private val pendingEvent = MutableLiveData<Event<Unit>>()
    val nextEvent = MutableLiveData<Event<Unit>>()
    val backEvent = MutableLiveData<Event<Unit>>()

    /**
     * The block runs on every emission before the result is checked, on success and on error
     * alike, so callers can use it for work such as clearing a loading state.
     */
    fun getNftData(block: (() -> Unit)?) {
        viewModelScope.launch {
            pointUseCase.getPointData()
                .collect { result ->
                    block?.invoke()
                    result
                        .isSuccess { myPointData ->
                            // 호출 성공 시 데이터 저장
                            nftCount.value = myPointData.myNtfCount.orDefault().toString()
                            // The price is routed through its string form, so missing or
                            // non-numeric text ends up as 0.0f instead of throwing.
                            goldPrice.value = myPointData.goldPrice.stringOrDefault().toFloatOrNull().floatOrDefault(0.0f)
                        }
                        .isError {
                        }
                }
        }
    }

    /**
     * For example, a count of "3" and a price of 1234.9f give 3704.7, which formats as "3,704". A
     * non-numeric count such as "abc" becomes 0, so the result is "0".
     */
    fun formatTotalPrice(nftCount: String, price: Float): String {
        val decimalFormat = DecimalFormat("#,###").also {
            // FLOOR drops the fraction, whereas DecimalFormat's default HALF_EVEN would round
            // 3704.7 up to 3,705.
            it.roundingMode = RoundingMode.FLOOR
        }
        val totalPrice = nftCount.toIntOrNull().intOrDefault(0) * price.floatOrDefault(0.0f)
        return decimalFormat.format(totalPrice).toString()
    }

    fun triggerOpen() {
        openEvent.value = Event(Unit)
    }

    fun triggerNext() {
        nextEvent.value = Event(Unit)
    }

    fun triggerBack() {
        backEvent.value = Event(Unit)
    }

    fun triggerDialog() {
        dialogEvent.value = Event(Unit)
    }

    fun triggerClose() {
        closeEvent.value = Event(Unit)
    }

    fun triggerDone() {
        doneEvent.value = Event(Unit)
    }

    fun requestSell() {
        // The request carries the current sellEnabled value rather than being skipped, so a
        // disabled state still reaches the observer.
        sellRequest.value = Event(sellEnabled.requireValue(false))
    }
}
