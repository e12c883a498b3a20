/*
 * Holds an ad style as a pair of type and id strings, built from a JSON object or passed through a
 * Parcel. JSON input goes through the Companion's parse. Parcel round trips go through
 * writeToParcel and CREATOR, which must read the two strings in the same order they are written.
 * Equality and hashing cover exactly these two fields.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Result;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.JsonParser;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AdStyle implements Parcelable {

    public static final AdStyleCompanion Companion = new AdStyleCompanion(null);
    public static final Parcelable.Creator<AdStyle> CREATOR = new AdStyle.AdStyleCreator();
    public final String type;
    public final String id;

    public AdStyle(String type, String id) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        this.type = type;
        this.id = id;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((AdStyle) other).type)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((AdStyle) other).id);
    }

    public int hashCode() {
        // Both fields are non-null after construction because the constructor checks them, so no
        // null handling is needed here.
        return (this.type.hashCode() * 31) + this.id.hashCode();
    }

    public String toString() {
        return "AdStyle(type=" + this.type + ", id=" + this.id + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.type);
        out.writeString(this.id);
    }

    public static final class AdStyleCompanion implements JsonParser {

        public AdStyleCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public AdStyleCompanion() {
        }

        @Override
        public AdStyle parse(JSONObject jsonObject) {
            Object parameter;
            if (jsonObject != null) {
                try {
                    // optString yields an empty string rather than null for a missing key, so
                    // absent fields still pass the constructor's null checks.
                    parameter = new AdStyle(jsonObject.optString("type"), jsonObject.optString("id"));
                } catch (Throwable th) {
                    parameter = kotlin.ResultKt.createFailure(th);
                }
                // Any exception thrown while building the style becomes a Result failure and is
                // reported as null. Callers therefore see null both for a null object and for a
                // failed parse.
                return (AdStyle) ((parameter instanceof kotlin.Result.Failure) ? null: parameter);
            }
            return null;
        }
    }

    public static final class AdStyleCreator implements Parcelable.Creator {
        public AdStyleCreator() {
        }

        @Override
        public final AdStyle[] newArray(int size) {
            return new AdStyle[size];
        }

        @Override
        public final AdStyle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads type before id, matching the write order in writeToParcel; swapping these
            // reads would silently exchange the two fields.
            return new AdStyle(
                parcel.readString(),
                parcel.readString()
            );
        }
    }
}
