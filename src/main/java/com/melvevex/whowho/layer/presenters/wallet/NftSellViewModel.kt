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

/**
 * Backs the NFT sell screen: holds the NFT count and gold price from PointUseCase and exposes
 * one-shot Events for navigation and dialogs.
 */
@HiltViewModel
class NftSellViewModel @Inject constructor(
    private val pointUseCase: PointUseCase,
) : BaseViewModel() {

    val dialogEvent = MutableLiveData<Event>()

    val goldPrice = MutableLiveData(0.0f)
    val nftCount = MutableLiveData("0")
    val sellEnabled = MutableLiveData(false)

    val confirmEvent = MutableLiveData<Event>()
    val cancelEvent = MutableLiveData<Event>()
    val sendEvent = MutableLiveData<Event>()
    val sellRequest = MutableLiveData<Event>()
    val closeEvent = MutableLiveData<Event>()
    val doneEvent = MutableLiveData<Event>()
    val openEvent = MutableLiveData<Event>()
    private val pendingEvent = MutableLiveData<Event>()
    val nextEvent = MutableLiveData<Event>()
    val backEvent = MutableLiveData<Event>()

    /**
     * block runs for every emission before the result is checked, so it also runs on errors;
     * errors leave nftCount and goldPrice unchanged.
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
                            // A missing or non-numeric gold price falls back to 0.0f, not an
                            // error.
                            goldPrice.value = myPointData.goldPrice.stringOrDefault().toFloatOrNull().floatOrDefault(0.0f)
                        }
                        .isError {
                        }
                }
        }
    }

    /**
     * Multiplies count by unit price and formats with thousands separators, rounding down, e.g.
     * "3" and 1234.9f give 3704.7, shown as "3,704".
     */
    fun formatTotalPrice(nftCount: String, price: Float): String {
        val decimalFormat = DecimalFormat("#,###").also {
            it.roundingMode = RoundingMode.FLOOR
        }
        // A count that is not an integer counts as 0, so the total is "0".
        val totalPrice = nftCount.intOrDefault(0) * price.floatOrDefault(0.0f)
        return decimalFormat.format(totalPrice).toString()
    }

    fun triggerOpen() {
        openEvent.value = Event()
    }

    fun triggerNext() {
        nextEvent.value = Event()
    }

    fun triggerBack() {
        backEvent.value = Event()
    }

    fun triggerDialog() {
        dialogEvent.value = Event()
    }

    fun triggerClose() {
        closeEvent.value = Event()
    }

    fun triggerDone() {
        doneEvent.value = Event()
    }

    /**
     * Carries the current sellEnabled value in the Event, or false when it is unset.
     */
    fun requestSell() {
        sellRequest.value = Event(sellEnabled.requireValue(false))
    }
}
