/*
 * Holds an ad's two choice strings, privacy and mute, and moves them across processes through a
 * Parcel or reads them in from JSON. The Creator rebuilds an instance by reading the strings in
 * the same order writeToParcel writes them. The Companion's parse builds one from a JSON object
 * and turns any thrown error into a null result. Equality and hashing use both strings, so two
 * instances with the same text are interchangeable.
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

public final class AdChoice implements Parcelable {

    public static final AdChoiceCompanion Companion = new AdChoiceCompanion(null);
    public static final Parcelable.Creator<AdChoice> CREATOR = new Creator();
    public final String mute;
    public final String privacy;

    public static final class Creator implements Parcelable.Creator<AdChoice> {
        @Override // android.os.Parcelable.Creator
        public final AdChoice createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads privacy first and mute second; this must stay in step with writeToParcel, or
            // the two values come back swapped.
            return new AdChoice(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final AdChoice[] newArray(int size) {
            return new AdChoice[size];
        }
    }

    /**
     * Both arguments are checked for null up front, so every instance holds two non-null strings
     * and hashCode can call them directly.
     */
    public AdChoice(String privacy, String mute) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        Intrinsics.checkNotNullParameter(mute, "mute");
        this.privacy = privacy;
        this.mute = mute;
    }

    public final String getMute() {
        return this.mute;
    }

    public final String getPrivacy() {
        return this.privacy;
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
        if (!(other instanceof AdChoice)) {
            return false;
        }
        AdChoice adChoice = (AdChoice) other;
        if (Intrinsics.areEqual(this.privacy, adChoice.privacy)) {
            return Intrinsics.areEqual(this.mute, adChoice.mute);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: privacy "a" (hash 97) and mute "b" (hash 98) give 97 * 31 + 98 = 3105.
        return (this.privacy.hashCode() * 31) + this.mute.hashCode();
    }

    @Override
    public String toString() {
        return "AdChoice(privacy=" + this.privacy + ", mute=" + this.mute + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.privacy);
        out.writeString(this.mute);
    }

    public static final class AdChoiceCompanion implements JsonParser {
        public AdChoiceCompanion() {
        }

        public AdChoiceCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Returns null when the object is null or cannot be read.
        public AdChoice parse(JSONObject jsonObject) {
            Object result;
            Object parsed = null;
            if (jsonObject == null) {
                return null;
            }
            try {

                // The JSON key "priv" fills privacy; optString returns a string even when a key is
                // absent, so the constructor's null checks pass for missing keys.
                result = new AdChoice(jsonObject.optString("priv"), jsonObject.optString("mute"));
            } catch (Throwable throwable) {
                // A thrown error is wrapped as a failure value, and the check below turns it into
                // a null return instead of passing it on.
                result = ResultKt.createFailure(throwable);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                parsed = result;
            }
            return (AdChoice) parsed;
        }
    }

}
