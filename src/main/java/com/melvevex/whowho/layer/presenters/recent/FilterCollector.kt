/*
 * Re-renders the phishing list whenever a filter is collected, reading the message snapshot
 * already held in the view model rather than reloading. It updates the filter label and keeps the
 * subset matching the filter. It then swaps the empty-state view and the list, and passes that
 * subset through the view model's filterMessages to the adapter.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class FilterCollector(private val fragment: PhishingFragment) :
    FlowCollector<PhishingFilter> {
    override suspend fun emit(value: PhishingFilter) {
        applyFilter(value)
    }

    private suspend fun applyFilter(filter: PhishingFilter) {
        val messages = PhishingFragment.viewModelOf(fragment).messagesState.value
        fragment.binding.tvFilter.text = filter.text
        // Chosen from the unfiltered list, so a Danger message reaches the adapter even under the
        // Safe filter; null if there is none.
        val ad = messages.firstOrNull { it.totalGrade == "Danger" }
        val filtered = when (filter) {
            PhishingFilter.Danger -> messages.filter { it.totalGrade == "Danger" }
            PhishingFilter.Spam -> messages.filter { it.totalGrade == "Spam" }
            PhishingFilter.Doubt -> messages.filter { it.totalGrade == "Doubt" }
            PhishingFilter.Safe -> messages.filter { it.totalGrade == "Safe" }
            PhishingFilter.Analyzing -> messages.filter { it.totalGrade == "Analyzing" }
            PhishingFilter.Url -> messages.filter { it.urlInfoList.isNotEmpty() }
            PhishingFilter.Keyword -> messages.filter { it.isExecutedPatternDetection != null }
            else -> messages
        }
        fragment.binding.clSmishingNone.visibility = if (filtered.isEmpty()) View.VISIBLE else View.GONE
        fragment.binding.recyclerView.visibility = if (filtered.isEmpty()) View.GONE else View.VISIBLE
        fragment.adapter.bindMessages(ad, PhishingFragment.viewModelOf(fragment).filterMessages(filtered))
    }
}
