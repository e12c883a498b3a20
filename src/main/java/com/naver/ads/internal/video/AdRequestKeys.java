/*
 * Defines string keys for ad request parameters as constants and gathers them into one list,
 * reachable both statically and through a shared instance. The key values are uppercase words,
 * except for a lowercase variant of the random key and an unset marker value. The list repeats
 * each key as a literal instead of referencing the constants, so a new key has to be added in both
 * places to appear in it.
 */
package com.naver.ads.internal.video;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AdRequestKeys {
    public static final String adCategoriesKey = "ADCATEGORIES";
    public static final String adCountKey = "ADCOUNT";
    public static final String adPlayheadKey = "ADPLAYHEAD";
    public static final String adServingIdKey = "ADSERVINGID";
    public static final String adTypeKey = "ADTYPE";
    public static final String apiFrameworksKey = "APIFRAMEWORKS";
    public static final String appBundleKey = "APPBUNDLE";
    public static final String assetUriKey = "ASSETURI";
    public static final String blockedAdCategoriesKey = "BLOCKEDADCATEGORIES";
    public static final String breakMaxAdLengthKey = "BREAKMAXADLENGTH";
    public static final String breakMaxAdsKey = "BREAKMAXADS";
    public static final String breakMaxDurationKey = "BREAKMAXDURATION";
    public static final String breakMinAdLengthKey = "BREAKMINADLENGTH";
    public static final String breakMinDurationKey = "BREAKMINDURATION";
    public static final String breakPositionKey = "BREAKPOSITION";
    public static final String cacheBustingKey = "CACHEBUSTING";
    public static final String clickPosKey = "CLICKPOS";
    public static final String clickTypeKey = "CLICKTYPE";
    public static final String clientUaKey = "CLIENTUA";
    public static final String contentIdKey = "CONTENTID";
    public static final String contentPlayheadKey = "CONTENTPLAYHEAD";
    public static final String contentUriKey = "CONTENTURI";
    public static final String deviceIpKey = "DEVICEIP";
    public static final String deviceUaKey = "DEVICEUA";
    public static final String domainKey = "DOMAIN";
    public static final String errorCodeKey = "ERRORCODE";
    public static final String extensionsKey = "EXTENSIONS";
    public static final String gdprConsentKey = "GDPRCONSENT";
    public static final String ifaKey = "IFA";
    public static final String ifaTypeKey = "IFATYPE";
    /**
     * Shared instance; getKeys on it returns the same static list, so instance and static access
     * see one object.
     */
    public static final AdRequestKeys instance = new AdRequestKeys();
    public static final String inventoryStateKey = "INVENTORYSTATE";
    public static final String latLongKey = "LATLONG";
    public static final String limitAdTrackingKey = "LIMITADTRACKING";
    /**
     * Lowercase twin of RANDOM; both spellings are separate entries in keys, so an exact,
     * case-sensitive match against the list accepts either one.
     */
    public static final String lowercaseRandomKey = "random";
    public static final String mediaMimeKey = "MEDIAMIME";
    public static final String mediaPlayheadKey = "MEDIAPLAYHEAD";
    public static final String omidPartnerKey = "OMIDPARTNER";
    public static final String pageUrlKey = "PAGEURL";
    public static final String placementTypeKey = "PLACEMENTTYPE";
    public static final String playerCapabilitiesKey = "PLAYERCAPABILITIES";
    public static final String playerSizeKey = "PLAYERSIZE";
    public static final String playerStateKey = "PLAYERSTATE";
    public static final String podSequenceKey = "PODSEQUENCE";
    public static final String randomKey = "RANDOM";
    public static final String reasonKey = "REASON";
    public static final String regulationsKey = "REGULATIONS";
    public static final String serverSideKey = "SERVERSIDE";
    public static final String serverUaKey = "SERVERUA";
    public static final String timestampKey = "TIMESTAMP";
    public static final String transactionIdKey = "TRANSACTIONID";
    public static final String universalAdIdKey = "UNIVERSALADID";
    /**
     * A marker value rather than a key: it is the only string constant left out of keys, so
     * looking up "-1" in the list finds nothing.
     */
    public static final String unsetValue = "-1";
    public static final String vastVersionsKey = "VASTVERSIONS";
    public static final String verificationVendorsKey = "VERIFICATIONVENDORS";
    /**
     * Holds every key constant in this class except unsetValue. The order is mostly alphabetical,
     * but random sits right after RANDOM and REASON and ERRORCODE come last, which matters to
     * anything that relies on positions.
     */
    public static final List<String> keys = CollectionsKt.listOf("ADCATEGORIES", "ADCOUNT", "ADPLAYHEAD", "ADSERVINGID", "ADTYPE", "APIFRAMEWORKS", "APPBUNDLE", "ASSETURI", "BLOCKEDADCATEGORIES", "BREAKMAXADLENGTH", "BREAKMAXADS", "BREAKMAXDURATION", "BREAKMINADLENGTH", "BREAKMINDURATION", "BREAKPOSITION", "CACHEBUSTING", "CLICKPOS", "CLICKTYPE", "CLIENTUA", "CONTENTID", "CONTENTPLAYHEAD", "CONTENTURI", "DEVICEIP", "DEVICEUA", "DOMAIN", "EXTENSIONS", "GDPRCONSENT", "IFA", "IFATYPE", "INVENTORYSTATE", "LATLONG", "LIMITADTRACKING", "MEDIAMIME", "MEDIAPLAYHEAD", "OMIDPARTNER", "PAGEURL", "PLACEMENTTYPE", "PLAYERCAPABILITIES", "PLAYERSIZE", "PLAYERSTATE", "PODSEQUENCE", "RANDOM", "random", "REGULATIONS", "SERVERSIDE", "SERVERUA", "TIMESTAMP", "TRANSACTIONID", "UNIVERSALADID", "VASTVERSIONS", "VERIFICATIONVENDORS", "REASON", "ERRORCODE");

    /**
     * Returns the shared static list itself, not a copy, so every caller gets the same instance.
     */
    public final List<String> getKeys() {
        return keys;
    }
}
