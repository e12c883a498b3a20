/*
 * A static shortcut that reports the current network type by asking the shared
 * DeviceNetworkMonitor instance on each call.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.inspector.deviceevent.NetworkType;

public final class NetworkTypeProvider {

    public static final NetworkTypeProvider INSTANCE = new NetworkTypeProvider();

    public static final NetworkType currentNetworkType() {
        return DeviceNetworkMonitor.INSTANCE.getNetworkType();
    }
}
