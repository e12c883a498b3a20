/*
 * Reacts to keyed pair events by reloading the fragment's messages only for the
 * REFRESH_PHISHING_RESULT key; any other key and its value are ignored.
 */
package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshCollector(private val fragment: PhishingFragment) :
    FlowCollector<Pair<String, Any>> {
    override suspend fun emit(value: Pair<String, Any>) {
        handleRefresh(value)
    }

    private suspend fun handleRefresh(pair: Pair<String, Any>) {
        if (pair.first == "REFRESH_PHISHING_RESULT") {
            fragment.loadMessages()
        }
    }
}
