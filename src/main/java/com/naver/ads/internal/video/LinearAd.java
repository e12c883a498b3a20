package com.naver.ads.internal.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.ads.video.vast.ResolvedAd;
import com.naver.ads.video.vast.ResolvedLinear;
import com.naver.ads.video.vast.raw.MediaFile;

/**
 * An ad whose selected creative is a linear (video) one, with the media file chosen to play.
 */
public final class LinearAd extends TrackedAd.TrackedAdItem<ResolvedLinear> {
    public static final Parcelable.Creator<LinearAd> CREATOR = new Parcelable.Creator<LinearAd>() {
        @Override
        public LinearAd createFromParcel(Parcel parcel) {
            ClassLoader loader = LinearAd.class.getClassLoader();
            return new LinearAd((ResolvedAd) parcel.readParcelable(loader), (ResolvedLinear) parcel.readParcelable(loader),
                    (MediaFile) parcel.readParcelable(loader), parcel.readInt() != 0);
        }

        @Override
        public LinearAd[] newArray(int size) {
            return new LinearAd[size];
        }
    };

    private final ResolvedAd ad;
    private final ResolvedLinear creative;
    private final MediaFile mediaFile;
    private final boolean optimizationEnabled;
    private final IconTracker playbackData;

    public LinearAd(ResolvedAd ad, ResolvedLinear creative, MediaFile mediaFile, boolean optimizationEnabled) {
        super(ad);
        this.ad = ad;
        this.creative = creative;
        this.mediaFile = mediaFile;
        this.optimizationEnabled = optimizationEnabled;
        this.playbackData = getTracker(creative);
    }

    @Override
    public ResolvedLinear getCreative() {
        return creative;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }

    /**
     * True when the media file was picked by bitrate against the player's cap.
     */
    public boolean isOptimizationEnabled() {
        return optimizationEnabled;
    }

    public long getSkipOffset() {
        return creative.getSkipOffset();
    }

    @Override
    public IconTracker getPlaybackData() {
        return playbackData;
    }

    @Override
    public int getLinearBitrate() {
        return mediaFile.getBitrate();
    }

    @Override
    public int getLinearHeight() {
        return mediaFile.getHeight();
    }

    @Override
    public int getLinearWidth() {
        return mediaFile.getWidth();
    }

    @Override
    public int getNonLinearHeight() {
        return 0;
    }

    @Override
    public int getNonLinearWidth() {
        return 0;
    }

    @Override
    public boolean isLinear() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(ad, flags);
        out.writeParcelable(creative, flags);
        out.writeParcelable(mediaFile, flags);
        out.writeInt(optimizationEnabled ? 1 : 0);
    }
}
