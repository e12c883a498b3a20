/*
 * Shows a long delete-success toast from the fragment's context; DeleteHistoryAction runs it as
 * the delete completion callback.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.widget.Toast
import com.melvevex.whowho.extension.showToast
import com.whox2.lguplus.R

class ShowDeleteSuccessToast(private val fragment: RecentFragment) : Function0<Any> {
    override fun invoke(): Any {
        doAction()
        return Unit
    }

    fun doAction() {
        fragment.requireContext().showToast(fragment.getString(R.string.delete_successed), Toast.LENGTH_LONG)
    }
}
