/*
 * Wraps dismissing a bottom dialog as a no-argument function, for callbacks expecting one.
 */
package com.melvevex.whowho.layer.presenters.setting.general

import com.melvevex.whowho.dialog.CommonBottomDialog

class DismissDialogAction(
    private val dialog: CommonBottomDialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
