/*
 * Holds an ad's width and height as two ints that can be passed through a Parcel or read from
 * JSON. The Creator reads width then height, matching the order writeToParcel writes them. The
 * Companion's parse builds an instance from a JSON object or returns null. Equality and hashing
 * compare both numbers.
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

public final class AdSize implements Parcelable {

    public static final AdSizeCompanion Companion = new AdSizeCompanion(null);
    public static final Parcelable.Creator<AdSize> CREATOR = new Creator();
    public final int height;
    public final int width;

    public static final class Creator implements Parcelable.Creator<AdSize> {
        @Override // android.os.Parcelable.Creator
        public final AdSize createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads width before height; changing either this order or the one in writeToParcel
            // would transpose every size sent across.
            return new AdSize(parcel.readInt(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final AdSize[] newArray(int size) {
            return new AdSize[size];
        }
    }

    /**
     * No range check is made, so zero or negative sizes are stored as given.
     */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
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
        if (!(other instanceof AdSize)) {
            return false;
        }
        AdSize adSize = (AdSize) other;
        if (this.width == adSize.width) {
            return this.height == adSize.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so 320 by 50 hashes to 320 * 31 + 50 = 9970.
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
    }

    @Override
    public String toString() {
        return "AdSize(width=" + this.width + ", height=" + this.height + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.width);
        out.writeInt(this.height);
    }

    public static final class AdSizeCompanion implements JsonParser {
        public AdSizeCompanion() {
        }

        public AdSizeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Returns null when the object is null or cannot be read.
        public AdSize parse(JSONObject jsonObject) {
            Object result;
            Object parsed = null;
            if (jsonObject == null) {
                return null;
            }
            try {

                // optInt returns 0 for a missing or unreadable key, so {"width": 320} gives
                // AdSize(320, 0) rather than null.
                result = new AdSize(jsonObject.optInt("width"), jsonObject.optInt("height"));
            } catch (Throwable throwable) {
                // Any thrown error becomes a failure value, which the check below maps to a null
                // return.
                result = ResultKt.createFailure(throwable);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                parsed = result;
            }
            return (AdSize) parsed;
        }
    }

}
