/*
 * Implements LocationFetcher over a fused location client created from the given context, and can
 * report whether the GPS provider is switched on by asking the system location manager.
 */
package one.adconnection.sdk.internal

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource

class FusedLocationGpsChecker(private val context: Context) : LocationFetcher {

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    private var cancellationToken: CancellationTokenSource? = null

    private fun isGpsEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so network-based location being on does not make this
        // true.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

}
