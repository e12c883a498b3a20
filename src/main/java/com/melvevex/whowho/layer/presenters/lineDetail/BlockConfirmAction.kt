/*
 * Handles the answer from the block confirmation popup. When the flag is true it logs OK and
 * blocks the fragment's number, showing a success toast; when false it only logs the cancel.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

internal class BlockConfirmAction(
    private val isComingCall: Boolean,
    private val fragment: LineDetailFragment
) : () -> Unit {
    override fun invoke() {
        if (isComingCall) {
            fragment.analytics
                .sendEvent("DTAIL", "BLOCK", "POPUP", "OK")
            LineDetailFragment.reportModelOf(fragment).blockNumber(LineDetailFragment.getPhoneNumber(fragment), BlockSuccessToast(fragment))
        } else {
            fragment.analytics
                .sendEvent("DTAIL", "BLOCK", "POPUP", "CANCL")
        }
    }
}
