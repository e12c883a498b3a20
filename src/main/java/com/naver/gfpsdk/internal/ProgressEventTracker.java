/*
 * Describes a tracker tied to a numeric offset, holding the URI to call, whether it fires once,
 * the offset, a fired flag and a postfix path. Uri, one-time flag and offset are fixed at
 * construction. Fired changes through setFired or the base class's fire(), and a new postfixPath
 * is set by making a copy through copy$default, as EventTrackerMap.appendPostfix does. Instances
 * can cross a Parcel, and equality and hashing cover all five values.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressEventTracker extends BaseEventTracker implements Parcelable {
    public static final Parcelable.Creator<ProgressEventTracker> CREATOR = new Creator();
    public final long offset;
    public final boolean oneTime;
    public final String uri;

    /**
     * Mutable and part of equals and hashCode, so firing a tracker changes how it compares and
     * hashes.
     */
    public boolean fired;
    /**
     * Every constructor path checks it for null or supplies an empty string.
     */
    public String postfixPath;

    public static final class Creator implements Parcelable.Creator<ProgressEventTracker> {
        @Override // android.os.Parcelable.Creator
        public final ProgressEventTracker createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads fields in writeToParcel's order, turning each stored int back into a boolean
            // by testing for non-zero.
            return new ProgressEventTracker(parcel.readString(), parcel.readInt() != 0, parcel.readLong(), parcel.readInt() != 0, parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final ProgressEventTracker[] newArray(int size) {
            return new ProgressEventTracker[size];
        }
    }

    public ProgressEventTracker(String uri, boolean oneTime, long offset) {
        // Mask 24 sets bits 8 and 16, so fired defaults to false and postfixPath to an empty
        // string.
        this(uri, oneTime, offset, false, null, 24, null);
        Intrinsics.checkNotNullParameter(uri, "uri");
    }

    // Each set bit of mask keeps the current value of the matching field.
    public static ProgressEventTracker copy$default(ProgressEventTracker progressEventTracker, String uri, boolean oneTime, long offset, boolean fired, String postfixPath, int mask, Object marker) {
        // Bit 1 keeps the uri, 2 the one-time flag, 4 the offset, 8 the fired flag and 16 the
        // postfix path. For example, mask 7 keeps the first three and takes fired and postfixPath
        // from the arguments.
        String newUri = uri;
        if ((mask & 1) != 0) {
            newUri = progressEventTracker.getUri();
        }
        String copyUri = newUri;
        if ((mask & 2) != 0) {
            oneTime = progressEventTracker.isOneTime();
        }
        boolean copyOneTime = oneTime;
        if ((mask & 4) != 0) {
            offset = progressEventTracker.offset;
        }
        long copyOffset = offset;
        if ((mask & 8) != 0) {
            fired = progressEventTracker.isFired();
        }
        boolean copyFired = fired;
        if ((mask & 16) != 0) {
            postfixPath = progressEventTracker.getPostfixPath();
        }
        return progressEventTracker.copy(copyUri, copyOneTime, copyOffset, copyFired, postfixPath);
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
    public String getPostfixPath() {
        return this.postfixPath;
    }

    @Override
    public String getUri() {
        return this.uri;
    }

    /**
     * Returns a new tracker and leaves this one unchanged.
     */
    public final ProgressEventTracker copy(String uri, boolean oneTime, long offset, boolean fired, String postfixPath) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(postfixPath, "postfixPath");
        return new ProgressEventTracker(uri, oneTime, offset, fired, postfixPath);
    }

    public ProgressEventTracker(String uri, boolean oneTime, long offset, boolean fired) {
        // Mask 16 only resets postfixPath to an empty string; the given fired value is kept.
        this(uri, oneTime, offset, fired, null, 16, null);
        Intrinsics.checkNotNullParameter(uri, "uri");
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ProgressEventTracker(String uri, boolean oneTime, long offset, boolean fired, String postfixPath, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 are not consulted, so uri, oneTime and offset always pass through as
        // given.
        this(uri, oneTime, offset, (mask & 8) != 0 ? false : fired, (mask & 16) != 0 ? "" : postfixPath);
    }

    public ProgressEventTracker(String uri, boolean oneTime, long offset, boolean fired, String postfixPath) {
        super(null);
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(postfixPath, "postfixPath");
        this.uri = uri;
        this.oneTime = oneTime;
        this.offset = offset;
        this.fired = fired;
        this.postfixPath = postfixPath;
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
        if (!(other instanceof ProgressEventTracker)) {
            return false;
        }
        ProgressEventTracker progressEventTracker = (ProgressEventTracker) other;
        // All five values must match, including fired, so a fired tracker and an unfired copy are
        // not equal.
        if (!Intrinsics.areEqual(getUri(), progressEventTracker.getUri()) || isOneTime() != progressEventTracker.isOneTime() || this.offset != progressEventTracker.offset || isFired() != progressEventTracker.isFired() || !Intrinsics.areEqual(getPostfixPath(), progressEventTracker.getPostfixPath())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = getUri().hashCode() * 31;
        boolean isOneTime = isOneTime();
        int oneTimeHash = 0;
        if (isOneTime) {
            oneTimeHash = 1;
        }
        // Booleans count as 1 or 0 in the running 31-multiplier hash, which covers the same five
        // fields that equals compares.
        int hashCode2 = (((hashCode + oneTimeHash) * 31) + Long.hashCode(this.offset)) * 31;
        boolean isFired = isFired();
        int firedHash = 0;
        if (isFired) {
            firedHash = 1;
        }
        return ((hashCode2 + firedHash) * 31) + getPostfixPath().hashCode();
    }

    @Override
    public String toString() {
        return "ProgressEventTracker(uri=" + getUri() + ", oneTime=" + isOneTime() + ", offset=" + this.offset + ", fired=" + isFired() + ", postfixPath=" + getPostfixPath() + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.uri);
        // Booleans are written as 1 or 0, since createFromParcel reads them back with readInt.
        out.writeInt(this.oneTime ? 1 : 0);
        out.writeLong(this.offset);
        out.writeInt(this.fired ? 1 : 0);
        out.writeString(this.postfixPath);
    }
}
