/*
 * Reports network connectivity for callers holding a Context. isNetworkAvailable is a one-time
 * check that only requires an active network with readable capabilities, without testing any
 * specific capability. networkStatus is a cold channelFlow: each collection registers its own
 * callback for internet-capable networks, turns each callback into a NetworkResult value, and
 * unregisters that callback when collection ends.
 */
package com.melvevex.whowho.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.melvevex.whowho.extension.printLog

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow

class NetworkHelper(context: Context) {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isNetworkAvailable(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        // A null capabilities result means the active network is already gone, so it counts as
        // unavailable.
        connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return true
    }

    private val networkStatus = channelFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                printLog("onAvailable")
                // trySend does not suspend inside the callback; if the channel cannot take the
                // value, it is dropped.
                trySend(NetworkResult.Available)
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                printLog("onLosing")
                trySend(NetworkResult.Losing)
            }

            override fun onLost(network: Network) {
                printLog("onLost")
                trySend(NetworkResult.Lost)
            }

            override fun onUnavailable() {
                printLog("onUnavailable")
                trySend(NetworkResult.Unavailable)
            }
        }

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, callback)

        // awaitClose keeps the flow alive until the collector cancels, and only then unregisters
        // the callback.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }

    }
}
