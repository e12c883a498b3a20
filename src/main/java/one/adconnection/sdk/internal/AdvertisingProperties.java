package one.adconnection.sdk.internal;

/**
 * The advertising id as the ad server receives it. No id provider is bundled with the app, so the
 * SDK sends DEFAULT: no id, with ad tracking limited.
 */
public final class AdvertisingProperties {
    public static final AdvertisingProperties DEFAULT = new AdvertisingProperties(null, Boolean.TRUE, null);

    private final String advertiserId;
    private final Boolean limitAdTracking;
    private final String vendorId;

    public AdvertisingProperties(String advertiserId, Boolean limitAdTracking, String vendorId) {
        this.advertiserId = advertiserId;
        this.limitAdTracking = limitAdTracking;
        this.vendorId = vendorId;
    }

    public String getAdvertiserId() {
        return advertiserId;
    }

    public Boolean getLimitAdTracking() {
        return limitAdTracking;
    }

    public boolean isLimitAdTrackingEnabled() {
        return Boolean.TRUE.equals(limitAdTracking);
    }

    public String getVendorId() {
        return vendorId;
    }

    @Override
    public String toString() {
        return "AdvertisingProperties(advertiserId=" + advertiserId + ", limitAdTracking=" + limitAdTracking + ", vendorId=" + vendorId + ")";
    }
}
