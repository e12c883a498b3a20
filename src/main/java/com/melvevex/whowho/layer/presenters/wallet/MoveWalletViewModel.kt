package com.melvevex.whowho.layer.presenters.wallet

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.data.dto.TransactionData
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.di.entrypoint.WalletUseCase
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.Event

/**
 * The hand-over to the wallet app: the screen asks for a one-time wallet token, opens the wallet
 * with it and then checks how the transfer ended. Screen changes go out as one-shot events.
 */
class MoveWalletViewModel(application: Application) : AndroidViewModel(application) {

    private val walletUseCase: WalletUseCase
        get() = EntryPointAccessors.fromApplication(getApplication(), WalletUseCase::class.java)

    /** The wallet app answered (true) or the transfer was given up (false). */
    val transactionResult = MutableLiveData<Event<Boolean>>()

    val loadingState = MutableLiveData(false)

    /** The transfer was confirmed by the wallet app. */
    val transactionChecked = MutableLiveData(false)

    /** The token to open the wallet app with. */
    val walletToken = MutableLiveData<String>()

    val closeEvent = MutableLiveData<Event<Unit>>()

    val finishEvent = MutableLiveData<Event<Unit>>()

    val refreshEvent = MutableLiveData<Event<Unit>>()

    val completeEvent = MutableLiveData<Event<Unit>>()

    /** The transfer is still being processed; the screen goes back to the sell screen. */
    val pendingLiveData = MutableLiveData<Event<Unit>>()

    fun requestWalletToken() {
        loadingState.value = true
        viewModelScope.launch {
            walletUseCase.walletTokenUseCase().collect { result ->
                loadingState.value = false
                // The token is the "token" field of the answer; a failed request closes the screen.
                if (result is DataResult.Success) {
                    walletToken.value = result.data.getString("token")
                } else {
                    closeEvent.value = Event(Unit)
                }
            }
        }
    }

    /**
     * A confirmed transfer refreshes the home screen; a transfer with a number but no
     * confirmation yet is pending; one without a number is given up.
     */
    fun checkTransaction(data: TransactionData) {
        loadingState.value = false
        when {
            transactionChecked.value == true -> refreshEvent.value = Event(Unit)
            data.transactionNo > 0 -> pendingLiveData.value = Event(Unit)
            else -> closeEvent.value = Event(Unit)
        }
    }

    /** The "done" button of the sell screen. */
    fun postRefreshEvent() {
        refreshEvent.value = Event(Unit)
    }
}
