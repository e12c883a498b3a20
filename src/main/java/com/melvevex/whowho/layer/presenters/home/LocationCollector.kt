/*
 * Handles location emissions for HomeFragment. An emission keyed LOCATION_SERVICE_KEY carries a
 * nested pair whose second element, when present, is stored in searchViewModel and then refreshed.
 * Whatever the key, the supplied scope is cancelled after this one emission is handled.
 */
package com.melvevex.whowho.layer.presenters.home

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.OptionalValue

internal class LocationCollector(private val scope: CoroutineScope, private val homeFragment: HomeFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any emission that is not a Pair throws ClassCastException here.
        handleLocation(value as Pair<*, *>)
    }

    private suspend fun handleLocation(it: Pair<*, *>) {
        if (it.first == "LOCATION_SERVICE_KEY") {
            val locationPair = it.second as Pair<*, *>
            val location = locationPair.second

            val optionVal = OptionalValue(location?.let { loc ->
                val locationValue = loc as Location
                homeFragment.searchViewModel.setLocation(locationValue)
                homeFragment.searchViewModel.refreshLocation()
            })

            // When optionVal.value is null, the location text is set to a fixed default address.
            if (optionVal.value == null) {
                homeFragment.binding.listLayoutBinding.locationLayout.locationText
                    .run { setText("서울특별시 중구 을지로동") }
            }
        }
        scope.cancel()
    }
}
