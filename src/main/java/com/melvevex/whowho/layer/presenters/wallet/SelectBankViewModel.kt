/*
 * Loads bank and brokerage lists from a use case flow into LiveData and records which entry the
 * user picks. selectBank reads the LiveData lists, not the plain list fields, so it finds nothing
 * until loadBankData has delivered a successful result. A valid pick sets selectedBank and fires a
 * one-shot selectionEvent.
 */
package com.melvevex.whowho.layer.presenters.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.BankData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.BankListUseCase
import one.adconnection.sdk.internal.Event

@HiltViewModel
class SelectBankViewModel @Inject constructor(
    private val bankListUseCase: BankListUseCase,) : BaseViewModel() {

    enum class BankType {
        BANK, STOCK
    }

    val bankLiveData = MutableLiveData<List<BankData>>()
    val stockLiveData = MutableLiveData<List<BankData>>()

    var bankList: List<BankData> = ArrayList()

    var stockList: List<BankData> = ArrayList()

    /**
     * This label only holds until the first selectBank call; a failed pick leaves a default
     * BankData, not this label.
     */
    val selectedBank = MutableLiveData(BankData("은행 선택"))

    val selectionEvent = MutableLiveData<Event<Unit>>()


    fun selectBank(type: BankType, position: Int) {
        selectedBank.value = BankData() // 은행, 증권사 중 무얼 택했든 이전 선택은 초기화
        when (type) {
            BankType.BANK -> {
                // getOrNull guards the index: position 5 on a three-item list gives null, so
                // selectedBank stays cleared and no event fires.
                bankLiveData.value.orEmpty()
                    .getOrNull(position)
                    ?.let {
                        selectedBank.value = it
                        postSelectionEvent(true)
                    }
            }
            BankType.STOCK -> {
                stockLiveData.value.orEmpty()
                    .getOrNull(position)
                    ?.let {
                        selectedBank.value = it
                        postSelectionEvent(true)
                    }
            }
        }
    }

    /**
     * Only true fires the event; false does nothing.
     */
    fun postSelectionEvent(closeImmediately: Boolean) {
        if(closeImmediately) {
            selectionEvent.value = Event(Unit)
        }
    }

    fun loadBankData() {
        viewModelScope.launch {
            // Each successful emission replaces both lists; errors are ignored, so the previous
            // lists stay.
            bankListUseCase.invoke().collect {
                it.isSuccess { json ->
                    bankList = json.getChild("bankList").toList().map { node ->
                        BankData(node.getString("description"), node.getString("imgPath"), node.getString("code"))
                    }.toMutableList()
                    stockList = json.getChild("stockList").toList().map { node ->
                        BankData(node.getString("description"), node.getString("imgPath"), node.getString("code"))
                    }.toMutableList()
                    // Each entry is built from the description, imgPath and code nodes in that
                    // order.
                    bankLiveData.value = bankList
                    stockLiveData.value = stockList
                }.isError {  }
            }
        }
    }
}
