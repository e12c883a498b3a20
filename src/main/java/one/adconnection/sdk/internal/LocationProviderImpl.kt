package one.adconnection.sdk.internal

import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * The app-wide location provider DataModule hands out as [SdkMarker]. It holds only what its
 * callbacks read: the pending request's callback and the current GPS state.
 */
class LocationProviderImpl(private val context: Context) : SdkMarker {

    /** Callback of the location request in flight; cleared before a location is handed on. */
    var pendingCallback: ActionCallback<Location>? = null

    /**
     * Read from the system on every access, so it is never stale. Only the GPS provider counts;
     * network-based location being enabled does not make this true.
     */
    val isGpsEnabledNow: Boolean
        get() {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
}
