/*
 * Hands a transfer off to an external wallet app and handles what comes back. After a short delay,
 * initView asks the view model for a wallet token. The walletToken observer then opens the app
 * through a URI that carries the shared transaction data and that token. The launcher callback
 * reads the returned result code into view-model state, and view-model events then show the result
 * panel, re-check the transaction or navigate away. The back callback and the launcher are fields
 * because both must exist before initView registers or launches them.
 */
package com.melvevex.whowho.layer.presenters.wallet

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavOptions
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.common.EventObserver
import com.melvevex.whowho.data.dto.TransactionData
import com.melvevex.whowho.extension.navigateAndPopUpTo
import com.melvevex.whowho.extension.navigateWithOptions
import com.melvevex.whowho.extension.safeContext
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.extension.tryBackPressed
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.Event
import one.adconnection.sdk.internal.MoveWalletBinding
import one.adconnection.sdk.internal.HiltMoveWalletFragmentBase
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.liveDataValueOr
import one.adconnection.sdk.internal.stringOrDefault

@AndroidEntryPoint
class MoveWalletFragment : HiltMoveWalletFragmentBase<MoveWalletBinding>() {
    /**
     * Scoped to this fragment, so its token, result and event LiveData last only as long as this
     * screen.
     */
    private val moveWalletViewModel : MoveWalletViewModel by viewModels()
    // Shared in the wallet graph: the transfer screen reads the account holder and the transaction this screen set.
    private val bankAccountViewModel : BankAccountViewModel by hiltNavGraphViewModels(R.id.nav_wallet_graph)


    /**
     * Starts enabled. initView registers it with the view lifecycle, and the close and pending
     * handlers remove it before navigating so it no longer handles back presses.
     */
    val backPressedCallback : OnBackPressedCallback = object :  OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            // Removing itself first means the back press that tryBackPressed makes is not routed
            // to this callback again.
            remove()
            // If no result has been set yet, the value is read as Event(false).
            when (this@MoveWalletFragment.moveWalletViewModel.transactionResult.liveDataValueOr(Event(false))
                .peekContent()) {
                true -> this@MoveWalletFragment.tryBackPressed()
                false -> this@MoveWalletFragment.tryBackPressed()
            }
        }
    }

    /**
     * Registered at construction, since result launchers must be registered before the fragment is
     * created. Each return from the wallet app lands here, and loadingState is raised first
     * whatever the outcome.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        moveWalletViewModel.loadingState.value = true
        if(result.resultCode == Activity.RESULT_OK) {
            if(result.data != null) {
                val code =  result.data!!.extras?.getString(WHOWHO_REMIT_RESULT_CODE)
                // For example, code "200" sets transactionResult and transactionChecked. Code
                // "500" sets transactionResult and shows the returned message. A blank code, a
                // missing code or the text "null" only shows the message, using the retry string
                // when no message was returned.
                if(!code.isNullOrBlank() && "null" != code){
                    // Set for every readable code, success or not, which makes the observer show
                    // the result panel.
                    moveWalletViewModel.transactionResult.value = Event(true)
                    if((code == "200").booleanOrDefault()){
                        try {
                            //transaction was successful
                            moveWalletViewModel.transactionChecked.value = true
                        } catch (exception : Exception){
                            Firebase.crashlytics.recordException(exception)
                        }
                    }
                    if(!(code == "200").booleanOrDefault()){
                        try {
                            val message = result.data!!.extras?.getString(WHOWHO_REMIT_RESULT_MSG).stringOrDefault(getString(R.string.plz_wait_retry_again))
                            //transaction was fail
                            safeContext.showToast(message)
                        } catch (exception : Exception){
                            Firebase.crashlytics.recordException(exception)
                        }
                    }
                } else {
                    val message = result.data!!.extras?.getString(WHOWHO_REMIT_RESULT_MSG).stringOrDefault(getString(R.string.plz_wait_retry_again))
                    //transaction was fail
                    safeContext.showToast(message)
                }
            } else {
                // An OK result with no data intent, like a non-OK result, falls back to
                // checkTransaction with the shared transaction. The cast needs transactionData to
                // have been set by an earlier screen in the graph.
                moveWalletViewModel.checkTransaction((bankAccountViewModel.transactionData.liveDataValueOr(null) as TransactionData))
            }
        } else {
            moveWalletViewModel.checkTransaction((bankAccountViewModel.transactionData.liveDataValueOr(null) as TransactionData))
        }
    }

    override val layoutResource: Int get() = R.layout.fragment_move_wallet

    override fun initView() {
        binding.setViewModel(moveWalletViewModel)
        // The label is the account holder name stored in the shared graph view model.
        binding.setLabel(bankAccountViewModel.userName.liveDataValueOr(null))
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        moveWalletViewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            backPressedCallback.remove()
            navigateAndPopUpTo(R.id.nft_sell_fragment, R.id.nft_sell_fragment)
        })
        // Asking for a new token emits walletToken again, and its observer relaunches the wallet
        // app.
        moveWalletViewModel.finishEvent.observe(viewLifecycleOwner, EventObserver {
            //go next step, make wallet token!
            moveWalletViewModel.requestWalletToken()
        })
        moveWalletViewModel.walletToken.observe(viewLifecycleOwner) {
            try {
                // The query is toUriSchemeData() of the shared transaction followed by the token
                // as authkey. If the cast or parse throws, the catch below drops the error,
                // because it only handles ActivityNotFoundException.
                val uri = Uri.parse("vpdewallet://nft2money?${(bankAccountViewModel.transactionData.liveDataValueOr(null) as TransactionData).toUriSchemeData()}&authkey=$it")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Limiting the intent to this one package makes a missing app raise
                // ActivityNotFoundException, which opens the store page instead.
                intent.setPackage("kr.co.vp.vpdewallet")
                launcher.launch(intent)
            } catch (e: Throwable) {
                if(e is ActivityNotFoundException) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("market://details?id=kr.co.vp.vpdewallet")
                        startActivity(intent)
                    } catch (exception : Exception){
                        Firebase.crashlytics.recordException(exception)
                    }
                }
            }
        }
        // Fires for any readable result code, success or failure, so the panel shows in both
        // cases.
        moveWalletViewModel.transactionResult.observe(viewLifecycleOwner, EventObserver(){
            binding.contentPanel.root.visibility = View.VISIBLE
        })
        // Goes to the main screen and pops this screen inclusively, so back does not return to it.
        moveWalletViewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            navigateWithOptions(R.id.main_fragment, null, NavOptions.Builder().setPopUpTo(
                R.id.move_wallet_fragment, true).build())
        })
        // On completion, the transaction is checked again with the same shared data the launcher's
        // fallback uses.
        moveWalletViewModel.completeEvent.observe(viewLifecycleOwner, EventObserver {
            moveWalletViewModel.checkTransaction((bankAccountViewModel.transactionData.liveDataValueOr(null) as TransactionData))
        })
        // A pending result leaves the same way as closeEvent.
        moveWalletViewModel.pendingLiveData.observe(viewLifecycleOwner, EventObserver {
            backPressedCallback.remove()
            navigateAndPopUpTo(R.id.nft_sell_fragment, R.id.nft_sell_fragment)
        })

        // Waits 1.5 seconds, then makes the first token request, which starts the launch flow
        // through the walletToken observer.
        CoroutineScope(AppDispatchers.getMainImmediateScope()).launch {
            delay(1500)
            moveWalletViewModel.requestWalletToken()
        }
    }

    companion object {
        /**
         * Extra keys read from the wallet app's result intent: the result code and an optional
         * message.
         */
        private const val WHOWHO_REMIT_RESULT_CODE = "WHOWHO_REMIT_RESULT_CODE"
        private const val WHOWHO_REMIT_RESULT_MSG = "WHOWHO_REMIT_RESULT_MSG"
    }
}
