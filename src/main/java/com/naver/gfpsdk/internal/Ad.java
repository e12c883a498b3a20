/*
 * Holds one ad entry of an ad call response: an encrypted payload, provider and rendering
 * attributes, optional ad info and event tracking, and VAST settings. AdJsonParser builds it from
 * a JSONObject, turning missing keys into org.json defaults and any thrown exception into null.
 * AdCreator and writeToParcel carry it across a Parcel using one shared field order. Equality and
 * hashing cover all eleven fields and treat the two nullable nested objects as plain absent
 * values.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Result;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.JsonParser;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class Ad implements Parcelable {

    public static final AdJsonParser Companion = new AdJsonParser(null);

    public static final Parcelable.Creator<Ad> CREATOR = new AdCreator();

    public final String encrypted;

    public final String connectionType;

    public final String adProviderName;

    /**
     * Nullable. When absent, writeToParcel writes only a 0 flag for it, and hashCode counts it as
     * 0.
     */
    public final AdInfo adInfo;

    /**
     * Nullable like adInfo, and handled the same way in the parcel and in hashCode.
     */
    public final EventTracking eventTracking;

    public final String creativeType;

    public final String renderType;

    public final String layoutType;

    public final String videoOutput;

    public final boolean vastSkippable;

    /**
     * The parser reads this with optInt, so a missing key gives 0.
     */
    public final int vastMaxRedirect;

    /**
     * The seven string parameters are null-checked and the constructor throws at once on a null;
     * adInfo and eventTracking may be null.
     */
    public Ad(String encrypted, String connectionType, String adProviderName, AdInfo adInfo,
              EventTracking eventTracking, String creativeType, String renderType, String layoutType,
              String videoOutput, boolean vastSkippable, int vastMaxRedirect) {

        Intrinsics.checkNotNullParameter(encrypted, "encrypted");
        Intrinsics.checkNotNullParameter(connectionType, "connectionType");
        Intrinsics.checkNotNullParameter(adProviderName, "adProviderName");
        Intrinsics.checkNotNullParameter(creativeType, "creativeType");
        Intrinsics.checkNotNullParameter(renderType, "renderType");
        Intrinsics.checkNotNullParameter(layoutType, "layoutType");
        Intrinsics.checkNotNullParameter(videoOutput, "videoOutput");

        this.encrypted = encrypted;
        this.connectionType = connectionType;
        this.adProviderName = adProviderName;
        this.adInfo = adInfo;
        this.eventTracking = eventTracking;
        this.creativeType = creativeType;
        this.renderType = renderType;
        this.layoutType = layoutType;
        this.videoOutput = videoOutput;
        this.vastSkippable = vastSkippable;
        this.vastMaxRedirect = vastMaxRedirect;
    }

    public final AdInfo getAdInfo() {
        return this.adInfo;
    }

    public final String getAdProviderName() {
        return this.adProviderName;
    }

    public final String getCreativeType() {
        return this.creativeType;
    }

    public final String getEncrypted() {
        return this.encrypted;
    }

    public final EventTracking getEventTracking() {
        return this.eventTracking;
    }

    public final String getRenderType() {
        return this.renderType;
    }


    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ad)) {
            return false;
        }
        Ad ad = (Ad) other;
        if (!Intrinsics.areEqual(this.encrypted, ad.encrypted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionType, ad.connectionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adProviderName, ad.adProviderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adInfo, ad.adInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventTracking, ad.eventTracking)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creativeType, ad.creativeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.renderType, ad.renderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layoutType, ad.layoutType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoOutput, ad.videoOutput)) {
            return false;
        }
        if (this.vastSkippable != ad.vastSkippable) {
            return false;
        }
        return this.vastMaxRedirect == ad.vastMaxRedirect;
    }

    public int hashCode() {
        // Standard fold with multiplier 31 in field order; further down, a null nested object adds
        // 0 and vastSkippable adds 1 or 0 before the last multiply.
        int iHashCode = ((((this.encrypted.hashCode() * 31) + this.connectionType.hashCode()) * 31) + this.adProviderName.hashCode()) * 31;
        AdInfo adInfo = this.adInfo;
        int iHashCode2 = (iHashCode + (adInfo == null ? 0 : adInfo.hashCode())) * 31;
        EventTracking eventTracking = this.eventTracking;
        int iHashCode3 = (((((((((iHashCode2 + (eventTracking != null ? eventTracking.hashCode() : 0)) * 31) + this.creativeType.hashCode()) * 31) + this.renderType.hashCode()) * 31) + this.layoutType.hashCode()) * 31) + this.videoOutput.hashCode()) * 31;
        return ((iHashCode3 + (this.vastSkippable ? 1 : 0)) * 31) + Integer.hashCode(this.vastMaxRedirect);
    }

    public String toString() {
        return "Ad(encrypted=" + this.encrypted + ", connectionType=" + this.connectionType + ", adProviderName=" + this.adProviderName + ", adInfo=" + this.adInfo + ", eventTracking=" + this.eventTracking + ", creativeType=" + this.creativeType + ", renderType=" + this.renderType + ", layoutType=" + this.layoutType + ", videoOutput=" + this.videoOutput + ", vastSkippable=" + this.vastSkippable + ", vastMaxRedirect=" + this.vastMaxRedirect + ")";
    }

    /**
     * Wire layout: three strings, then for each nested object a 0/1 presence int followed by that
     * object's own fields only when it is 1. After that come four strings, the skippable flag as
     * an int, and the redirect limit. AdCreator depends on this exact order.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.encrypted);
        out.writeString(this.connectionType);
        out.writeString(this.adProviderName);
        AdInfo adInfo = this.adInfo;
        if (adInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            adInfo.writeToParcel(out, flags);
        }
        EventTracking eventTracking = this.eventTracking;
        if (eventTracking == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            eventTracking.writeToParcel(out, flags);
        }
        out.writeString(this.creativeType);
        out.writeString(this.renderType);
        out.writeString(this.layoutType);
        out.writeString(this.videoOutput);
        out.writeInt(this.vastSkippable ? 1 : 0);
        out.writeInt(this.vastMaxRedirect);
    }

    public static final class AdCreator implements Parcelable.Creator<Ad> {

        public final Ad[] newArray(int size) {
            return new Ad[size];
        }

        @Override
        public final Ad createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Arguments are evaluated left to right, which is what makes each presence int be read
            // just before the nested object it guards. Reordering them would misread the parcel.
            return new Ad(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : AdInfo.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : EventTracking.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt()
            );
        }
    }

    public static final class AdJsonParser implements JsonParser {

        public AdJsonParser() {
        }

        public AdJsonParser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Returns null when the JSON is missing or building the ad fails.
        @Override
        public Ad parse(JSONObject json) {

            if (json == null) {
                return null;
            }


            Object constructor_impl;

            try {

                // optString gives "" for missing keys, so the constructor's non-null string checks
                // pass even for a sparse object; optBoolean and optInt give false and 0. Each
                // nested parser receives whatever optJSONObject returns, which is null when the
                // key is missing or not an object.
                constructor_impl = new Ad(
                        json.optString("encrypted"),
                        json.optString("connectionType"),
                        json.optString("adProviderName"),
                        AdInfo.AdInfoParser.parse(json.optJSONObject("adInfo")),
                        EventTracking.Companion.parse(json.optJSONObject("eventTracking")),
                        json.optString("creativeType"),
                        json.optString("renderType"),
                        json.optString("layoutType"),
                        json.optString("videoOutput"),
                        json.optBoolean("vastSkippable"),
                        json.optInt("vastMaxRedirect")
                );
            } catch (Throwable e) {
                // Any exception from the nested parsers or the constructor is wrapped in a Kotlin
                // Result failure value instead of propagating.
                constructor_impl = kotlin.ResultKt.createFailure(e);
            }

            // The failure value becomes null; any other value is the built Ad.
            return (Ad) ((constructor_impl instanceof kotlin.Result.Failure) ? null : constructor_impl);
        }
    }
}
