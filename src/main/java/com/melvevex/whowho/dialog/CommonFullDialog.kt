/*
 * Full-screen AlertDialog that hosts a prepared binding. In showWithBinding, both tapping the root
 * view and cancelling the dialog go to cancelListener, which by default dismisses it.
 */
package com.melvevex.whowho.dialog

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.ActionCallback

class CommonFullDialog(
    context: Context,
    private val binding: ViewDataBinding,
    private val cancelListener: ActionCallback<Dialog> = DismissDialogListener
) : AlertDialog(context, R.style.DefaultFullScreenDialog) {

    fun showWithBinding(): CommonFullDialog {
        val dialog = this
        // The listeners are attached before setView and show, so they are in place from the first
        // frame.
        binding.root.setOnClickListener { cancelListener.invoke(dialog) }
        setOnCancelListener { cancelListener.invoke(dialog) }
        setView(binding.root)
        show()
        return this
    }
}
