/*
 * Holds a viewability setting as a ratio and an ms value that can be passed through a Parcel or
 * read from JSON. The Creator reads ratio then ms, in the order writeToParcel writes them. The
 * Companion's parse builds an instance from a JSON object and returns null for a null object or a
 * thrown error.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Result;
import kotlin.ResultKt;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.JsonParser;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ViewableImpConfig implements Parcelable {

    public static final ViewableImpConfigCompanion Companion = new ViewableImpConfigCompanion(null);
    public static final Parcelable.Creator<ViewableImpConfig> CREATOR = new Creator();
    public final double ratio;
    public final long ms;

    public static final class Creator implements Parcelable.Creator<ViewableImpConfig> {
        @Override // android.os.Parcelable.Creator
        public final ViewableImpConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the double before the long, in the same order writeToParcel writes them; a
            // mismatch would corrupt both values.
            return new ViewableImpConfig(parcel.readDouble(), parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public final ViewableImpConfig[] newArray(int size) {
            return new ViewableImpConfig[size];
        }
    }

    /**
     * Neither value is range-checked, so a negative or NaN ratio is stored as given.
     */
    public ViewableImpConfig(double ratio, long ms) {
        this.ratio = ratio;
        this.ms = ms;
    }

    public final long getMs() {
        return this.ms;
    }

    public final double getRatio() {
        return this.ratio;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewableImpConfig)) {
            return false;
        }
        ViewableImpConfig viewableImpConfig = (ViewableImpConfig) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals in step with Double.hashCode below.
        if (Double.compare(this.ratio, viewableImpConfig.ratio) != 0) {
            return false;
        }
        return this.ms == viewableImpConfig.ms;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(this.ratio) * 31) + Long.hashCode(this.ms);
    }

    @Override
    public String toString() {
        return "ViewableImpConfig(ratio=" + this.ratio + ", ms=" + this.ms + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeDouble(this.ratio);
        out.writeLong(this.ms);
    }

    public static final class ViewableImpConfigCompanion implements JsonParser {
        public ViewableImpConfigCompanion() {
        }

        public ViewableImpConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Returns null when the object is null or cannot be read.
        public ViewableImpConfig parse(JSONObject jsonObject) {
            Object result;
            Object parsed = null;
            if (jsonObject == null) {
                return null;
            }
            try {

                // A missing ratio gives 0.0 and a missing ms gives 0, so {"ratio": 0.5} yields
                // ratio 0.5 and ms 0.
                result = new ViewableImpConfig(
                        jsonObject.optDouble("ratio", 0.0d), jsonObject.optLong("ms"));
            } catch (Throwable throwable) {
                // A thrown error becomes a failure value, which the check below maps to a null
                // return.
                result = ResultKt.createFailure(throwable);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                parsed = result;
            }
            return (ViewableImpConfig) parsed;
        }
    }

}
