package com.naver.ads.inspector.deviceevent;

/**
 * The device's current connection: a detailed name for logs, a coarse category for the ad
 * server, and the OpenRTB connectionType number sent with ad calls.
 */
public enum NetworkType {
    NETWORK_TYPE_UNKNOWN("UNKNOWN", "UNKNOWN", 0),
    NETWORK_TYPE_NONE("NONE", "NONE", 0),
    NETWORK_TYPE_ETHERNET("ETHERNET", "ETHERNET", 1),
    NETWORK_TYPE_WIFI("WIFI", "WIFI", 2),
    NETWORK_TYPE_MOBILE("MOBILE", "MOBILE", 3),
    NETWORK_TYPE_2G("2G", "MOBILE", 4),
    NETWORK_TYPE_3G("3G", "MOBILE", 5),
    NETWORK_TYPE_4G("4G", "MOBILE", 6),
    NETWORK_TYPE_5G("5G", "MOBILE", 7);

    private final String detailedName;
    private final String categorizedName;
    private final int ortbTypeNumber;

    NetworkType(String detailedName, String categorizedName, int ortbTypeNumber) {
        this.detailedName = detailedName;
        this.categorizedName = categorizedName;
        this.ortbTypeNumber = ortbTypeNumber;
    }

    public String getDetailedName() {
        return detailedName;
    }

    public String getCategorizedName() {
        return categorizedName;
    }

    public int getOrtbTypeNumber() {
        return ortbTypeNumber;
    }
}
