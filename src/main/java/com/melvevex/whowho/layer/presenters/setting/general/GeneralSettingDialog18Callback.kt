package com.melvevex.whowho.layer.presenters.setting.general

import android.view.ViewGroup
import android.widget.Toast
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.showMessage
import com.melvevex.whowho.extension.showToast
import com.whox2.lguplus.R

/**
 * Runs after the "N" request for SMARTSAFEPAY, whatever the result.
 */
class GeneralSettingDialog18Callback(
    private val adapter: GeneralSettingAdapter,
    private val parent: ViewGroup,
    private val nowTime: String
) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        // The local flag is cleared and the OFF event logged only when the server took the
        // withdrawal; after a failure the list keeps showing the agreement the server still holds.
        if (isSuccess) {
            adapter.sharedPreferences.set("SPU_SMART_SAFE_PAY_AGREE", false)
            adapter.analyticsUtil.logEvent(parent.context, "", *(adapter.baseIa + "AGREE" + "SMART" + "OFF"))
        }
        if (!isSuccess) {
            // A failure gets a generic retry toast instead of the timed disagree message.
            adapter.fragment.getSafeContext().showToast("잠시 후에 다시 시도해주세요.")
        } else {
            parent.context.showMessage(parent.context.getString(R.string.whowho_smart_pay_disagree_toast, nowTime), Toast.LENGTH_SHORT)
        }
        // Refreshing last lets the list show the flag written above.
        adapter.fragment.refreshMenu()
    }
}
