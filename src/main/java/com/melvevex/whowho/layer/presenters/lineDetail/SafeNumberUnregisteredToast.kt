/*
 * Shows the toast for safe-number unregistration. requireContext throws IllegalStateException if
 * the fragment is not attached when this runs.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import com.whox2.lguplus.R
import com.melvevex.whowho.extension.showToast

internal class SafeNumberUnregisteredToast(
    private val fragment: LineDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireContext().showToast(
            fragment.getString(R.string.toast_blockatv_safe_number_unregist)
        )
    }
}
