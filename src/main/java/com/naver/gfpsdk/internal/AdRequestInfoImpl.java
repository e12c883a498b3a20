/*
 * Carries the data for one ad request: user details such as id, gender and age, page category and
 * URL, cookies, custom parameters, consent flags and a keyword. Instances are built through the
 * Companion. Its create requires the cookie map, the custom parameter map and the user agent
 * factory to be non-null, and its createEmpty fills every field with its default. All fields are
 * final and set once in the constructor. toBuilder hands the instance to a builder for changes,
 * and buildCookieHeader turns the cookie map into a single header string.
 */
package com.naver.gfpsdk.internal;

import com.naver.gfpsdk.GenderType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import one.adconnection.sdk.internal.AdRequestInfo;
import one.adconnection.sdk.internal.AdRequestInfoBuilder;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.DefaultUserAgentFactory;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.UserAgentFactory;

public final class AdRequestInfoImpl implements AdRequestInfo {
    public static final Companion Companion = new Companion(null);
    public final Integer age;
    public final String category;
    /**
     * Cookie name to value; buildCookieHeader skips entries whose name or value is blank.
     */
    public final Map cookies;
    public final Map customParameters;
    public final GenderType gender;
    public final String id;
    public final Boolean nonPersonalized;
    public final String url;
    public final UserAgentFactory userAgentFactory;
    public final Boolean childDirected;
    public final String keyword;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public static AdRequestInfo create$default(Companion companion, String id, GenderType gender, Integer age, String category, String url, Map cookies, UserAgentFactory userAgentFactory, Map customParameters, Boolean nonPersonalized, Boolean childDirected, String keyword, int mask, Object marker) {
            // Example: mask 5 (bits 1 and 4) drops id and age to null. Bits 32 and 128 give empty
            // maps and bit 64 gives a new DefaultUserAgentFactory, so the non-null checks in
            // create still pass.
            return companion.create((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : gender, (mask & 4) != 0 ? null : age, (mask & 8) != 0 ? null : category, (mask & 16) != 0 ? null : url, (mask & 32) != 0 ? MapsKt.emptyMap() : cookies, (mask & 64) != 0 ? new DefaultUserAgentFactory() : userAgentFactory, (mask & 128) != 0 ? MapsKt.emptyMap() : customParameters, (mask & 256) != 0 ? null : nonPersonalized, (mask & 512) != 0 ? null : childDirected, (mask & 1024) != 0 ? null : keyword);
        }

        public final AdRequestInfo createEmpty() {
            // Mask 2047 sets all eleven bits (1 through 1024), so every nullable field becomes
            // null, both maps become empty and the user agent factory becomes a new
            // DefaultUserAgentFactory.
            return new AdRequestInfoImpl(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
        }

        public final AdRequestInfo create(String id, GenderType gender, Integer age, String category, String url, Map cookies, UserAgentFactory userAgentFactory, Map customParameters, Boolean nonPersonalized, Boolean childDirected, String keyword) {
            // These three must be non-null because buildCookieHeader iterates the cookie map
            // without its own null check.
            Intrinsics.checkNotNullParameter(cookies, "cookies");
            Intrinsics.checkNotNullParameter(userAgentFactory, "userAgentFactory");
            Intrinsics.checkNotNullParameter(customParameters, "customParameter");
            return new AdRequestInfoImpl(id, gender, age, category, url, cookies, userAgentFactory, customParameters, nonPersonalized, childDirected, keyword, null);
        }
    }

    /**
     * Forwards to the main constructor; the marker argument is ignored and only tells this
     * overload apart.
     */
    public AdRequestInfoImpl(String id, GenderType gender, Integer age, String category, String url, Map cookies, UserAgentFactory userAgentFactory, Map customParameters, Boolean nonPersonalized, Boolean childDirected, String keyword, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, gender, age, category, url, cookies, userAgentFactory, customParameters, nonPersonalized, childDirected, keyword);
    }

    /**
     * Stores the maps as given without copying, so later changes to a caller's map show through
     * getCookies and getCustomParameters.
     */
    public AdRequestInfoImpl(String id, GenderType gender, Integer age, String category, String url, Map<String, String> cookies, UserAgentFactory userAgentFactory, Map<String, String> customParameters, Boolean nonPersonalized, Boolean childDirected, String keyword) {
        this.id = id;
        this.gender = gender;
        this.age = age;
        this.category = category;
        this.url = url;
        this.cookies = cookies;
        this.userAgentFactory = userAgentFactory;
        this.customParameters = customParameters;
        this.nonPersonalized = nonPersonalized;
        this.childDirected = childDirected;
        this.keyword = keyword;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public AdRequestInfoImpl(String id, GenderType gender, Integer age, String category, String url, Map cookies, UserAgentFactory userAgentFactory, Map customParameters, Boolean nonPersonalized, Boolean childDirected, String keyword, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 1024 keeps every argument except keyword, which becomes null; mask 32
        // swaps the cookies argument for an empty map.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : gender, (mask & 4) != 0 ? null : age, (mask & 8) != 0 ? null : category, (mask & 16) != 0 ? null : url, (mask & 32) != 0 ? MapsKt.emptyMap() : cookies, (mask & 64) != 0 ? new DefaultUserAgentFactory() : userAgentFactory, (mask & 128) != 0 ? MapsKt.emptyMap() : customParameters, (mask & 256) != 0 ? null : nonPersonalized, (mask & 512) != 0 ? null : childDirected, (mask & 1024) != 0 ? null : keyword);
    }

    @Override // one.adconnection.sdk.internal.AdRequestInfo
    public Integer getAge() {
        return this.age;
    }

    @Override // one.adconnection.sdk.internal.AdRequestInfo
    public String getCategory() {
        return this.category;
    }

    @Override // one.adconnection.sdk.internal.AdRequestInfo
    public Map getCookies() {
        return this.cookies;
    }

    @Override // one.adconnection.sdk.internal.AdRequestInfo
    public Map getCustomParameters() {
        return this.customParameters;
    }

    @Override // one.adconnection.sdk.internal.AdRequestInfo
    public GenderType getGender() {
        return this.gender;
    }

    @Override // one.adconnection.sdk.internal.AdRequestInfo
    public String getId() {
        return this.id;
    }

    @Override // one.adconnection.sdk.internal.AdRequestInfo
    public String getUrl() {
        return this.url;
    }

    @Override // one.adconnection.sdk.internal.AdRequestInfo
    public UserAgentFactory getUserAgentFactory() {
        return this.userAgentFactory;
    }

    @Override
    public Boolean isChildDirected(){
        return this.childDirected;
    }

    @Override
    public String getKeyword() {
        return this.keyword;
    }

    @Override // one.adconnection.sdk.internal.AdRequestInfo
    public AdRequestInfoBuilder toBuilder() {
        return new AdRequestInfoBuilder(this);
    }

    @Override // one.adconnection.sdk.internal.AdRequestInfo
    public Boolean isNonPersonalized() {
        return this.nonPersonalized;
    }

    // Joins the cookies with a non-blank name and value, or returns null when there are none.
    @Override // one.adconnection.sdk.internal.AdRequestInfo
    public String buildCookieHeader() {
        List<String> arrayList;
        boolean blankKey;
        Map<String, String> cookies = getCookies();
        // A LinkedHashMap keeps the cookies in their original order, so the header lists them in
        // that order.
        Map<String, String> filtered = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : cookies.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            boolean blankValue = false;
            if (StringsKt.isBlank(key)) {
                blankKey = true;
            } else {
                blankKey = false;
            }
            // A null value counts as blank, so the entry is dropped rather than written out as
            // text.
            if (value == null || StringsKt.isBlank(value)) {
                blankValue = true;
            }
            if (blankKey || blankValue) {
                continue;
            }
            filtered.put(entry.getKey(), entry.getValue());
        }
        arrayList = new ArrayList<>(filtered.size());
        for (Map.Entry<String, String> entry2 : filtered.entrySet()) {
            arrayList.add(entry2.getKey() + "=" + entry2.getValue());
        }
        if (arrayList.isEmpty()) {
            // Turning an empty list into null makes the method return null instead of a header
            // holding only the suffix.
            arrayList = null;
        }
        if (arrayList != null) {
            // Joins the pairs with ";" and no prefix, then appends a fixed domain suffix. The
            // limit of -1 sets no length cap, so the "..." truncation text is never used. Example:
            // {a=1, b=" ", c=3} gives "a=1;c=3" followed by the suffix.
            return CollectionsKt.joinToString(arrayList, ";", "", "; domain=*.naver.com", -1, "...", null);
        }
        return null;
    }
}
