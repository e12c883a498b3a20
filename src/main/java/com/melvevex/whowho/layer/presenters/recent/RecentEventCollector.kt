/*
 * Routes keyed events to the recent-calls fragment, where emit only forwards to handleEvent. A
 * filter index sets the view-model filter and logs analytics, and selection codes toggle the
 * select-all/delete bar, adapter suppression, list selection and the floating button. A line-info
 * update refreshes the list. The binding extensions at the end show or hide that bar, and the
 * filter branch reads its visibility to pick its analytics labels.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.view.View
import com.melvevex.whowho.common.CallLog
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.RecentFragmentBindingBase

class RecentEventCollector(
    private val fragment: RecentFragment,
) : FlowCollector<Pair<String, Any?>> {

    override suspend fun emit(value: Pair<String, Any?>) {
        handleEvent(value)
    }

    /**
     * Internal, so it can be called without going through a flow; keys not listed here are
     * ignored.
     */
    internal suspend fun handleEvent(data: Pair<String, Any?>) {
        when (data.first) {
            "RECENT_FILTER_KEY" -> {
                if (data.second is Int) {
                    // The Int is an ordinal: 0 picks the first RECENT_FILTER constant, and an
                    // index past the last one throws. A second value that is not an Int is
                    // ignored.
                    val filter = CallLog.RECENT_FILTER.values()[data.second as Int]
                    fragment.recentViewModel.setFilter(filter)
                    // While the selection bar is visible, the event carries the extra OPTIN and
                    // DELOG labels before FILTR.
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
                // Any other value, null included, only hides the selection bar and leaves
                // suppression, selection and the button as they are.
                when (data.second) {
                    // enter selection mode
                    6001 -> {
                        fragment.adapterRepository.setSuppressed(true)
                        fragment.recentListAdapter.resetSelection(true)
                        fragment.binding.showSelection(true)
                        fragment.setFloatingActionButton(false)
                    }
                    // leave selection mode
                    6101 -> {
                        fragment.binding.showSelection(false)
                        fragment.adapterRepository.setSuppressed(false)
                        fragment.recentListAdapter.resetSelection(false)
                        fragment.initMenu()
                        fragment.setFloatingActionButton(true)
                    }
                    else -> {
                        fragment.binding.showSelection(false)
                    }
                }
            }

            "UPDATE_LINE_INFO" -> {
                // The second value must be a Boolean, or the cast throws; false does nothing.
                if (data.second as Boolean) {
                    // refresh the list only once it has an adapter
                    fragment.binding.rcRecent.adapter?.let {
                        // post queues the refresh on the view's message queue instead of running
                        // it inside this collector call.
                        fragment.binding.rcRecent.post {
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

/**
 * True while the selection bar (select-all and delete buttons) is shown, that is in selection
 * mode.
 */
private val RecentFragmentBindingBase.optIn: Boolean
    get() = btnRecentDelete.visibility == View.VISIBLE

/** Shows the selection bar in selection mode and hides it otherwise. */
private fun RecentFragmentBindingBase.showSelection(show: Boolean) {
    // GONE rather than INVISIBLE, so the hidden buttons take no layout space.
    val visibility = if (show) View.VISIBLE else View.GONE
    btnRecentAll.visibility = visibility
    btnRecentDelete.visibility = visibility
}
