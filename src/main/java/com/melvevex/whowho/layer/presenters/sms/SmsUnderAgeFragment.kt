/*
 * Shows the signup phone-number form with the saved number prefilled and, when one is present,
 * locked. The submit button's enabled state follows the entered length. Submitting opens the SMS
 * input screen, and both the system back press and the on-screen back control return to the email
 * screen.
 */
package com.melvevex.whowho.layer.presenters.sms

import android.text.Editable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.base.BaseJourneyLogFragment
import com.melvevex.whowho.base.JourneyType
import com.melvevex.whowho.extension.getSavedInput
import com.melvevex.whowho.extension.navigateAndPopUpTo
import com.melvevex.whowho.extension.navigateById
import com.melvevex.whowho.extension.onSingleClick
import com.melvevex.whowho.layer.presenters.main.MainViewModel
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.InputFormBinding
import one.adconnection.sdk.internal.OptionalValue

class SmsUnderAgeFragment :
    BaseJourneyLogFragment<InputFormBinding>("P9", arrayOf(JourneyType.SIGNUP)) {

    private val viewModel : MainViewModel by activityViewModels()

    private fun navigateToSmsInput(view: View) {
        navigateById(R.id.sms_input_fragment)
    }

    override fun initView() {
        setBackCloseDialog()
        // Prefill number & enable button state
        binding.etPhoneNumber.setText(
            Editable.Factory().newEditable(activity?.getSavedInput())
        )
        // Read back after setText, so the check sees exactly what the field holds, which is empty
        // when nothing was saved.
        val text = binding.etPhoneNumber.text
        OptionalValue(
            text?.takeIf { it.isNotEmpty() }?.let {
                binding.etPhoneNumber.isFocusable = false
                binding.clearIcon.setImageDrawable(null)
                // The text is non-empty here, so this always enables submit: a saved seven-digit
                // number is accepted even though typed input needs ten.
                binding.submitButton.isEnabled = it.length > 0
            }
        )

        // Submit is enabled once at least 10 digits are entered
        binding.etPhoneNumber.doAfterTextChanged {
            OptionalValue(
                it?.let { editable ->
                    binding.submitButton.isEnabled = editable.length >= 10
                }
            )
        }

        // The function reference fits the click listener signature, and the clicked view is
        // ignored.
        binding.submitButton.setOnClickListener(::navigateToSmsInput)

        // Bound to the view lifecycle, so it is removed along with the view; the dispatcher runs
        // the most recently added enabled callback first.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateAndPopUpTo(R.id.email_fragment, R.id.email_fragment)
            }
        })

        binding.back.onSingleClick(lifecycleScope){
            navigateAndPopUpTo(R.id.email_fragment, R.id.email_fragment)
        }
    }

    override val layoutResource: Int get() = R.layout.fragment_sms_under_age
}
