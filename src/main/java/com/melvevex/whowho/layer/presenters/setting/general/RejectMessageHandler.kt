/*
 * Opens the reject message screen only when the text equals the reject message title and the quick
 * menu has been executed. Any other input does nothing.
 */
package com.melvevex.whowho.layer.presenters.setting.general

import android.view.ViewGroup
import com.melvevex.whowho.extension.navigateWithArgs
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.RejectMessageFragmentArgs

class RejectMessageHandler(
    private val parent: ViewGroup,
    private val adapter: GeneralSettingAdapter
) :  (String) -> Unit {
    override fun invoke(value: String) {
        if (value == parent.context.getString(R.string.reject_message) && adapter.sharedPreferences.isExecutedQuickMenu()) {
            adapter.analyticsUtil.sendEvent(
                parent.context,
                "",
                *(adapter.baseIa+"CONVE"+"QUICK"+"REMSG")
            )

            // The same analytics path, joined by commas, is passed as the screen's argument.
            adapter.fragment.navigateWithArgs(
                R.id.fragment_reject_message,
                RejectMessageFragmentArgs(
                    (adapter.baseIa+"CONVE"+"QUICK"+"REMSG").joinToString(",")
                ).toBundle()
            )
        }
    }
}
