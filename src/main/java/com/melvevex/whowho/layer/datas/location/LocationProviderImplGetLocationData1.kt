/*
 * Wraps a location callback so that, when a location arrives, the provider's pendingCallback is
 * set to null and the wrapped callback then receives that location.
 */
package com.melvevex.whowho.layer.datas.location

import android.location.Location
import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.LocationProviderImpl

internal class LocationProviderImplGetLocationData1(
    private val provider: LocationProviderImpl,
    private val func: ActionCallback<Location>
) : ActionCallback<Location> {
    override fun invoke(location: Location) {
        // Clear the pending request before handing the location on.
        provider.pendingCallback = null
        // Because clearing comes first, any pending callback set during this call is not erased
        // afterwards.
        func.invoke(location)
    }
}
