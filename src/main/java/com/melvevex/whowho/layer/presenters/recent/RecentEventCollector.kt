package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.common.CallLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes keyed (String, value) events to the fragment; unknown keys are ignored without effect.
 */
class RecentEventCollector(
    private val fragment: RecentFragment,
) : FlowCollector<Pair<String, Any?>> {

    override suspend fun emit(value: Pair<String, Any?>) {
        handleEvent(value)
    }

    internal suspend fun handleEvent(data: Pair<String, Any?>) {
        when (data.first) {
            "RECENT_FILTER_KEY" -> {
                if (data.second is Int) {
                    // The Int is an ordinal; a value outside the enum range throws
                    // IndexOutOfBoundsException.
                    val filter = CallLog.RECENT_FILTER.values()[data.second as Int]
                    fragment.recentViewModel.setFilter(filter)
                    // Opted-in users get the extra OPTIN and DELOG tokens in the logged event
                    // path.
                    if (fragment.binding.optIn == true) {
                        fragment.analyticsUtil.logEvent(
                            "",
                            "RECNT",
                            "RTAP",
                            "OPTIN",
                            "DELOG",
                            "FILTR",
                            filter.iaCode()
                        )
                    } else {
                        fragment.analyticsUtil.logEvent(
                            "",
                            "RECNT",
                            "RTAP",
                            "FILTR",
                            filter.iaCode()
                        )
                    }
                }
            }

            "RECENT_KEY" -> {
                // Any value other than 6001 or 6101, including null, only hides the selection bar.
                when (data.second) {
                    // enter selection mode
                    6001 -> {
                        fragment.adapterRepository.setSelectionMode(true)
                        fragment.recentListAdapter.resetSelection(true)
                        fragment.binding.showSelection(true)
                        fragment.setFloatingActionButtonVisible(false)
                    }
                    // leave selection mode
                    6101 -> {
                        // The bar is hidden before selection mode is cleared; the menu is then
                        // rebuilt for normal mode.
                        fragment.binding.showSelection(false)
                        fragment.adapterRepository.setSelectionMode(false)
                        fragment.recentListAdapter.resetSelection(false)
                        fragment.initMenu()
                        fragment.setFloatingActionButtonVisible(true)
                    }
                    else -> {
                        fragment.binding.showSelection(false)
                    }
                }
            }

            "UPDATE_LINE_INFO" -> {
                // Throws if the value is null or not a Boolean.
                if (data.second as Boolean) {
                    // refresh the list only once it has an adapter
                    fragment.binding.recentList.adapter?.let {
                        // Posting defers the refresh to the view's message queue instead of
                        // running it inside collection.
                        fragment.binding.recentList.post {
                            notifyAdapterDataChanged(fragment)
                        }
                    }
                }
            }
        }
    }

    private fun notifyAdapterDataChanged(fragment: RecentFragment) {
        fragment.recentListAdapter.notifyDataSetChanged()
    }
}
