/*
 * Describes a viewability threshold: the fraction of the ad that must be visible, and how long
 * that fraction must stay visible. It offers three preset thresholds and a companion that builds
 * one from waterfall config. Instances are compared by value over all three fields. They are
 * passed through a Parcel by writing and reading the ratio, the time and the label in one fixed
 * order.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveViewImpressionType implements Parcelable {
    /**
     * Fraction of the ad that must be visible, on a 0 to 1 scale; fromWaterfall divides the
     * configured percentage by 100 to fit this scale.
     */
    public final double visibleRatio;
    /**
     * How long, in milliseconds, the visible fraction must hold; 0 means being visible once is
     * enough, as in FULL_VISIBLE.
     */
    public final long visibleTimeMillis;
    /**
     * Readable label such as "50%+1s". It takes part in equals and hashCode, so two thresholds
     * with the same numbers but different labels are not equal.
     */
    public final String desc;

    public static final ActiveViewImpressionType FIFTY_PERCENT_1S = new ActiveViewImpressionType(0.5d, 1000, "50%+1s");

    public static final ActiveViewImpressionType FIFTY_PERCENT_2S = new ActiveViewImpressionType(0.5d, 2000, "50%+2s");

    public static final ActiveViewImpressionType FULL_VISIBLE = new ActiveViewImpressionType(1.0d, 0, "100%+0s");

    public static final ActiveViewImpressionTypeCompanion Companion = new ActiveViewImpressionTypeCompanion(null);

    public ActiveViewImpressionType(double visibleRatio, long visibleTimeMillis, String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.visibleRatio = visibleRatio;
        this.visibleTimeMillis = visibleTimeMillis;
        this.desc = desc;
    }

    public final double getVisibleRatio() {
        return this.visibleRatio;
    }

    public final long getVisibleTimeMillis() {
        return this.visibleTimeMillis;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveViewImpressionType)) {
            return false;
        }
        ActiveViewImpressionType activeViewImpressionType = (ActiveViewImpressionType) other;
        // Double.compare is used rather than ==, so NaN equals itself and 0.0 differs from -0.0.
        // This keeps equals consistent with Double.hashCode in hashCode.
        if (Double.compare(this.visibleRatio, activeViewImpressionType.visibleRatio) != 0) {
            return false;
        }
        if (this.visibleTimeMillis != activeViewImpressionType.visibleTimeMillis) {
            return false;
        }
        return Intrinsics.areEqual(this.desc, activeViewImpressionType.desc);
    }

    public int hashCode() {
        return (((Double.hashCode(this.visibleRatio) * 31) + Long.hashCode(this.visibleTimeMillis)) * 31) + this.desc.hashCode();
    }

    public String toString() {
        return "ActiveViewImpressionType(visibleRatio=" + this.visibleRatio + ", visibleTimeMillis=" + this.visibleTimeMillis + ", desc=" + this.desc + ")";
    }

    /**
     * The field order here is the wire format, and createFromParcel must read double, long, string
     * in exactly this order.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeDouble(this.visibleRatio);
        out.writeLong(this.visibleTimeMillis);
        out.writeString(this.desc);
    }

    public static final class ActiveViewImpressionCreator implements Parcelable.Creator<ActiveViewImpressionType> {
        @Override
        public final ActiveViewImpressionType[] newArray(int size) {
            return new ActiveViewImpressionType[size];
        }

        @Override
        public final ActiveViewImpressionType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            return new ActiveViewImpressionType(
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readString()
            );
        }
    }

    public static final class ActiveViewImpressionTypeCompanion {

        public ActiveViewImpressionTypeCompanion() {
        }

        public ActiveViewImpressionTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Falls back to 50%+1s when the config is missing or holds negative values; the ratio is a percentage capped at 100.
        public final ActiveViewImpressionType fromWaterfall(ViewableImpConfig config) {
            // Worked example: ratio 75 and ms 1500 give 0.75 and 1500, labelled "From Waterfall".
            // Ratio 250 is capped to 100 and gives 1.0. Ratio 0 and ms 0 are accepted and give 0.0
            // and 0.
            ActiveViewImpressionType activeViewImpressionTypeFlightHack = config == null || config.getRatio() < 0.0d || config.getMs() < 0
                    ? FIFTY_PERCENT_1S
                    : new ActiveViewImpressionType(kotlin.ranges.RangesKt.coerceAtMost(config.getRatio(), 100.0d) / 100.0d, config.getMs(), "From Waterfall");

            return activeViewImpressionTypeFlightHack != null ? activeViewImpressionTypeFlightHack : FIFTY_PERCENT_1S;
        }
    }

    public static final Parcelable.Creator<ActiveViewImpressionType> CREATOR = new ActiveViewImpressionCreator();
}
