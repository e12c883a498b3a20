/*
 * Handles a failed data-input attempt: re-enables the popup service's buttons, then shows the
 * app-wide toast with the input-failure message.
 */
package com.melvevex.whowho.service

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.extension.showToast
import com.whox2.lguplus.R

class NumberBlackWordFailToast(
    private val service: PopupCallEstimateService
) {

    fun show() {
        service.setButtonsClickable(true)
        WhoWhoApp.instance.showToast(
            service.getString(R.string.app_error_data_fail_input)
        )
    }
}
