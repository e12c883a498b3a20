/*
 * Adapts a CommonBottomDialog into a no-argument callback that dismisses it.
 */
package com.melvevex.whowho.dialog

internal class BottomSheetDismissAction(private val dialog: CommonBottomDialog) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }
}
