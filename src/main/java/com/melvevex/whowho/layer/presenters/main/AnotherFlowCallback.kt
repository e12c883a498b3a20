/*
 * Turns a Boolean result into the end of a mode change: true shows a non-cancelable dialog for the
 * current mode, false completes the change at once.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.dialog.ChangedDialogFragment

class AnotherFlowCallback(
    private val activity: MainActivity
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            val currentInfo = activity.modeViewModel.currentModeInfo()
            // currentModeInfo may be null, and the dialog then receives a null mode; completion
            // waits for the dialog's callback.
            ChangedDialogFragment.newInstance(currentInfo?.currentMode) {
                activity.modeViewModel.onModeChangeComplete()
            }.apply {
                isCancelable = false
                show(this@AnotherFlowCallback.activity.supportFragmentManager, this@AnotherFlowCallback.activity.toString())
            }
        } else {
            activity.modeViewModel.onModeChangeComplete()
        }
    }
}
