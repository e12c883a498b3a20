/*
 * Shows an inline validation error in the call-estimate popup: buttons are re-enabled, then the
 * active input field is marked selected and its error text is made visible and filled.
 */
package com.melvevex.whowho.service

import android.view.View
import android.widget.TextView
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.orDefault

class NumberBlackWordFieldError(
    private val service: PopupCallEstimateService
) {

    // Marks the active input as selected and shows the error text below it
    fun show(): TextView {
        service.setButtonsClickable(true)
        // The first field gets the error when isFirstInput resolves to true, otherwise the second;
        // the TextView returned is the one just shown.
        return if (service.binding.isFirstInput.orDefault()) {
            service.binding.firstInputLayout.isSelected = true
            service.binding.firstErrorText.apply {
                visibility = View.VISIBLE
                text = service.getString(R.string.please_insert_correct_info_message)
            }
        } else {
            service.binding.secondInputLayout.isSelected = true
            service.binding.secondErrorText.apply {
                visibility = View.VISIBLE
                text = service.getString(R.string.please_insert_correct_info_message)
            }
        }
    }
}
