/*
 * Reacts to keyed results from the flow pipeline by ending the loading state.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import kotlinx.coroutines.flow.FlowCollector

// Hides the loading view and reloads the line info after a successful update
internal class PairUpdateCollector(
    private val fragment: LineDetailFragment
) : FlowCollector<Pair<String, Any>> {
    override suspend fun emit(value: Pair<String, Any>) {
        val pair = value
        // Loading is hidden for every pair, whatever its key.
        fragment.hideLoading()

        when (pair.first) {
            "UPDATE_LINE_INFO" -> {
                // A second element that is not a Boolean makes this cast throw. A false value
                // leaves the line info as it is, and other keys are ignored.
                if (pair.second as Boolean) {
                    LineDetailFragment.lineDetailModelOf(fragment)
                        .loadLineInfo(LineDetailFragment.getPhoneNumber(fragment))
                }
            }
        }
    }
}
