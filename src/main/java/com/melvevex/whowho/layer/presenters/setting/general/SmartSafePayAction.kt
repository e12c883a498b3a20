package com.melvevex.whowho.layer.presenters.setting.general

import android.view.ViewGroup
import android.widget.Toast
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.showMessage
import com.melvevex.whowho.extension.showToast
import com.whox2.lguplus.R

internal class SmartSafePayAction(
    private val adapter: GeneralSettingAdapter,
    private val parent: ViewGroup,
    private val nowTime: String
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // The agreement is stored and logged only when the server took it; a failure leaves the
        // switch off for the retry the message asks for.
        if (result) {
            adapter.sharedPreferences.set("SPU_SMART_SAFE_PAY_AGREE", true)
            adapter.analyticsUtil.sendEvent(
                parent.context, "", *(adapter.baseIa + "AGREE" + "SMART" + "ON")
            )
        }
        if (!result) {
            adapter.fragment.getSafeContext().showMessage(
                "잠시 후에 다시 시도해주세요."
            )
        } else {
            parent.context.showToast(
                parent.context.getString(R.string.whowho_smart_pay_agree_toast, nowTime), Toast.LENGTH_SHORT
            )
        }
        // The menu reloads in both branches.
        adapter.fragment.refreshMenu()
    }
}
