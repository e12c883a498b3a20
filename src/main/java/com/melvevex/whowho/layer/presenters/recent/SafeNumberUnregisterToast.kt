/*
 * Shows the safe-number unregistration string as a long toast when invoked, a no-argument callback
 * bound to the fragment's context.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.widget.Toast
import com.melvevex.whowho.extension.showToast
import com.whox2.lguplus.R

class SafeNumberUnregisterToast(
    private val fragment: RecentFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.requireContext()
            .showToast(fragment.getString(R.string.toast_blockatv_safe_number_unregist), Toast.LENGTH_LONG)
    }
}
