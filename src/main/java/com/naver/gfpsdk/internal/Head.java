/*
 * Carries a version string and a description string, built from a JSON object through the
 * Companion's parse or from a Parcel through CREATOR. Both fields are non-null once constructed.
 * Equality, hashing and the Parcel format all cover exactly these two fields, always in
 * version-then-description order.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Result;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.JsonParser;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class Head implements Parcelable {

    public static final HeadCompanion Companion = new HeadCompanion(null);
    public static final Parcelable.Creator<Head> CREATOR = new Head.HeadCreator();
    public final String version;
    public final String description;

    public Head(String version, String description) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(description, "description");
        this.version = version;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Head)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version,((Head) other).version)) {
            return false;
        }
        return Intrinsics.areEqual(this.description,((Head) other).description);
    }

    public int hashCode() {
        // No null handling is needed: the constructor rejects null for both fields.
        return (this.version.hashCode() * 31) + this.description.hashCode();
    }

    public String toString() {
        return "Head(version=" + this.version + ", description=" + this.description + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.version);
        out.writeString(this.description);
    }

    public static final class HeadCompanion implements JsonParser {

        public HeadCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public HeadCompanion() {
        }

        @Override
        public Head parse(JSONObject jsonObject) {
            Object parameter;
            if (jsonObject != null) {
                try {
                    // Absent keys become empty strings through optString, so an object with
                    // neither key still produces a Head rather than failing.
                    parameter = new Head(jsonObject.optString("version"), jsonObject.optString("description"));
                } catch (Throwable th) {
                    parameter = kotlin.ResultKt.createFailure(th);
                }
                // Exceptions from construction are caught as a Result failure and surface as null,
                // just like a null input object.
                return (Head) ((parameter instanceof kotlin.Result.Failure) ? null: parameter);
            }
            return null;
        }
    }

    public static final class HeadCreator implements Parcelable.Creator {
        public HeadCreator() {
        }

        @Override
        public final Head[] newArray(int size) {
            return new Head[size];
        }

        @Override
        public final Head createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Version is read first and description second, mirroring writeToParcel. Changing
            // either order alone would swap the fields on the receiving side.
            return new Head(
                parcel.readString(),
                parcel.readString()
            );
        }
    }
}
