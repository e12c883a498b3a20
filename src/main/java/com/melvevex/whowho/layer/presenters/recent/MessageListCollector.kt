/*
 * Renders each collected message list. It hides loading and applies the filter currently held in
 * the view model's flow. It then swaps the empty-state view and the list, and hands the adapter
 * the first Danger message plus the filtered rows.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.view.View
import com.vp.whowho.smishing.library.model.app.W2SGetMessageInfoRes
import kotlinx.coroutines.flow.FlowCollector

internal class MessageListCollector(private val fragment: PhishingFragment) :
    FlowCollector<List<W2SGetMessageInfoRes>> {
    override suspend fun emit(value: List<W2SGetMessageInfoRes>) {
        renderMessages(value)
    }

    private suspend fun renderMessages(list: List<W2SGetMessageInfoRes>) {
        fragment.hideLoading()
        // Picked before filtering, so it can be a Danger message that the current filter excludes;
        // null when the list has none.
        val ad = list.firstOrNull { it.totalGrade == "Danger" }
        val filter = PhishingFragment.viewModelOf(fragment).filterFlow.value
        // Any filter not listed here, Total included, keeps the whole list; Url needs at least one
        // URL entry and Keyword a non-null detection flag.
        val filtered = when (filter) {
            PhishingFilter.Danger -> list.filter { it.totalGrade == "Danger" }
            PhishingFilter.Spam -> list.filter { it.totalGrade == "Spam" }
            PhishingFilter.Doubt -> list.filter { it.totalGrade == "Doubt" }
            PhishingFilter.Safe -> list.filter { it.totalGrade == "Safe" }
            PhishingFilter.Analyzing -> list.filter { it.totalGrade == "Analyzing" }
            PhishingFilter.Url -> list.filter { it.urlInfoList.isNotEmpty() }
            PhishingFilter.Keyword -> list.filter { it.isExecutedPatternDetection != null }
            else -> list
        }
        fragment.binding.clSmishingNone.visibility = if (filtered.isEmpty()) View.VISIBLE else View.GONE
        fragment.binding.recyclerView.visibility = if (filtered.isEmpty()) View.GONE else View.VISIBLE
        // The adapter's rows for the filtered list come from insertSafeAdMessage (the view model has
        // no list-processing member).
        fragment.adapter.setData(ad, filtered.insertSafeAdMessage(filter, fragment.requireContext()))
    }
}
