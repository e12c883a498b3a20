/*
 * Source of device and environment facts: hardware, locale and region, location, network, battery
 * and screen state. The boxed return types (Integer, Float) let an implementation report an
 * unknown value as null, unlike the two boolean checks.
 */
package one.adconnection.sdk.internal;

import android.location.Location;

import com.naver.ads.inspector.deviceevent.NetworkType;

import java.util.Locale;

public interface DeviceInfoProvider {
    Integer getBatteryLevel();

    String getCarrierName();

    String getCountryCode();

    String getDeviceId();

    Locale getLocale();

    Location getLocation();

    String getManufacturer();

    String getModel();

    NetworkType getNetworkType();

    Integer getOrientation();

    Float getScreenDensity();

    String getTimeZoneId();

    boolean isCharging();

    boolean isTablet();
}
