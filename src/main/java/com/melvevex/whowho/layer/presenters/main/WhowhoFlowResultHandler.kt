/*
 * Acts on a flow result pair. When the Boolean is true, it shows a non-cancelable dialog chosen by
 * the String and passes it a callback that calls finishFlow on the activity's main presenter. When
 * it is false, it calls finishFlow at once.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.dialog.AnotherDialogFragment
import com.melvevex.whowho.dialog.DischargeDialogFragment

internal class WhowhoFlowResultHandler(private val activity: MainActivity) : (Pair<Boolean, String>) -> Unit {

    override fun invoke(result: Pair<Boolean, String>) {
        if (result.first) {
            when (result.second) {
                "discharge" -> {
                    // Closing the discharge dialog ends the flow, as for the other dialog.
                    DischargeDialogFragment.create { activity.mainPresenter().finishFlow() }
                }
                else -> {
                    // Any tag other than "discharge" lands here; prevMode is null when
                    // currentModeInfo() returns null.
                    AnotherDialogFragment.newInstance(activity.mainPresenter().currentModeInfo()?.prevMode) {
                        activity.mainPresenter().finishFlow()
                    }
                }
            }.apply {
                // Back press and outside touches cannot dismiss the dialog.
                isCancelable = false
                show(this@WhowhoFlowResultHandler.activity.supportFragmentManager, this@WhowhoFlowResultHandler.activity.toString())
            }
        } else {
            activity.mainPresenter().finishFlow()
        }
    }
}
