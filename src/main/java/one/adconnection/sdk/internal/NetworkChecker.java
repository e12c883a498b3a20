/*
 * Reads Android connectivity state. The constructor takes one snapshot of the active network into
 * per-type flags. isAnyNetworkConnected scans every known network for one in the CONNECTED state.
 * Both look up ConnectivityManager from the context passed in rather than from the stored field.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

public class NetworkChecker
{
    private ConnectivityManager connectivityManager;
    private boolean isWifiConnected;
    private boolean isMobileConnected;
    private boolean isWimaxConnected;
    private boolean isOtherConnected;
    private boolean isBluetoothConnected;

    public NetworkChecker(Context mContext) {
        // Every flag starts false, and only the active network's type can change one, so all
        // others stay false after construction.
        this.isWifiConnected = false;
        this.isMobileConnected = false;
        this.isWimaxConnected = false;
        this.isOtherConnected = false;
        this.isBluetoothConnected = false;
        this.connectivityManager = (ConnectivityManager)mContext.getSystemService("connectivity");
        this.updateConnectionStates(mContext);
    }

    private void updateConnectionStates(final Context context) {
        // Only mobile, Wi-Fi, WiMAX and Bluetooth are checked; an active network of any other type
        // sets no flag.
        int[] array = new int[4];
        array[0] = ConnectivityManager.TYPE_MOBILE;
        array[1] = ConnectivityManager.TYPE_WIFI;
        array[2] = ConnectivityManager.TYPE_WIMAX;
        array[3] = ConnectivityManager.TYPE_BLUETOOTH;
        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
            int i = 0;
            // Each pass asks again for the active network, and only the pass whose type matches
            // writes a flag. For a connected Wi-Fi network, only the Wi-Fi pass runs its branch
            // and sets isWifiConnected to true.
            while (i < 4) {
                final int n = array[i];
                final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.getType() == n) {
                    if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        this.isMobileConnected = activeNetworkInfo.isConnected();
                    }
                    else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        this.isWifiConnected = activeNetworkInfo.isConnected();
                    }
                    else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIMAX) {
                        this.isWimaxConnected = activeNetworkInfo.isConnected();
                    }
                    else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_BLUETOOTH) {
                        this.isBluetoothConnected = activeNetworkInfo.isConnected();
                    }
                }
                ++i;
            }
        }
        catch (Exception ex) {}
    }

    /**
     * Returns true at the first network whose state is CONNECTED. Null networks, infos and states
     * are skipped, and an empty network list gives false.
     */
    public boolean isAnyNetworkConnected(final Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
        for (final Network network : connectivityManager.getAllNetworks()) {
            if (network != null) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null) {
                    if (networkInfo.getState() != null) {
                        if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
