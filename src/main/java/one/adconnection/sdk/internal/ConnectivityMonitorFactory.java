/*
 * Chooses a connectivity monitor based on the ACCESS_NETWORK_STATE permission: with it, a
 * DefaultConnectivityMonitor wired to the listener; without it, a NoOpLifecycleObserver that is
 * not given the listener.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class ConnectivityMonitorFactory implements ComponentFactory {
    private static final String TAG = "ConnectivityMonitor";

    @Override
    public NetworkStateAware build(Context context, NetworkStateAware.ConnectivityListener listener) {
        // The permission is checked on every build call, not cached.
        final boolean isNetworkPermissionAvailable =
                ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE")
                        == PackageManager.PERMISSION_GRANTED;

        // The decision is logged only when debug logging is enabled for the ConnectivityMonitor
        // tag.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(
                    TAG,
                    isNetworkPermissionAvailable
                            ? "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor"
                            : "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor");
        }

        return isNetworkPermissionAvailable ? new DefaultConnectivityMonitor(context, listener)
                : new NoOpLifecycleObserver();
    }
}
