/*
 * Applies a location result from a flow of keyed pairs to the search fragment. It stores the
 * location, passes it to the view model, reruns a pending search and warns on failure. It then
 * cancels the context of the scope it was given.
 */
package com.melvevex.whowho.layer.presenters.search

import android.location.Location
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.showToast
import com.whox2.lguplus.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class LocationResultCollector(
    private val fragment: SearchFragment,
    private val coroutineScope: CoroutineScope,
) : FlowCollector<Pair<*, *>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Pair<*, *>) {
        logDebug(" 코루틴 버스 실행 ", "searchFragmentCheck")
        // Only the LOCATION_SERVICE_KEY entry is handled; other keys go straight to the cancel.
        when (value.first) {
            "LOCATION_SERVICE_KEY" -> {
                // The payload is a Pair whose second item is the location, which is null when none
                // was obtained.
                fragment.location = (value.second as Pair<Int, Location?>).second
                logDebug(" 로케이션 정보 확인 ${fragment.location ?: "정보 없음"} ", "searchFragmentCheck")

                // The request flag is cleared whether or not a location arrived.
                fragment.locationRequested = false
                fragment.viewModel.setLocation(fragment.location)
                // A search reruns whenever search text is non-empty, even with a null location.
                if (fragment.searchText?.isNotEmpty() == true) fragment.search()
                if (fragment.location == null) fragment.requireContext().showToast(fragment.getString(R.string.fail_location))
            }
        }
        logDebug(" 코루틴 버스 cancel", "searchFragmentCheck")
        // Cancels the Job in the supplied scope's context along with all its children, not only
        // this collection.
        coroutineScope.coroutineContext.cancel()
    }
}
