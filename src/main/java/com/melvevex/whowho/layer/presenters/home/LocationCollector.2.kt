/*
 * Reacts to pairs from the location flow chain. For the location service key, a delivered location
 * is passed to the fragment's search view model and refreshed, and a missing location puts a fixed
 * default address into the address text. A non-GPS request then submits a search. Every path
 * except a GPS click with the matching key ends by cancelling the given scope.
 */
package com.melvevex.whowho.layer.presenters.home

import android.location.Location
import kotlinx.coroutines.cancel
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.f10
import kotlinx.coroutines.flow.FlowCollector

class LocationCollector(
    private val isGpsClick: Boolean,
    private val fragment: HomeFragment,
    private val scope: f10
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws for values that are not pairs; the upstream PairFilterCollector passes
        // only pairs.
        handleLocation(value as Pair<String, Any>)
    }

    suspend fun handleLocation(pair: Pair<String, Any>) {
        // A pair with any other key skips straight to scope.cancel(), so the first unrelated event
        // also ends collection.
        if (pair.first == "LOCATION_SERVICE_KEY") {
            val second = pair.second as Pair<Int, Location?>
            // let yields Unit only for a non-null Location, so a null Location passes null into
            // OptionalValue.
            val result = OptionalValue(second.second?.let { location ->
                HomeFragment.searchViewModelOf(fragment).setLocation(location)
                HomeFragment.searchViewModelOf(fragment).refreshLocation()
                Unit
            })

            // No location delivered: show the default address
            if (result.value == null) {
                fragment.binding.listLayoutBinding.locationBinding.addressTextView.text =
                    "서울특별시 중구 을지로동"
            }

            // A GPS click keeps collecting; otherwise search and stop collecting
            if (isGpsClick) {
                return
            }
            fragment.submitSearch()
        }

        scope.cancel()
    }
}
