package com.naver.ads.internal.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.ads.video.vast.ResolvedAd;
import com.naver.ads.video.vast.ResolvedNonLinear;

/**
 * An ad whose selected creative is a non-linear (overlay) one, shown over the content.
 */
public final class NonLinearAd extends TrackedAd.TrackedAdItem<ResolvedNonLinear> {
    public static final Parcelable.Creator<NonLinearAd> CREATOR = new Parcelable.Creator<NonLinearAd>() {
        @Override
        public NonLinearAd createFromParcel(Parcel parcel) {
            ClassLoader loader = NonLinearAd.class.getClassLoader();
            return new NonLinearAd((ResolvedAd) parcel.readParcelable(loader),
                    (ResolvedNonLinear) parcel.readParcelable(loader));
        }

        @Override
        public NonLinearAd[] newArray(int size) {
            return new NonLinearAd[size];
        }
    };

    private final ResolvedAd ad;
    private final ResolvedNonLinear creative;
    private final IconTracker playbackData;

    public NonLinearAd(ResolvedAd ad, ResolvedNonLinear creative) {
        super(ad);
        this.ad = ad;
        this.creative = creative;
        this.playbackData = getTracker(creative);
    }

    @Override
    public ResolvedNonLinear getCreative() {
        return creative;
    }

    @Override
    public IconTracker getPlaybackData() {
        return playbackData;
    }

    @Override
    public int getLinearBitrate() {
        return 0;
    }

    @Override
    public int getLinearHeight() {
        return 0;
    }

    @Override
    public int getLinearWidth() {
        return 0;
    }

    /**
     * The overlay's declared size; 0 when the creative leaves it out.
     */
    @Override
    public int getNonLinearHeight() {
        return creative.getHeight() != null ? creative.getHeight() : 0;
    }

    @Override
    public int getNonLinearWidth() {
        return creative.getWidth() != null ? creative.getWidth() : 0;
    }

    @Override
    public boolean isLinear() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(ad, flags);
        out.writeParcelable(creative, flags);
    }
}
