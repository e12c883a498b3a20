/*
 * Collects a bank and an account number, has them checked through the shared wallet view model,
 * and shows the result. The bank comes back as a fragment result into bankCommonDto, and the
 * account number comes from the input. Confirm validates both locally, then passes the DTO to
 * inquireBankAccount. inquiryResult either moves on to the wallet screen or shows a mismatch
 * bottom sheet. Red borders mark the field that failed, and focus loss, a new account value or a
 * bank tap restore the normal border.
 */
package com.melvevex.whowho.layer.presenters.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.common.EventObserver
import com.melvevex.whowho.data.dto.BankCommonDTO
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.navigateById
import com.melvevex.whowho.extension.onSingleClick
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.extension.tryBackPressed
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import one.adconnection.sdk.internal.BankAccountBinding
import one.adconnection.sdk.internal.BottomSheetContentBinding
import one.adconnection.sdk.internal.HiltInjectedFragment
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.getDrawableOrNull
import one.adconnection.sdk.internal.nonNullString
import one.adconnection.sdk.internal.requireValue

@AndroidEntryPoint
class BankAccountFragment :  HiltInjectedFragment<BankAccountBinding>() {
    // Shared in the wallet graph: the transfer screen reads the account holder and the transaction this screen set.
    private val viewModel: BankAccountViewModel by hiltNavGraphViewModels(R.id.nav_wallet_graph)
    override val layoutResource get() = R.layout.fragment_bank_account
    /**
     * Holds the chosen bank code (set only from the "bankName" result) and the account number. An
     * empty bankCode is what blocks confirm.
     */
    val bankCommonDto = BankCommonDTO()


    override fun initView() {
        binding.setViewModel(viewModel)

        initClickEvents()
        initObservers()

        // Runs after both init methods, so the click handlers and observers are already attached
        // when its results arrive.
        viewModel.loadUserName()
    }

    private fun initClickEvents() {
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            // Any load or inquiry error leaves this screen rather than staying in a half-filled
            // state.
            tryBackPressed()
        })

        viewModel.completeEvent.observe(viewLifecycleOwner, EventObserver {
            binding.accountInput.clearFocus()

            // Clear submitEnabled first, because the next three lines copy its new value, so all
            // four flags end up false.
            viewModel.submitEnabled.value = false
            viewModel.termsAgreed.value = viewModel.submitEnabled.requireValue(false)
            viewModel.bankSelected.value = viewModel.submitEnabled.requireValue(false)
            viewModel.pinChecked.value = viewModel.submitEnabled.requireValue(false)
        })

        //은행선택
        binding.bankSelect.onSingleClick(lifecycleScope) {
            // Clears the red border that a failed confirm puts on the bank button.
            binding.bankSelect.background = R.drawable.bg_border_round_8_white.getDrawableOrNull()

            navigateById(R.id.select_bank_fragment)
        }

        //확인버튼 클릭
        viewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver {
            binding.accountInput.clearFocus()

            // Bank is checked before account, so with neither filled only the bank toast and red
            // bank border appear.
            if(bankCommonDto.bankCode.isEmpty()) {
                if(this@BankAccountFragment.activity?.isDestroyed.booleanOrDefault().not()) {
                    getSafeContext().showToast("은행을 선택해주세요.")
                }

                binding.bankSelect.background = R.drawable.bg_border_round_8_red.getDrawableOrNull()
            } else if(viewModel.accountNumber.value.nonNullString().length < 7) {
                // The toast is skipped when the activity reports being destroyed; the red border
                // is still applied.
                if(this@BankAccountFragment.activity?.isDestroyed.booleanOrDefault().not()) {
                    getSafeContext().showToast("입력하신 계좌번호를 확인해주세요.")
                }

                binding.accountInput.background = R.drawable.bg_border_round_8_red.getDrawableOrNull()
            } else {
                // The account sent for inquiry is read from the text field at click time.
                bankCommonDto.account = binding.accountInput.text.toString().nonNullString()
                viewModel.inquireBankAccount(bankCommonDto)
            }
        })

        viewModel.inquiryResult.observe(viewLifecycleOwner, EventObserver {
            // The second block tests the negation of this one, so exactly one of the two runs for
            // each result.
            if(it.booleanOrDefault()) {
                try {
                    bankCommonDto.account = viewModel.accountNumber.requireValue("")
                    navigateById(R.id.move_wallet_fragment)
                    // Clearing triggers the accountNumber observer, which resets the input to the
                    // white border.
                    viewModel.accountNumber.value = ""
                } catch (e: Exception) {
                    // A failure here is recorded and swallowed, so the user simply stays on this
                    // screen.
                    Firebase.crashlytics.recordException(e)
                }
            }
            if(it.booleanOrDefault().not()) {
                try {
                    val dialog = BottomSheetDialog(requireContext())
                    val dialogView = BottomSheetContentBinding.inflate(layoutInflater)
                    dialogView.subtitleView.visibility = View.VISIBLE
                    dialogView.setButtonText("확인해주세요!")
                    dialogView.setTitle("후후 회원님의 성함과 입금계좌의 예금주 또는 " +
                            "보유 계좌번호가 일치 하지 않습니다.\n\n" +
                            "다시 진행해주세요.")

                    dialogView.setIconResId(18)
                    // The icon and the action button both only dismiss; the user must fix the
                    // input and confirm again.
                    dialogView.iconView.setOnClickListener {
                        dialog.dismiss()
                    }

                    dialogView.actionButton.text = getString(com.lorrera.sdk.R.string.ok)

                    dialogView.actionButton.setOnClickListener {
                        dialog.dismiss()
                    }

                    dialog.setContentView(dialogView.root)
                    dialog.show()
                } catch (e:Exception) {
                    Firebase.crashlytics.recordException(e)
                }

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewRestore(false)
    }

    fun initObservers() {
        binding.accountInput.setOnFocusChangeListener { view, hasFocus ->
            if(!hasFocus) {
                // Focus loss always resets to white, dropping either the red error border or the
                // blue filled border.
                binding.accountInput.background = R.drawable.bg_border_round_8_white.getDrawableOrNull()
            }
        }



        viewModel.accountNumber.observe(viewLifecycleOwner, Observer {
            // Highlight the input only for a real, non-blank account number
            if(!it.isNullOrBlank() && it != "null") {
                binding.accountInput.background = R.drawable.bg_border_round_8_0075ff.getDrawableOrNull()
            } else {
                binding.accountInput.background = R.drawable.bg_border_round_8_white.getDrawableOrNull()
            }

        })

        viewModel.submitEnabled.observe(viewLifecycleOwner, Observer {
            binding.rootLayout.background = if(it.booleanOrDefault()) R.drawable.shape_black_rounded.getDrawableOrNull()
            else R.drawable.shape_d7d7d7_rounded.getDrawableOrNull()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result under "bankName" carries the bank's display name and code; both are applied
        // only when the name is usable.
        setFragmentResultListener("bankName") { requestKey, bundle ->
            val name = bundle.getString("name").nonNullString()
            if(!name.isNullOrBlank() && name != "null") {
                // Shows the bank name in the clearText view and stores its code, which clears the
                // empty-bankCode check at confirm.
                binding.clearText.setText(bundle.getString("name").nonNullString())
                bankCommonDto.bankCode = bundle.getString("code").nonNullString()
            }
        }
    }
}
