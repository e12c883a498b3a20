/*
 * Shows the loading view while the collected count is above zero, and hides it for zero or any
 * negative value.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingCollector(private val fragment: PhishingFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        showLoading(value)
    }

    private suspend fun showLoading(size: Int) {
        fragment.binding.loading.visibility = if (size > 0) View.VISIBLE else View.GONE
    }
}
