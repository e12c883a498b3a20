/*
 * Describes one tracker URI with a one-time flag, a mutable fired flag and a postfix path, and
 * carries it through Android Parcels. Its extra constructors and copyWithDefaults follow Kotlin's
 * default-argument pattern, where bits of an int mask choose which arguments fall back to
 * defaults. Equality and hashing cover all four fields, including fired.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NonProgressEventTracker extends BaseEventTracker implements Parcelable {
    public static final Parcelable.Creator<NonProgressEventTracker> CREATOR = new NonProgressEventTrackerCreator();

    @NonNull
    public final String uri;
    public final boolean oneTime;
    /**
     * Mutable and part of equals and hashCode, so setFired changes both; a tracker should not
     * change fired while it is a key in a hash-based collection.
     */
    public boolean fired;

    /**
     * Public and non-final, with no setter here; the mask constructors default it to an empty
     * string.
     */
    @NonNull
    public String postfixPath;

    public NonProgressEventTracker(@NonNull String uri, boolean oneTime) {
        // Mask 12 sets bits 4 and 8, so fired takes false and postfixPath an empty string.
        this(uri, oneTime, false, null, 12, null);
    }

    public NonProgressEventTracker(@NonNull String uri, boolean oneTime, boolean fired) {
        // Mask 8 defaults only postfixPath; the given fired is kept.
        this(uri, oneTime, fired, null, 8, null);
    }

    @NonNull
    public final NonProgressEventTracker copy(@NonNull String uri, boolean oneTime, boolean fired, @NonNull String postfixPath) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(postfixPath, "postfixPath");
        return new NonProgressEventTracker(uri, oneTime, fired, postfixPath);
    }

    public NonProgressEventTracker(String uri, boolean oneTime, boolean fired, String postfixPath, int mask, DefaultConstructorMarker marker) {
        // Bit 4 replaces fired with false and bit 8 replaces postfixPath with an empty string,
        // whatever was passed; e.g. mask 12 with fired true still yields fired false.
        this(uri, oneTime, (mask & 4) != 0 ? false : fired, (mask & 8) != 0 ? "" : postfixPath);
    }

    public NonProgressEventTracker(@NonNull String uri, boolean oneTime, boolean fired, @NonNull String postfixPath) {
        super(null);
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(postfixPath, "postfixPath");
        this.uri = uri;
        this.oneTime = oneTime;
        this.fired = fired;
        this.postfixPath = postfixPath;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NonProgressEventTracker)) {
            return false;
        }
        NonProgressEventTracker that = (NonProgressEventTracker) other;
        if (!Intrinsics.areEqual(getUri(), that.getUri())) {
            return false;
        }
        if (isOneTime() != that.isOneTime()) {
            return false;
        }
        if (isFired() != that.isFired()) {
            return false;
        }
        return Intrinsics.areEqual(getPostfixPath(), that.getPostfixPath());
    }

    public int hashCode() {
        return (((((getUri().hashCode() * 31) + (isOneTime() ? 1 : 0)) * 31) + (isFired() ? 1 : 0)) * 31) + getPostfixPath().hashCode();
    }

    @NonNull
    public String toString() {
        return "NonProgressEventTracker(uri=" + getUri() + ", oneTime=" + isOneTime() + ", fired=" + isFired() + ", postfixPath=" + getPostfixPath() + ")";
    }

    /**
     * Writes uri, oneTime, fired, postfixPath, with booleans as 1 or 0; the creator reads in this
     * same order.
     */
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.uri);
        out.writeInt(this.oneTime ? 1 : 0);
        out.writeInt(this.fired ? 1 : 0);
        out.writeString(this.postfixPath);
    }

    public static final class NonProgressEventTrackerCreator implements Parcelable.Creator<NonProgressEventTracker> {
        @NonNull
        public NonProgressEventTracker createFromParcel(@NonNull Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates arguments left to right, so the two readInt calls yield oneTime then
            // fired, matching the write order.
            return new NonProgressEventTracker(in.readString(), in.readInt() != 0, in.readInt() != 0, in.readString());
        }

        @Override
        @NonNull
        public NonProgressEventTracker[] newArray(int size) {
            return new NonProgressEventTracker[size];
        }
    }

    @Override
    public void setFired(boolean fired) {
        this.fired = fired;
    }

    @Override
    public boolean isFired() {
        return this.fired;
    }

    @Override
    public boolean isOneTime() {
        return this.oneTime;
    }

    @Override
    @NonNull
    public String getPostfixPath() {
        return this.postfixPath;
    }

    @Override
    @NonNull
    public String getUri() {
        return this.uri;
    }

    /**
     * Mask bits 1, 2, 4 and 8 keep the tracker's own uri, oneTime, fired and postfixPath instead
     * of the argument; e.g. mask 11 (1+2+8) copies everything except fired, which comes from the
     * argument. The last parameter is ignored.
     */
    public static /* synthetic */ NonProgressEventTracker copyWithDefaults(NonProgressEventTracker tracker, String uri, boolean oneTime, boolean fired, String postfixPath, int mask, Object unused) {
        return tracker.copy((mask & 1) != 0 ? tracker.getUri() : uri, (mask & 2) != 0 ? tracker.isOneTime() : oneTime, (mask & 4) != 0 ? tracker.isFired() : fired, (mask & 8) != 0 ? tracker.getPostfixPath() : postfixPath);
    }
}
