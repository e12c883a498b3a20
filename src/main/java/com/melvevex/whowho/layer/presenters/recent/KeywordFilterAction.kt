/*
 * Selects the Keyword filter by emitting it into the view model's filter flow, then closes the
 * dialog.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.dialog.CommonFullDialog

internal class KeywordFilterAction(
    private val fragment: PhishingFragment,
    private val dialog: CommonFullDialog) {
    suspend fun run() {
        PhishingFragment.viewModelOf(fragment).filterFlow.emit(PhishingFilter.Keyword)
        dialog.dismiss()
    }
}
