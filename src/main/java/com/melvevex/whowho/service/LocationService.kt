/*
 * Gets one device location on request, publishes it through EventBus under "LOCATION_SERVICE_KEY"
 * as a pair of a status code and a Location, then stops itself. onStartCommand chooses a path:
 * requestLastLocation reads only the cached fixes of the network and GPS providers, while
 * startLocation also subscribes to network updates and may wait for onLocationChanged. Both paths
 * merge readings into bestLocation through pickBetterLocation. Each report is posted on the main
 * dispatcher and followed by stopLocation. reportedLocation records what was last sent, so
 * startLocation can skip a fix with an unchanged timestamp.
 */
package com.melvevex.whowho.service

import kotlinx.coroutines.Dispatchers
import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.melvevex.whowho.WhoWhoApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.melvevex.whowho.util.EventBus

/**
 * The service is its own LocationListener, so the instance passed to requestLocationUpdates is the
 * same one removed in stopLocation.
 */
class LocationService : Service(), LocationListener {

    /**
     * Both provider flags are re-read from LocationManager at the start of each request.
     */
    private var gpsEnabled = false
    private var networkEnabled = false

    /**
     * Best fix seen by this service instance; it persists between start commands, so earlier
     * readings still compete with new ones.
     */
    private var bestLocation: Location? = null

    /**
     * The Location last posted to EventBus, or null after a status 2 report.
     */
    private var reportedLocation: Location? = null

    companion object

    /**
     * Compares only timestamps; a null on either side counts as different, so a first report is
     * never suppressed.
     */
    private fun isSameLocationTime(newLocation: Location?, oldLocation: Location?): Boolean {
        if (oldLocation == null) return false
        if (newLocation == null) return false
        return newLocation.time == oldLocation.time
    }

    /** Returns the better of a new Location reading and the current Location fix
     * @param location  The new Location that you want to evaluate
     * @param currentBestLocation  The current Location fix, to which you want to compare the new one */
    private fun pickBetterLocation(location: Location?, currentBestLocation: Location?): Location? {
        // A missing side yields the other, so the result is null only when both inputs are null.
        if (currentBestLocation == null) return location
        if (location == null) return currentBestLocation
        // Milliseconds by which the new reading is newer; this value is negative when the new
        // reading is older.
        val newer = location.time - currentBestLocation.time
        // 2 minutes
        val longerThanThreshold = newer > 2 * 60 * 1000L
        val olderThanThreshold = newer < -2 * 60 * 1000L
        val isNewer = newer > 0
        // A reading more than 120000 ms newer wins regardless of accuracy, and one more than
        // 120000 ms older loses regardless of accuracy.
        if (longerThanThreshold) return location
        if (olderThanThreshold) return currentBestLocation

        // Note that Location.getAccuracy() means radius and we want to get the location which has shorter radius(More exact)

        val moreAccurate = (location.accuracy - currentBestLocation.accuracy).toInt()
        // The radius difference is truncated to Int, so gaps under one metre count as zero;
        // isMoreAccurate is true when the new reading's radius is larger.
        val isMoreAccurate = moreAccurate > 0
        val isNotAccurate = moreAccurate < 0
        // Example: new 300 m against current 50 m gives 250, which is above 200, so even a newer
        // same-provider reading loses.
        val isSignificantlyNotAccurate = moreAccurate > 200
        // get same provider
        val isSameProvider = isSameProvider(location.provider, currentBestLocation.provider)
        // Example: new 10 m against current 50 m gives -40, so the smaller radius wins even when
        // it is up to two minutes older. Otherwise a newer reading wins on an equal truncated
        // radius, and a newer reading up to 200 m wider wins only from the same provider.
        if (isNotAccurate) return location
        else if (isNewer && !isMoreAccurate) return location
        else if (isNewer && !isSignificantlyNotAccurate && isSameProvider) return location

        // Reached for readings that are neither newer nor smaller in radius, and for newer, wider
        // readings from another provider.
        return currentBestLocation

    }

    /**
     * Two null providers count as equal; a null and a non-null provider do not.
     */
    private fun isSameProvider(provider1: String?, provider2: String?): Boolean {
        if (provider1 == null) return provider2 == null
        return provider1 == provider2
    }

    /********************************************
     * 설명 : 단시간에 마지막 위치 정보를 알기위한 루틴
     *
     * */
    private fun requestLastLocation() {
        // Needs both fine and coarse grants, plus background from Q on.
        var hasPermission =
            ContextCompat.checkSelfPermission(
                WhoWhoApp.instance.applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                WhoWhoApp.instance.applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        // From Android Q on, the background location permission is required as well
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasPermission = hasPermission &&
                    ContextCompat.checkSelfPermission(
                        WhoWhoApp.instance.applicationContext,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        }
        if (!hasPermission) {
            CoroutineScope(Dispatchers.Main).launch {
                reportedLocation = null
                // status 2: no location available
                EventBus.send("LOCATION_SERVICE_KEY" to (2 to null))
                stopLocation()
            }
            return
        }
        gpsEnabled = WhoWhoApp.instance.getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)
        networkEnabled =
            WhoWhoApp.instance.getLocationManager().isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // With both providers off there is nothing to read, so the request ends as status 2.
        if (!gpsEnabled && !networkEnabled) {
            CoroutineScope(Dispatchers.Main).launch {
                reportedLocation = null
                EventBus.send("LOCATION_SERVICE_KEY" to (2 to null))
                stopLocation()
            }
        } else {
            // The network provider's cached fix is merged first, then the GPS fix, each against
            // what bestLocation already holds.
            if (networkEnabled) {
                val lastlocation =
                    WhoWhoApp.instance.getLocationManager().getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                bestLocation = pickBetterLocation(lastlocation, bestLocation)
            }
            if (gpsEnabled) {
                val lastlocation = WhoWhoApp.instance.getLocationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER)
                bestLocation = pickBetterLocation(lastlocation, bestLocation)
            }
            // Status 0 is sent even when bestLocation is still null, in which case the pair
            // carries no location.
            CoroutineScope(Dispatchers.Main).launch {
                reportedLocation = bestLocation
                // status 0: location updated
                EventBus.send("LOCATION_SERVICE_KEY" to (0 to bestLocation))
                stopLocation()
            }
        }
    }

    /**
     * The lint suppression covers the LocationManager calls below, which are reached only when the
     * permission check does not deny.
     */
    @SuppressLint("MissingPermission")
    private fun startLocation() {
        var denied = false
        // After R, either fine or coarse alone is enough; on R and earlier both are required.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                denied = true
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                denied = true
            }
        }
        if (denied) {
            CoroutineScope(Dispatchers.Main).launch {
                reportedLocation = null
                EventBus.send("LOCATION_SERVICE_KEY" to (2 to null))
                stopLocation()
            }
            return
        }
        gpsEnabled = WhoWhoApp.instance.getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)
        networkEnabled =
            WhoWhoApp.instance.getLocationManager().isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!gpsEnabled && !networkEnabled) {
            CoroutineScope(Dispatchers.Main).launch {
                reportedLocation = null
                EventBus.send("LOCATION_SERVICE_KEY" to (2 to null))
                stopLocation()
            }
        } else {
            if (networkEnabled) {
                // Network updates arrive at onLocationChanged at least 5000 ms and 10 m apart. GPS
                // gets no update request; only its cached fix is read.
                WhoWhoApp.instance.getLocationManager().requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    5000L,
                    10f,
                    this
                )
                val lastlocation =
                    WhoWhoApp.instance.getLocationManager().getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                bestLocation = pickBetterLocation(lastlocation, bestLocation)
            }
            if (gpsEnabled) {
                val lastlocation = WhoWhoApp.instance.getLocationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER)
                bestLocation = pickBetterLocation(lastlocation, bestLocation)
            }
            // The elvis branch runs only when bestLocation is null, because otherwise the run
            // block yields Unit.
            bestLocation?.run {
                // When the timestamp matches the last report, nothing is sent here, and any
                // requested network updates stay active until onLocationChanged reports.
                if (!isSameLocationTime(bestLocation, reportedLocation)) {
                    CoroutineScope(Dispatchers.Main).launch {
                        reportedLocation = bestLocation
                        EventBus.send("LOCATION_SERVICE_KEY" to (0 to bestLocation))
                        stopLocation()
                    }
                }
            } ?: run {
                // No cached fix from either provider: keeps listening when network updates were
                // requested, otherwise reports status 2 and stops.
                if (!networkEnabled) {
                    CoroutineScope(Dispatchers.Main).launch {
                        reportedLocation = null
                        EventBus.send("LOCATION_SERVICE_KEY" to (2 to null))
                        stopLocation()
                    }
                }
            }
        }
    }

    /**
     * Every report path ends here, so the listener is removed and the service stops after
     * answering one request.
     */
    private fun stopLocation() {
        WhoWhoApp.instance.getLocationManager().removeUpdates(this)
        stopSelf()
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Each network update is merged with the current best and reported at once, so the first
     * update ends the session.
     */
    override fun onLocationChanged(location: Location) {
        bestLocation = pickBetterLocation(location, bestLocation)
        CoroutineScope(Dispatchers.Main).launch {
            reportedLocation = bestLocation
            EventBus.send("LOCATION_SERVICE_KEY" to (0 to bestLocation))
            stopLocation()
        }
    }

    /**
     * A null intent or an unknown action does nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let { cIntent ->
            when (cIntent.action) {
                "ACTION_START_LOCATION_SERVICE" -> {
                    // Missing extras default to 0, and a type other than 1, 2 or 3 starts nothing.
                    val locationType = cIntent.getIntExtra("EXTRA_LOCATION_TYPE", 0)
                    val currSdmType = cIntent.getIntExtra("EXTRA_SDMLIBTYPE", 0)
                    when (locationType) {
                        1 -> {
                            // Type 1 reads only cached fixes when EXTRA_SDMLIBTYPE is 2, and
                            // otherwise listens like type 2.
                            if (currSdmType == 2) {
                                requestLastLocation()
                            } else {
                                startLocation()
                            }
                        }
                        2 -> {
                            startLocation()
                        }
                        3 -> {
                            requestLastLocation()
                        }
                        else -> Unit
                    }
                }
                "ACTION_STOP_LOCATION_SERVICE" -> {
                    stopLocation()
                }
                else -> {}
            }
        }
        // Returns the base class result rather than a fixed restart mode.
        return super.onStartCommand(intent, flags, startId)
    }

}
