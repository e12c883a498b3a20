/*
 * Triggers a location request on the home fragment each time a collected pair's key equals the
 * dismiss key.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.FlowCollector

internal class DismissKeyCollector(private val homeFragment: HomeFragment,
                          private val shouldRequest: Boolean) : FlowCollector<Pair<String, Any>> {
    override suspend fun emit(value: Pair<String, Any>) {
        // Pairs with any other key are ignored, and the value half is never read.
        if (value.first == "DISMISS_KEY") {
            homeFragment.requestLocation(shouldRequest)
        }
    }

}
