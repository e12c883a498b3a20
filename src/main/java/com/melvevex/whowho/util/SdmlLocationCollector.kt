package com.melvevex.whowho.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.evreto.EVRETO
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.di.entrypoint.WirelessEventInterface
import com.melvevex.whowho.di.entrypoint.WirelessEventNewInterface
import com.melvevex.whowho.extension.logDebug
import dagger.hilt.android.EntryPointAccessors

/**
 * Passive location collection for the SDM measurement: fixes that other apps obtain are handed to
 * SdmlLocationCallback, which reports them through EVRETO. Everything lives in the companion so
 * the app, the settings screen, the periodic worker and the uploader share one registration and
 * one counter.
 */
class SdmlLocationCollector {
    companion object {
        /**
         * One EVRETO on the application context, built on first use.
         */
        val evreto: EVRETO by lazy { EvretoFactory() }

        /**
         * Fixes reported since the last log upload; the uploader resets it.
         */
        var gpsMeasurementCnt: Int = 0

        private var locationListener: LocationListener? = null

        fun isRegistered(): Boolean = locationListener != null

        /**
         * Starts collection at app start when the user agreed to location use; without the
         * agreement or the permission nothing is registered.
         */
        fun startCollection() {
            val context = WhoWhoApp.getInstance().applicationContext
            val prefs = EntryPointAccessors.fromApplication(context, PreferenceInterface::class.java)
                .getAppSharedPreference()
            if (prefs.get("SPU_K_GPS_AGREE", false) == true && hasLocationPermission(context)) {
                registerLocationListeners()
            }
        }

        /**
         * Starts collection after the user turned it on in settings.
         */
        fun startCollect() {
            startCollection()
        }

        /**
         * Registers one passive-provider listener; a second call while registered does nothing.
         */
        @SuppressLint("MissingPermission")
        fun registerLocationListeners() {
            if (isRegistered()) return
            val context = WhoWhoApp.getInstance().applicationContext
            if (!hasLocationPermission(context)) return
            val callback = SdmlLocationCallback(
                EntryPointAccessors.fromApplication(context, PreferenceInterface::class.java)
                    .getAppSharedPreference(),
                EntryPointAccessors.fromApplication(context, WirelessEventNewInterface::class.java)
                    .getWirelessEventNew(),
                "SDML",
                EntryPointAccessors.fromApplication(context, WirelessEventInterface::class.java)
                    .getWirelessEvent()
            )
            val listener = LocationListener { location -> callback(location) }
            try {
                val locationManager = WhoWhoApp.getInstance().getLocationManager()
                // Passive updates cost no extra power: only fixes requested by others arrive,
                // at most one a minute.
                locationManager.requestLocationUpdates(
                    LocationManager.PASSIVE_PROVIDER,
                    60_000L,
                    0f,
                    listener,
                    Looper.getMainLooper()
                )
                locationListener = listener
            } catch (e: Exception) {
                logDebug("registerLocationListeners: ${e.message}", "SdmlLocationCollector")
            }
        }

        private fun hasLocationPermission(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }
}
