/*
 * Selects the Total filter, which the list collectors treat as showing every message, by emitting
 * it into the filter flow, then dismisses the dialog.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.dialog.CommonFullDialog

internal class TotalFilterAction(
    private val fragment: PhishingFragment,
    private val dialog: CommonFullDialog) {
    suspend fun run() {
        PhishingFragment.viewModelOf(fragment).filterFlow.emit(PhishingFilter.Total)
        dialog.dismiss()
    }
}
