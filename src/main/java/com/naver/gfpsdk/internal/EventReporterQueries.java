/*
 * Gathers the optional values attached to an ad event report, namely creative type, banner size,
 * error, stat type, three durations and a native resolve result. Values arrive through Builder or
 * a constructor, and toMap turns the non-null ones into a map of short keys such as "ct", "rt" and
 * "t0", leaving out negative response durations and NOT_PREMIUM. writeToParcel and
 * Creator.createFromParcel carry every field through a Parcel in one fixed order, writing an int
 * presence flag before each nullable field except the banner size. equals and hashCode compare all
 * eight fields.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.gfpsdk.EventTrackingStatType;
import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.provider.NativeAdResolveResult;

import java.util.LinkedHashMap;
import java.util.Map;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventReporterQueries implements Parcelable {
    /**
     * Every field may be null, and a null field adds no entry in toMap.
     */
    public final CreativeType creativeType;
    public final GfpBannerAdSize bannerAdSize;
    public final GfpError error;
    public final EventTrackingStatType eventTrackingStatType;
    /**
     * Kept in toMap as "rt" only when zero or positive.
     */
    public final Long responseTimeMillis;
    /**
     * Kept in toMap as "t0" only when zero or positive.
     */
    public final Long adCallResTimeMillis;
    public final NativeAdResolveResult nativeAdResolveResult;
    /**
     * Added to toMap as "t2" whenever non-null, with no sign check.
     */
    public final Long elapsedTimeMillis;
    /**
     * Holds no members beyond its constructors.
     */
    public static final EventReporterQueries.Companion Companion = new EventReporterQueries.Companion((DefaultConstructorMarker)null);
    public static final Parcelable.Creator<EventReporterQueries> CREATOR = new Creator();

    public int describeContents() {
        return 0;
    }

    /**
     * A nullable field is written as flag 1 followed by its value, or as flag 0 alone; enums
     * travel as their name() string and the Long fields as raw longs. Creator.createFromParcel
     * reads in this same order, so the two methods must change together.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        if (this.creativeType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(creativeType.name());
        }

        // No flag is written here; writeSerializable encodes null itself and the reader uses
        // readSerializable directly.
        out.writeSerializable(this.bannerAdSize);
        if (this.error == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.error.writeToParcel(out, flags);
        }

        if (this.eventTrackingStatType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(eventTrackingStatType.name());
        }

        // This one local is reused to unbox each of the three Long fields after its presence flag.
        Long responseTimeMillis;
        if (this.responseTimeMillis == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            responseTimeMillis = this.responseTimeMillis;
            out.writeLong((long)responseTimeMillis);
        }

        if (this.adCallResTimeMillis == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            responseTimeMillis = this.adCallResTimeMillis;
            out.writeLong((long)responseTimeMillis);
        }

        if (this.nativeAdResolveResult == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(nativeAdResolveResult.name());
        }

        if (this.elapsedTimeMillis == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            responseTimeMillis = this.elapsedTimeMillis;
            out.writeLong((long)responseTimeMillis);
        }

    }

    public EventReporterQueries(CreativeType creativeType, GfpBannerAdSize bannerAdSize, GfpError error, EventTrackingStatType eventTrackingStatType, Long responseTimeMillis, Long adCallResTimeMillis, NativeAdResolveResult nativeAdResolveResult, Long elapsedTimeMillis) {
        this.creativeType = creativeType;
        this.bannerAdSize = bannerAdSize;
        this.error = error;
        this.eventTrackingStatType = eventTrackingStatType;
        this.responseTimeMillis = responseTimeMillis;
        this.adCallResTimeMillis = adCallResTimeMillis;
        this.nativeAdResolveResult = nativeAdResolveResult;
        this.elapsedTimeMillis = elapsedTimeMillis;
    }

    public EventReporterQueries() {
        // Mask 255 sets all eight low bits, so every field is null and toMap on the result returns
        // an empty map.
        this((CreativeType)null, (GfpBannerAdSize)null, (GfpError)null, (EventTrackingStatType)null, (Long)null, (Long)null, (NativeAdResolveResult)null, (Long)null, 255, (DefaultConstructorMarker)null);
    }

    /**
     * Builds a LinkedHashMap, so entries keep insertion order: ct, sz, st, erc, ersc, erm, rt, t0,
     * prm, t2, skipping any field that is absent or filtered out.
     */
    public final Map toMap() {
        Map map = (Map)(new LinkedHashMap());
        if (this.creativeType != null) {
            map.put("ct", this.creativeType);
        }

        if (this.bannerAdSize != null) {
            map.put("sz", this.bannerAdSize);
        }

        if (this.eventTrackingStatType != null) {
            map.put("st", this.eventTrackingStatType);
        }

        // When both an error and a stat type are set, the error's stat replaces the "st" value
        // written above; because the key already exists, the LinkedHashMap keeps it in its earlier
        // position after "sz".
        if (this.error != null) {
            map.put("st", this.error.getStat());
            map.put("erc", this.error.getErrorCode());
            map.put("ersc", this.error.getErrorSubCode());
            map.put("erm", this.error.getErrorMessage());
        }

        // Negative durations are left out.
        Long responseTimeMillis;
        // Example: responseTimeMillis of -1 adds no "rt" entry, while 0 adds "rt" with value 0.
        if (this.responseTimeMillis != null) {
            if (this.responseTimeMillis >= 0L) {
                responseTimeMillis = this.responseTimeMillis;
            } else {
                responseTimeMillis = null;
            }

            if (responseTimeMillis != null) {
                map.put("rt", responseTimeMillis.longValue());
            }
        }

        Long adCallResTimeMillis;
        if (this.adCallResTimeMillis != null) {
            if (this.adCallResTimeMillis >= 0L) {
                adCallResTimeMillis = this.adCallResTimeMillis;
            } else {
                adCallResTimeMillis = null;
            }

            if (adCallResTimeMillis != null) {
                map.put("t0", adCallResTimeMillis.longValue());
            }
        }

        NativeAdResolveResult nativeAdResolveResult;
        if (this.nativeAdResolveResult != null) {
            // NOT_PREMIUM produces no "prm" entry; any other result is stored as its getValue().
            if (this.nativeAdResolveResult != NativeAdResolveResult.NOT_PREMIUM) {
                nativeAdResolveResult = this.nativeAdResolveResult;
            } else {
                nativeAdResolveResult = null;
            }

            if (nativeAdResolveResult != null) {
                map.put("prm", nativeAdResolveResult.getValue());
            }
        }

        if (this.elapsedTimeMillis != null) {
            map.put("t2", this.elapsedTimeMillis.longValue());
        }

        return map;
    }

    /**
     * The enum fields are compared by identity, and the others through Intrinsics.areEqual, which
     * treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventReporterQueries)) {
            return false;
        } else {
            EventReporterQueries that = (EventReporterQueries)other;
            if (this.creativeType !=  that.creativeType) {
                return false;
            } else if (!Intrinsics.areEqual(this.bannerAdSize,that.bannerAdSize)) {
                return false;
            } else if (!Intrinsics.areEqual(this.error,that.error)) {
                return false;
            } else if (this.eventTrackingStatType != that.eventTrackingStatType) {
                return false;
            } else if (!Intrinsics.areEqual(this.responseTimeMillis,that.responseTimeMillis)) {
                return false;
            } else if (!Intrinsics.areEqual(this.adCallResTimeMillis,that.adCallResTimeMillis)) {
                return false;
            } else if (this.nativeAdResolveResult != that.nativeAdResolveResult) {
                return false;
            } else {
                return Intrinsics.areEqual(this.elapsedTimeMillis, that.elapsedTimeMillis);
            }
        }
    }

    /**
     * Uses the same multiply-by-31 scheme over all eight fields, with null counting as 0, so it
     * agrees with equals.
     */
    public int hashCode() {
        int elapsedTimeHash = 0;
        int result = this.creativeType == null ? 0 : this.creativeType.hashCode();

        result = result * 31 + (this.bannerAdSize == null ? 0 : this.bannerAdSize.hashCode());
        result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
        result = result * 31 + (this.eventTrackingStatType == null ? 0 : this.eventTrackingStatType.hashCode());
        result = result * 31 + (this.responseTimeMillis == null ? 0 : this.responseTimeMillis.hashCode());
        result = result * 31 + (this.adCallResTimeMillis == null ? 0 : this.adCallResTimeMillis.hashCode());
        result = result * 31 + (this.nativeAdResolveResult == null ? 0 : this.nativeAdResolveResult.hashCode());
        result = result * 31;
        if (this.elapsedTimeMillis != null) {
            elapsedTimeHash = this.elapsedTimeMillis.hashCode();
        }

        return result + elapsedTimeHash;
    }

    public String toString() {
        return "EventReporterQueries(creativeType=" + this.creativeType + ", bannerAdSize=" + this.bannerAdSize + ", error=" + this.error + ", eventTrackingStatType=" + this.eventTrackingStatType + ", responseTimeMillis=" + this.responseTimeMillis + ", adCallResTimeMillis=" + this.adCallResTimeMillis + ", nativeAdResolveResult=" + this.nativeAdResolveResult + ", elapsedTimeMillis=" + this.elapsedTimeMillis + ')';
    }

    // Each set bit of mask makes the matching parameter fall back to null.
    public EventReporterQueries(CreativeType creativeType, GfpBannerAdSize bannerAdSize, GfpError error, EventTrackingStatType eventTrackingStatType, Long responseTimeMillis, Long adCallResTimeMillis, NativeAdResolveResult nativeAdResolveResult, Long elapsedTimeMillis, int mask, DefaultConstructorMarker constructorMarker) {
        // The bits 1, 2, 4 up to 128 map to the eight parameters in order; for example mask 3
        // nulls creativeType and bannerAdSize and passes the other six through unchanged.
        this((mask & 1) != 0 ? null : creativeType,
                (mask & 2) != 0 ? null : bannerAdSize,
                (mask & 4) != 0 ? null : error,
                (mask & 8) != 0 ? null : eventTrackingStatType,
                (mask & 16) != 0 ? null : responseTimeMillis,
                (mask & 32) != 0 ? null : adCallResTimeMillis,
                (mask & 64) != 0 ? null : nativeAdResolveResult,
                (mask & 128) != 0 ? null : elapsedTimeMillis);
    }

    public static final class Creator implements Parcelable.Creator<EventReporterQueries> {
        public final EventReporterQueries[] newArray(int size) {
            return new EventReporterQueries[size];
        }

        /**
         * Reads back in writeToParcel's order and builds the instance through the eight-argument
         * constructor.
         */
        public final EventReporterQueries createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            CreativeType creativeType = null;
            if (parcel.readInt() != 0) {
                // Enum names are resolved with valueOf-style lookups, so an unknown name in the
                // parcel throws rather than giving null.
                creativeType = CreativeType.fromName(parcel.readString());
            }

            // Read without a flag, matching the writeSerializable call that writes this field.
            GfpBannerAdSize bannerAdSize = (GfpBannerAdSize)parcel.readSerializable();
            GfpError error = null;
            if (parcel.readInt() != 0) {
                error = GfpError.CREATOR.createFromParcel(parcel);
            }

            EventTrackingStatType eventTrackingStatType = null;
            if (parcel.readInt() != 0) {
                eventTrackingStatType = EventTrackingStatType.valueOf(parcel.readString());
            }

            Long responseTimeMillis = (Long)null;
            if (parcel.readInt() != 0) {
                responseTimeMillis = parcel.readLong();
            }

            Long adCallResTimeMillis = (Long)null;
            if (parcel.readInt() != 0) {
                adCallResTimeMillis = parcel.readLong();
            }

            NativeAdResolveResult nativeAdResolveResult = null;
            if (parcel.readInt() != 0) {
                nativeAdResolveResult = NativeAdResolveResult.valueOf(parcel.readString());
            }

            Long elapsedTimeMillis = (Long)null;
            if (parcel.readInt() != 0) {
                elapsedTimeMillis = parcel.readLong();
            }

            return new EventReporterQueries(creativeType, bannerAdSize, error, eventTrackingStatType, responseTimeMillis, adCallResTimeMillis, nativeAdResolveResult, elapsedTimeMillis);
        }
    }

    /**
     * Every field starts as null, and build copies the current values into a new instance, so one
     * builder can produce several reports. The fields are public and can also be assigned
     * directly, which skips the null checks in the setters.
     */
    public static final class Builder {
        public GfpBannerAdSize bannerAdSize;
        public GfpError error;
        public CreativeType creativeType;
        public Long responseTimeMillis;
        public EventTrackingStatType eventTrackingStatType;
        public Long adCallResTimeMillis;
        public NativeAdResolveResult nativeAdResolveResult;
        public Long elapsedTimeMillis;

        /**
         * Null is rejected here; to leave the creative type unset, do not call this setter.
         */
        public final EventReporterQueries.Builder setCreativeType(CreativeType creativeType) {
            Intrinsics.checkNotNullParameter(creativeType, "creativeType");
            this.creativeType = creativeType;
            return this;
        }

        /**
         * Accepts null, which clears a size set earlier.
         */
        public final EventReporterQueries.Builder setBannerAdSize(GfpBannerAdSize bannerAdSize) {
            this.bannerAdSize = bannerAdSize;
            return this;
        }

        public final EventReporterQueries.Builder setError(GfpError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
            return this;
        }

        public final EventReporterQueries.Builder setEventTrackingStatType(EventTrackingStatType eventTrackingStatType) {
            Intrinsics.checkNotNullParameter(eventTrackingStatType, "eventTrackingStatType");
            this.eventTrackingStatType = eventTrackingStatType;
            return this;
        }

        /**
         * The primitive is boxed, so after this call the field is never null, even for a value of
         * 0.
         */
        public final EventReporterQueries.Builder setResponseTimeMillis(long timeMillis) {
            this.responseTimeMillis = timeMillis;
            return this;
        }

        public final EventReporterQueries.Builder setAdCallResTimeMillis(long timeMillis) {
            this.adCallResTimeMillis = timeMillis;
            return this;
        }

        /**
         * Accepts null, which clears a result set earlier.
         */
        public final EventReporterQueries.Builder setNativeAdResolveResult(NativeAdResolveResult nativeAdResolveResult) {
            this.nativeAdResolveResult = nativeAdResolveResult;
            return this;
        }

        public final EventReporterQueries.Builder setElapsedTimeMillis(long timeMillis) {
            this.elapsedTimeMillis = timeMillis;
            return this;
        }

        public final EventReporterQueries build() {
            // Passes the fields in constructor order; a field never set stays null and is left out
            // of toMap.
            return new EventReporterQueries(
                    this.creativeType,
                    this.bannerAdSize,
                    this.error,
                    this.eventTrackingStatType,
                    this.responseTimeMillis,
                    this.adCallResTimeMillis,
                    this.nativeAdResolveResult,
                    this.elapsedTimeMillis
            );
        }
    }

    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
