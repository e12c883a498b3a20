package one.adconnection.sdk.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.naver.ads.inspector.deviceevent.NetworkType;

/**
 * Reads the active connection from ConnectivityManager.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * Uses the application context SdkContext holds.
     */
    public static NetworkType getNetworkType() {
        return getNetworkType(SdkContext.getApplicationContext());
    }

    /**
     * Unknown when the state cannot be read (no permission, no context); none when offline.
     */
    public static NetworkType getNetworkType(Context context) {
        try {
            ConnectivityManager manager = DeviceInfoUtils.getConnectivityManager(context);
            if (manager == null) {
                return NetworkType.NETWORK_TYPE_UNKNOWN;
            }
            Network network = manager.getActiveNetwork();
            NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
            if (capabilities == null) {
                return NetworkType.NETWORK_TYPE_NONE;
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return NetworkType.NETWORK_TYPE_WIFI;
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return NetworkType.NETWORK_TYPE_ETHERNET;
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return NetworkType.NETWORK_TYPE_MOBILE;
            }
            return NetworkType.NETWORK_TYPE_UNKNOWN;
        } catch (RuntimeException e) {
            return NetworkType.NETWORK_TYPE_UNKNOWN;
        }
    }
}
