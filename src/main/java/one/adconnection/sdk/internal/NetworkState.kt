package one.adconnection.sdk.internal

import android.content.Context
import com.naver.ads.inspector.deviceevent.NetworkType

/**
 * The connection as of the last connectivity broadcast, so readers need not query the system.
 */
object NetworkState {
    @Volatile
    var networkType: NetworkType = NetworkType.NETWORK_TYPE_UNKNOWN
        private set

    fun onConnectivityChanged(context: Context) {
        networkType = NetworkUtils.getNetworkType(context)
    }
}
