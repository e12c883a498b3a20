/*
 * Shows the same long delete-success toast as ShowDeleteSuccessToast, and invoke returns Unit so
 * it fits a no-argument callback.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.widget.Toast
import com.melvevex.whowho.extension.showToast
import com.whox2.lguplus.R

class ShowDeleteSuccessToastAfterDelete(private val fragment: RecentFragment) : Function0<Any> {
    override fun invoke(): Any {
        doAction()
        return Unit
    }

    fun doAction() {
        fragment.requireContext().showToast(fragment.getString(R.string.delete_successed), Toast.LENGTH_LONG)
    }


}
