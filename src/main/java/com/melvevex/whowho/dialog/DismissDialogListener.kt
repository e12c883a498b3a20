/*
 * Shared stateless callback that dismisses whatever Dialog it is given.
 */
package com.melvevex.whowho.dialog

import android.app.Dialog
import one.adconnection.sdk.internal.ActionCallback

internal object DismissDialogListener : ActionCallback<Dialog> {
    override fun invoke(it: Dialog) {
        it.dismiss()
    }
}
