/*
 * Represents an SDK error as an immutable value made of an error type, a sub-code, a message and a
 * tracking stat. The numeric code comes from the type when the object is built. The Companion
 * factories fill in defaults: the type's default message when none is given, and the ERROR stat
 * when none is given. The static createError methods forward to these factories. Instances travel
 * through a Parcel by writing and reading their fields in one fixed order, and toString renders
 * them as indented JSON.
 */
package com.naver.gfpsdk;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Result;
import kotlin.ResultKt;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class GfpError implements Parcelable {

    public static final Companion Companion = new Companion(null);

    public final GfpErrorType errorType;

    public final String errorSubCode;

    public final String errorMessage;
    public final EventTrackingStatType stat;

    public final int getErrorCode() {
        return errorCode;
    }

    /**
     * Derived from errorType in the constructor and never written to a Parcel, so it is recomputed
     * when an instance is rebuilt from one; equals and hashCode leave it out because the type
     * already determines it.
     */
    public final int errorCode;

    public GfpError(GfpErrorType errorType,
                    String errorSubCode,
                    String errorMessage,
                    EventTrackingStatType stat) {


        // All four arguments must be non-null; each check throws NullPointerException before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(errorSubCode, "errorSubCode");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(stat, "stat");

        this.errorType = errorType;
        this.errorSubCode = errorSubCode;
        this.errorMessage = errorMessage;
        this.stat = stat;

        this.errorCode = errorType.getErrorCode();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null errorMessage is allowed here; mask 8 only forces stat to null, so createWithStat
         * picks the type's default message for a null message and the ERROR stat.
         */
        public final GfpError create(GfpErrorType errorType, String errorSubCode, String errorMessage) {
            Intrinsics.checkNotNullParameter(errorType, "errorType");
            Intrinsics.checkNotNullParameter(errorSubCode, "errorSubType");
            return createWithStat$default(this, errorType, errorSubCode, errorMessage, null, 8, null);
        }

        /**
         * Bit 4 of mask replaces the message with null and bit 8 replaces the stat with null;
         * other bits and the last argument are ignored.
         */
        public static GfpError createWithStat$default(Companion companion, GfpErrorType errorType, String errorSubType, String errorMessage, EventTrackingStatType eventTrackingStatType, int mask, Object unused) {
            if ((mask & 4) != 0) {
                errorMessage = null;
            }
            if ((mask & 8) != 0) {
                eventTrackingStatType = null;
            }
            return companion.createWithStat(errorType, errorSubType, errorMessage, eventTrackingStatType);
        }

        public final GfpError createWithStat(GfpErrorType errorType, String errorSubCode, String errorMessage, EventTrackingStatType stat) {
            Intrinsics.checkNotNullParameter(errorType, "errorType");
            Intrinsics.checkNotNullParameter(errorSubCode, "errorSubType");

            // Example: createWithStat(type, "sub", null, null) yields a message of
            // type.getDefaultErrorMessage() and a stat of ERROR, while an explicit message or stat
            // is kept as given.
            final String finalErrorMessage = errorMessage == null ?
                    errorType.getDefaultErrorMessage() : errorMessage;
            final EventTrackingStatType finalStat = stat == null ? EventTrackingStatType.ERROR : stat;

            return new GfpError(errorType, errorSubCode, finalErrorMessage, finalStat);
        }

        public Companion() {
        }

    }

    public static final GfpError createError(GfpErrorType errorType, String errorSubCode, String errorMessage) {
        return Companion.create(errorType, errorSubCode, errorMessage);
    }

    public static final GfpError createErrorWithStat(GfpErrorType errorType, String errorSubCode, String errorMessage, EventTrackingStatType stat) {
        return Companion.createWithStat(errorType, errorSubCode, errorMessage, stat);
    }

    public final GfpErrorType getErrorType() {
        return errorType;
    }

    public final String getErrorSubCode() {
        return errorSubCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final EventTrackingStatType getStat() {
        return stat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Enums are written by name rather than ordinal; the order type, sub-code, message, stat
        // must stay identical to the read order in createFromParcel.
        out.writeString(errorType.name());
        out.writeString(errorSubCode);
        out.writeString(errorMessage);
        out.writeString(stat.name());
    }

    public static final Creator<GfpError> CREATOR =
            new Creator<GfpError>() {

                @Override
                public GfpError createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Java evaluates these arguments left to right, so the four reads follow the
                    // write order; valueOf throws if a stored name is no longer a constant.
                    return new GfpError(GfpErrorType.valueOf(parcel.readString()),
                            parcel.readString(),
                            parcel.readString(),
                            EventTrackingStatType.valueOf(parcel.readString()));
                }

                @Override
                public GfpError[] newArray(int size) {
                    return new GfpError[size];
                }
            };

    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The JSON carries the numeric code, not the type name, and stat is put as the enum object
        // itself.
        jsonObject.put("errorCode", errorCode);
        jsonObject.put("errorSubCode", errorSubCode);
        jsonObject.put("errorMessage", errorMessage);
        jsonObject.put("stat", stat);
        return jsonObject;
    }

    @Override
    public String toString() {
        Object result;
        // Any throwable from toJson or the indented toString(2) becomes a failure value, which is
        // swapped for the fixed text below, so toString does not propagate it.
        try {
            result = toJson().toString(2);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if ((result instanceof kotlin.Result.Failure)) {
            result = "Error forming toString output.";
        }
        return (String) result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GfpError)) {
            return false;
        }
        GfpError gfpError = (GfpError) other;
        if (this.errorType != gfpError.errorType || !Intrinsics.areEqual(this.errorSubCode, gfpError.errorSubCode) || !Intrinsics.areEqual(this.errorMessage, gfpError.errorMessage)) {
            return false;
        }
        return this.stat == gfpError.stat;
    }

    public int hashCode() {
        // Uses the same four fields as equals, so equal errors hash alike; the constructor checks
        // guarantee none is null.
        return (((((this.errorType.hashCode() * 31) + this.errorSubCode.hashCode()) * 31) + this.errorMessage.hashCode()) * 31) + this.stat.hashCode();
    }
}
