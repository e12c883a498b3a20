package one.adconnection.sdk.internal;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.naver.ads.inspector.deviceevent.NetworkType;

import java.util.Locale;

/**
 * What the SDK reports about the device, read once per request from the application context.
 */
public final class DeviceProperties {
    private final String osVersion;
    private final String manufacturer;
    private final String deviceModel;
    private final NetworkType networkType;
    private final String carrier;
    private final String locale;
    private final String country;
    private final Integer screenWidth;
    private final Integer screenHeight;
    private final Float density;
    private final boolean emulator;
    private final Location location;

    public DeviceProperties(String osVersion, String manufacturer, String deviceModel, NetworkType networkType,
            String carrier, String locale, String country, Integer screenWidth, Integer screenHeight, Float density,
            boolean emulator, Location location) {
        this.osVersion = osVersion;
        this.manufacturer = manufacturer;
        this.deviceModel = deviceModel;
        this.networkType = networkType;
        this.carrier = carrier;
        this.locale = locale;
        this.country = country;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.density = density;
        this.emulator = emulator;
        this.location = location;
    }

    /**
     * The location is read only when the app holds a location permission.
     */
    public static DeviceProperties create(Context context) {
        Locale locale = DeviceInfoUtils.getLocale(context);
        return new DeviceProperties(
                Build.VERSION.RELEASE,
                Build.MANUFACTURER,
                Build.MODEL,
                NetworkUtils.getNetworkType(context),
                DeviceInfoUtils.getNetworkOperatorName(context),
                locale != null ? locale.toString() : null,
                DeviceInfoUtils.getCountryCode(context),
                DeviceInfoUtils.getScreenWidth(context),
                DeviceInfoUtils.getScreenHeight(context),
                DeviceInfoUtils.getDensity(context),
                DeviceInfoUtils.isEmulator(),
                DeviceInfoUtils.getLastKnownLocation(context));
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getLocale() {
        return locale;
    }

    public String getCountry() {
        return country;
    }

    public Integer getScreenWidth() {
        return screenWidth;
    }

    public Integer getScreenHeight() {
        return screenHeight;
    }

    public Float getDensity() {
        return density;
    }

    public boolean isEmulator() {
        return emulator;
    }

    /**
     * Root detection is not done; reported as not rooted.
     */
    public boolean isRooted() {
        return false;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * 1 when a location is sent with the ad call, 0 otherwise.
     */
    public int getLocationFlag() {
        return location != null ? 1 : 0;
    }
}
