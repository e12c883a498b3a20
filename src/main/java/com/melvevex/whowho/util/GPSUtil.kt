/*
 * Gets a device location and reports it on EventBus under LOCATION_SERVICE_KEY, as a pair of a
 * result code and a Location or null. requestLocation picks one of three paths: a live request
 * that registers a network-provider listener, or one of two cache-only paths that differ in the
 * permissions they require. Each path checks permissions and enabled providers, then folds the
 * providers' last-known fixes into the shared lastLocation through isBetterLocation. It then posts
 * the result on the main dispatcher and removes the listener. lastLocation survives between
 * requests, so later fixes are weighed against the previous winner until initLocation clears it.
 */
package com.melvevex.whowho.util

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.di.entrypoint.StaticsInterface
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.OptionalValue

object GPSUtil {
    /**
     * These entry points are resolved when the object is first accessed, so GPSUtil can be touched
     * only once WhoWhoApp.instance has an application context.
     */
    private val preferenceInterface = EntryPointAccessors.fromApplication(WhoWhoApp.instance.applicationContext, PreferenceInterface::class.java)
    private val appSharedPreferences = preferenceInterface.getAppSharedPreference()
    private val staticsInterface = EntryPointAccessors.fromApplication(WhoWhoApp.instance.applicationContext, StaticsInterface::class.java)
    private val staticsUtil = staticsInterface.getStaticsUtil()
    private val analyticsInterface =
        EntryPointAccessors.fromApplication(
            WhoWhoApp.instance.applicationContext,
            AnalyticsInterface::class.java
        )
    private val analyticsUtil = analyticsInterface.getAnalyticsUtil()

    /**
     * Provider states from the latest request; the consume block in startLocation reads
     * isNetworkEnabled to decide whether to wait for the listener.
     */
    private var isGpsEnabled = false
    private var isNetworkEnabled = false

    /**
     * Best fix seen so far, kept across requests; it is the location each success path sends and
     * the baseline every new fix must beat.
     */
    private var lastLocation: Location? = null
    /**
     * Set alongside a posted result to the location it sends, and cleared when a request ends
     * without a fix.
     */
    private var pendingLocation: Location? = null

    /**
     * requestLocation compares its mode with this value; any other value, including the default 2,
     * takes a cache-only path.
     */
    private val LOCATION_MODE_CURRENTLOCATION = 1

    /**
     * Two minutes in milliseconds (2 * 60 * 1000 = 120000), the window inside which
     * isBetterLocation weighs accuracy rather than age alone.
     */
    private val TIME_CONDITION: Long = 2 * 60 * 1000

    // Returns whichever of the two locations is the better fix.
    private fun isBetterLocation(newLocation: Location?, currentBestLocation: Location?): Location? {
        // A null on either side makes the other win, so two nulls give null.
        if (currentBestLocation == null) {
            return newLocation
        }
        if (newLocation == null) {
            return currentBestLocation
        }
        // Location.time is in epoch milliseconds; a fix 150000 ms newer passes 120000 and wins
        // outright, and one 150000 ms older loses outright.
        val timeDelta = newLocation.time - currentBestLocation.time
        val isSignificantlyNewer = timeDelta > TIME_CONDITION
        val isSignificantlyOlder = timeDelta < -TIME_CONDITION
        val isNewer: Boolean = timeDelta > 0
        if (isSignificantlyNewer) {
            return newLocation
        } else if (isSignificantlyOlder) {
            return currentBestLocation
        }
        // Accuracy is an error radius in metres, so lower is better; the difference is truncated
        // to Int, so a new 20.4 against an old 20.0 gives 0 and counts as neither more nor less
        // accurate.
        var accuracyDelta = (newLocation.accuracy - currentBestLocation.accuracy).toInt()
        val isLessAccurate = accuracyDelta > 0
        val isMoreAccurate = accuracyDelta < 0
        // Inside the two-minute window, a newer 150 m fix against 50 m (delta 100) still wins when
        // both share a provider, while a newer 300 m fix (delta 250) keeps the old one.
        val isSignificantlyLessAccurate = accuracyDelta > 200
        val isFromSameProvider =
            isSameProvider(newLocation.provider, currentBestLocation.provider)
        return if (isMoreAccurate) {
            newLocation
        } else if (isNewer && !isLessAccurate) {
            newLocation
        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
            newLocation
        } else currentBestLocation
    }

    /**
     * Two null providers count as the same provider.
     */
    private fun isSameProvider(provider1: String?, provider2: String?): Boolean {
        return if (provider1 == null) {
            provider2 == null
        } else provider1 == provider2
    }

    /**
     * Called on the main looper given at registration; the live fix is merged with any cached
     * winner, so a more accurate cached fix can still be the one reported, and the send happens on
     * a later main dispatch rather than inside the callback.
     */
    private val locationListener = LocationListener { location ->
        lastLocation = isBetterLocation(location, lastLocation)
        CoroutineScope(Dispatchers.Main).launch {
            pendingLocation = lastLocation
            // Result codes: 0 = location result, 2 = location unavailable
            EventBus.send(Pair("LOCATION_SERVICE_KEY", Pair(0, lastLocation)))
            stopLocationUpdates()
        }
    }

    private fun startLocation() {
        val hasLocationPermission: Boolean

        // Above R (API 31 and up), fine or coarse alone is enough; older versions need both
        // granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            hasLocationPermission = ContextCompat.checkSelfPermission(
                WhoWhoApp.instance,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        WhoWhoApp.instance,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        } else {
            hasLocationPermission = ContextCompat.checkSelfPermission(
                WhoWhoApp.instance,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        WhoWhoApp.instance,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        }
        // Missing permission ends the request with code 2 and a null location; the event is posted
        // to the main thread, so the method returns before it is sent.
        if (!hasLocationPermission) {
            CoroutineScope(Dispatchers.Main).launch {
                pendingLocation = null
                EventBus.send(Pair("LOCATION_SERVICE_KEY", Pair(2, null)))
                stopLocationUpdates()
            }
            return
        }

        isGpsEnabled = WhoWhoApp.instance.getLocationManager()
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
        isNetworkEnabled = WhoWhoApp.instance.getLocationManager()
            .isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // Both providers turned off also ends the request with code 2.
        if (!isGpsEnabled && !isNetworkEnabled) {
            CoroutineScope(Dispatchers.Main).launch {
                pendingLocation = null
                EventBus.send(Pair("LOCATION_SERVICE_KEY", Pair(2, null)))
                stopLocationUpdates()
            }
        } else {
            if (isNetworkEnabled) {
                // Updates are requested from the network provider only, with a minimum of 5000 ms
                // and 10 m between updates. The GPS provider contributes only its cached
                // last-known fix. They arrive on the main looper, as the requests of background
                // alarms (EVRETO's GPS parts) come from a thread that has none.
                WhoWhoApp.instance.getLocationManager().requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    5000L,
                    10.0f,
                    locationListener,
                    Looper.getMainLooper()
                )
                // Seeded from the network cache right after registering, so a cached fix can be
                // sent without waiting for the listener.
                lastLocation = isBetterLocation(
                    WhoWhoApp.instance.getLocationManager().getLastKnownLocation(LocationManager.NETWORK_PROVIDER),
                    lastLocation
                )
            }
            if (isGpsEnabled) {
                lastLocation = isBetterLocation(
                    WhoWhoApp.instance.getLocationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER),
                    lastLocation
                )
            }
            // When a cached fix exists, let records it and posts code 0 at once; that posted block
            // also removes the network listener just registered. launch returns a Job, so
            // OptionalValue wraps that Job, or null when there is no fix.
            OptionalValue(
                lastLocation?.let {
                    pendingLocation = it
                    CoroutineScope(Dispatchers.Main).launch {
                        EventBus.send(Pair("LOCATION_SERVICE_KEY", Pair(0, lastLocation)))
                        stopLocationUpdates()
                    }
                }
            ).consume {
                // We have no location.
                pendingLocation = null
                // The registered network listener reports the first live fix and then stops.
                if (isNetworkEnabled) return@consume
                // Only GPS is on and it has no cached fix, so no listener will answer; code 0 with
                // null ends the request.
                CoroutineScope(Dispatchers.Main).launch {
                    EventBus.send(Pair("LOCATION_SERVICE_KEY", Pair(0, null)))
                    stopLocationUpdates()
                }
            }
        }
    }

    /**
     * Cache-only: it registers no listener and reads only last-known fixes. From Q (API 29) on,
     * fine plus coarse, or background location alone, is enough; below Q both foreground
     * permissions are required.
     */
    fun requestCurrentLocation(){
        val hasFineLocation = ContextCompat.checkSelfPermission(
            WhoWhoApp.instance.applicationContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocation = ContextCompat.checkSelfPermission(
            WhoWhoApp.instance.applicationContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasZone = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasFineLocation && hasCoarseLocation ||
                    ContextCompat.checkSelfPermission(
                        WhoWhoApp.instance.applicationContext,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        } else {
            hasFineLocation && hasCoarseLocation // For 28 and lower (no background location permission)
        }

        if (!hasZone) {
            CoroutineScope(Dispatchers.Main).launch {
                pendingLocation = null
                EventBus.send(Pair("LOCATION_SERVICE_KEY", Pair(2, null)))
                stopLocationUpdates()
            }
            return
        }

        isGpsEnabled = WhoWhoApp.instance.getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)
        isNetworkEnabled = WhoWhoApp.instance.getLocationManager().isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!isGpsEnabled && !isNetworkEnabled) {
            CoroutineScope(Dispatchers.Main).launch {
                pendingLocation = null
                EventBus.send(Pair("LOCATION_SERVICE_KEY", Pair(2, null)))
                stopLocationUpdates()
            }
        } else {
            // Network is read before GPS, but the order only matters when isBetterLocation finds
            // neither fix better, in which case the fix already held wins.
            if (isNetworkEnabled) {
                lastLocation = isBetterLocation(
                    WhoWhoApp.instance.getLocationManager().getLastKnownLocation(LocationManager.NETWORK_PROVIDER),
                    lastLocation
                )
            }
            if (isGpsEnabled) {
                lastLocation = isBetterLocation(
                    WhoWhoApp.instance.getLocationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER),
                    lastLocation
                )
            }
            // Code 0 is posted even when lastLocation is still null, for example when both caches
            // are empty and nothing remains from an earlier request; stopLocationUpdates here also
            // removes a listener left by an earlier live request.
            CoroutineScope(Dispatchers.Main).launch {
                pendingLocation = lastLocation
                EventBus.send(Pair("LOCATION_SERVICE_KEY", Pair(0, lastLocation)))
                stopLocationUpdates()
            }
        }

    }

    /**
     * Follows the same flow as requestCurrentLocation, but from Q on it needs fine, coarse and
     * background location together. A user with only foreground access gets code 2 here but a fix
     * from requestCurrentLocation.
     */
    fun requestLastLocation(){
        val hasFineLocation = ContextCompat.checkSelfPermission(
            WhoWhoApp.instance.applicationContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocation = ContextCompat.checkSelfPermission(
            WhoWhoApp.instance.applicationContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasZone = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasFineLocation && hasCoarseLocation &&
                    ContextCompat.checkSelfPermission(
                        WhoWhoApp.instance.applicationContext,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        } else {
            hasFineLocation && hasCoarseLocation // For 28 and lower (no background location permission)
        }

        if (!hasZone) {
            CoroutineScope(Dispatchers.Main).launch {
                pendingLocation = null
                EventBus.send(Pair("LOCATION_SERVICE_KEY", Pair(2, null)))
                stopLocationUpdates()
            }
            return
        }

        isGpsEnabled = WhoWhoApp.instance.getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)
        isNetworkEnabled = WhoWhoApp.instance.getLocationManager().isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!isGpsEnabled && !isNetworkEnabled) {
            CoroutineScope(Dispatchers.Main).launch {
                pendingLocation = null
                EventBus.send(Pair("LOCATION_SERVICE_KEY", Pair(2, null)))
                stopLocationUpdates()
            }
        } else {
            if (isNetworkEnabled) {
                lastLocation = isBetterLocation(
                    WhoWhoApp.instance.getLocationManager().getLastKnownLocation(LocationManager.NETWORK_PROVIDER),
                    lastLocation
                )
            }
            if (isGpsEnabled) {
                lastLocation = isBetterLocation(
                    WhoWhoApp.instance.getLocationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER),
                    lastLocation
                )
            }
            CoroutineScope(Dispatchers.Main).launch {
                pendingLocation = lastLocation
                EventBus.send(Pair("LOCATION_SERVICE_KEY", Pair(0, lastLocation)))
                stopLocationUpdates()
            }
        }

    }
    /**
     * requestLocation() uses mode 2 with isMoveAt false, so it reads caches through
     * requestLastLocation; requestLocation(1) makes a live request whatever isMoveAt is.
     */
    fun requestLocation(locationMode: Int = 2, isMoveAt: Boolean = false) {
        if (locationMode == LOCATION_MODE_CURRENTLOCATION)
            startLocation()
        else {
            if(isMoveAt)
                requestCurrentLocation()
            else
                requestLastLocation()
        }
    }

    /**
     * The home screen's setup: forgets fixes from an earlier screen, so the first result it gets
     * comes from a new request, and stops any listener still registered.
     */
    fun initLocation() {
        // Clearing lastLocation matters because every request path compares against it; without
        // the reset a stale winner from an earlier screen could beat the new fixes.
        lastLocation = null
        pendingLocation = null
        stopLocationUpdates()
    }

    /**
     * A live location request (the same as requestLocation in the current-location mode); the
     * result arrives on the event bus under LOCATION_SERVICE_KEY.
     */
    fun requestLocationUpdate() {
        requestLocation(LOCATION_MODE_CURRENTLOCATION)
    }

    /**
     * True when either provider is on, the same condition under which the request paths get past
     * their code 2 check.
     */
    fun isLocationEnabled(): Boolean {
        return WhoWhoApp.instance.getLocationManager().isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                WhoWhoApp.instance.getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


    /**
     * Called after each posted result, including on cache-only paths that never register the
     * listener, so a listener left by an earlier live request is removed too.
     */
    fun stopLocationUpdates() {
        WhoWhoApp.instance.getLocationManager()
            .removeUpdates(locationListener)
    }
}
