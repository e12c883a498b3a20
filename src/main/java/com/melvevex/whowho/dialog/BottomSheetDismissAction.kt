package com.melvevex.whowho.dialog

import one.adconnection.sdk.internal.ZeroArgFunction

/**
 * Dismisses the given bottom sheet, which also runs its dismiss callback.
 */
internal class BottomSheetDismissAction(private val dialog: CommonBottomDialog) : ZeroArgFunction {
    override fun invoke() {
        dialog.dismiss()
    }
}
