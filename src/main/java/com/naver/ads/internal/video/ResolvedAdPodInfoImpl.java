package com.naver.ads.internal.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.ads.video.vast.ResolvedAdPodInfo;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

/**
 * Position of an ad in its pod, set once the whole VAST response is resolved.
 */
public final class ResolvedAdPodInfoImpl implements ResolvedAdPodInfo {
    public static final Parcelable.Creator<ResolvedAdPodInfoImpl> CREATOR = new Parcelable.Creator<ResolvedAdPodInfoImpl>() {
        @Override
        public ResolvedAdPodInfoImpl createFromParcel(Parcel parcel) {
            return new ResolvedAdPodInfoImpl(parcel.readInt(), parcel.readInt(), parcel.readLong());
        }

        @Override
        public ResolvedAdPodInfoImpl[] newArray(int size) {
            return new ResolvedAdPodInfoImpl[size];
        }
    };

    private final int adPosition;
    private final int totalAds;
    private final long timeOffsetMillis;

    public ResolvedAdPodInfoImpl(int adPosition, int totalAds, long timeOffsetMillis) {
        this.adPosition = adPosition;
        this.totalAds = totalAds;
        this.timeOffsetMillis = timeOffsetMillis;
    }

    /**
     * Bridge for the defaulted Kotlin parameters: bits 1, 2 and 4 of mask give 0 for the matching
     * argument.
     */
    public ResolvedAdPodInfoImpl(int adPosition, int totalAds, long timeOffsetMillis, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : adPosition, (mask & 2) != 0 ? 0 : totalAds, (mask & 4) != 0 ? 0L : timeOffsetMillis);
    }

    @Override
    public int getAdPosition() {
        return adPosition;
    }

    @Override
    public int getTotalAds() {
        return totalAds;
    }

    @Override
    public long getTimeOffsetMillis() {
        return timeOffsetMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(adPosition);
        out.writeInt(totalAds);
        out.writeLong(timeOffsetMillis);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedAdPodInfoImpl)) {
            return false;
        }
        ResolvedAdPodInfoImpl that = (ResolvedAdPodInfoImpl) other;
        return adPosition == that.adPosition && totalAds == that.totalAds && timeOffsetMillis == that.timeOffsetMillis;
    }

    @Override
    public int hashCode() {
        return (adPosition * 31 + totalAds) * 31 + Long.hashCode(timeOffsetMillis);
    }

    @Override
    public String toString() {
        return "ResolvedAdPodInfo(adPosition=" + adPosition + ", totalAds=" + totalAds + ", timeOffsetMillis=" + timeOffsetMillis + ")";
    }
}
