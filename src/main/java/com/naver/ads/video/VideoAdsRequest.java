/*
 * Holds the options of one video ad request in final fields and carries them across process
 * boundaries through Parcel. Values come in through the main constructor. The mask constructor
 * swaps in defaults before delegating to it, and copy and copyWithDefaults build new instances
 * from an existing one. writeToParcel and Creator.createFromParcel must keep the same field order.
 * The content progress provider is accepted but never stored, so it is null in the getter, the
 * parcel, equals, hashCode and toString.
 */
package com.naver.ads.video;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import one.adconnection.sdk.internal.AdsRequest;
import one.adconnection.sdk.internal.ContentProgressProvider;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 동영상 광고 요청 옵션들을 묶은 요청 객체.
 */
public final class VideoAdsRequest implements AdsRequest, Parcelable {

    /**
     * Shared Companion instance; it holds no state and its constructors only create an empty
     * object.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Android looks up this static field to rebuild instances from a Parcel; reading is done by
     * the nested Creator.
     */
    public static final Parcelable.Creator<VideoAdsRequest> CREATOR = new Creator();

    /**
     * Never null: the constructor and copy both check it before an instance exists. It is also the
     * first value written to a parcel.
     */
    public final VideoAdsRequestSource source;

    public final boolean adWillAutoPlay;

    public final boolean adWillPlayMuted;

    public final boolean allowMultipleAds;

    /**
     * Becomes 5 when the mask constructor gets bit 0x10.
     */
    public final int maxRedirects;

    /**
     * Becomes 5000 when the mask constructor gets bit 0x20.
     */
    public final long vastLoadTimeout;

    public final boolean inStreamAd;

    /**
     * Nullable. The mask default is -1.0F, not null, and a parcel marks null with a leading int
     * flag.
     */
    public final Float contentDuration;

    public final String contentUrl;

    /**
     * May be null; it is written and read with Parcel's bundle methods.
     */
    public final Bundle extra;

    /**
     * 설정한 [source]를 통해 광고를 요청하는 [VideoAdsRequest] 객체를 생성하는 생성자.
     *
     * @param source 광고 요청 소스.
     * @param adWillAutoPlay 컨텐츠 재생 시 광고가 자동으로 재생 되는지에 대한 여부 전달.
     * @param adWillPlayMuted 컨텐츠 음소거 시 광고가 자동으로 음소거 되어 재생 되는지에 대한 여부 전달.
     * @param allowMultipleAds 동시에 여러 광고가 재생되는 것을 허용할지 여부.
     * @param maxRedirects 최대 리다이렉션 허용 횟수.
     * @param vastLoadTimeout 서버 응답을 기다릴 수 있는 최대 지속 시간.
     * @param inStreamAd 인 스트림 광고 여부.
     * @param contentProgressProvider 컨텐츠 진행 사항 정보. 저장되지 않음.
     * @param contentDuration 콘텐츠 길이.
     * @param contentUrl 콘텐츠 URL.
     * @param extra 추가적인 파라미터를 담은 번들 객체.
     */
    public VideoAdsRequest(
            VideoAdsRequestSource source,
            boolean adWillAutoPlay,
            boolean adWillPlayMuted,
            boolean allowMultipleAds,
            int maxRedirects,
            long vastLoadTimeout,
            boolean inStreamAd,
            ContentProgressProvider contentProgressProvider,
            Float contentDuration,
            String contentUrl,
            Bundle extra) {
        // Throws on a null source before any field is assigned, so no instance can exist without
        // one.
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.adWillAutoPlay = adWillAutoPlay;
        this.adWillPlayMuted = adWillPlayMuted;
        this.allowMultipleAds = allowMultipleAds;
        this.maxRedirects = maxRedirects;
        this.vastLoadTimeout = vastLoadTimeout;
        this.inStreamAd = inStreamAd;
        // No field receives contentProgressProvider, so the argument is dropped between inStreamAd
        // and contentDuration.
        this.contentDuration = contentDuration;
        this.contentUrl = contentUrl;
        this.extra = extra;
    }

    /**
     * [mask]에 표시된 인자 대신 기본값을 사용하는 생성자.
     */
    public VideoAdsRequest(
            VideoAdsRequestSource source,
            boolean adWillAutoPlay,
            boolean adWillPlayMuted,
            boolean allowMultipleAds,
            int maxRedirects,
            long vastLoadTimeout,
            boolean inStreamAd,
            ContentProgressProvider contentProgressProvider,
            Float contentDuration,
            String contentUrl,
            Bundle extra,
            int mask,
            DefaultConstructorMarker marker) {
        // Each set mask bit replaces its argument with a fixed default: autoplay true, muted
        // false, multiple ads false, redirects 5, timeout 5000, in-stream true, provider null,
        // duration -1.0F, url null, extra null. There is no branch for bit 0x1, so source always
        // comes from the argument. For example, mask 0x32 gives adWillAutoPlay true, maxRedirects
        // 5 and vastLoadTimeout 5000, with every other value as passed.
        this(
                source,
                (mask & 0x2) != 0 ? true : adWillAutoPlay,
                (mask & 0x4) != 0 ? false : adWillPlayMuted,
                (mask & 0x8) == 0 ? allowMultipleAds : false,
                (mask & 0x10) != 0 ? 5 : maxRedirects,
                (mask & 0x20) != 0 ? 5000L : vastLoadTimeout,
                (mask & 0x40) == 0 ? inStreamAd : true,
                (mask & 0x80) != 0 ? null : contentProgressProvider,
                (mask & 0x100) != 0 ? Float.valueOf(-1.0F) : contentDuration,
                (mask & 0x200) != 0 ? null : contentUrl,
                (mask & 0x400) == 0 ? extra : null);
    }

    public VideoAdsRequestSource getSource() {
        return source;
    }

    public boolean getAdWillAutoPlay() {
        return adWillAutoPlay;
    }

    public boolean getAdWillPlayMuted() {
        return adWillPlayMuted;
    }

    /**
     * 동시에 여러 광고가 재생되는 것을 허용할지 여부.
     */
    @Override
    public boolean getAllowMultipleAds() {
        return allowMultipleAds;
    }

    @Override
    public int getMaxRedirects() {
        return maxRedirects;
    }

    @Override
    public long getVastLoadTimeout() {
        return vastLoadTimeout;
    }

    public boolean getInStreamAd() {
        return inStreamAd;
    }

    /**
     * 컨텐츠 진행 사항 제공 객체. 저장되지 않으므로 항상 null을 반환.
     */
    public ContentProgressProvider getContentProgressProvider() {
        return null;
    }

    public Bundle getExtra() {
        return extra;
    }

    /**
     * [mask]에 표시된 인자 대신 [request]의 값을 사용하여 복사본을 만든다.
     */
    public static VideoAdsRequest copyWithDefaults(
            VideoAdsRequest request,
            VideoAdsRequestSource source,
            boolean adWillAutoPlay,
            boolean adWillPlayMuted,
            boolean allowMultipleAds,
            int maxRedirects,
            long vastLoadTimeout,
            boolean inStreamAd,
            ContentProgressProvider contentProgressProvider,
            Float contentDuration,
            String contentUrl,
            Bundle extra,
            int mask,
            Object marker) {
        // A set bit keeps the request's own value and a cleared bit takes the argument. For
        // example, mask 0x201 keeps the request's source and contentUrl and takes the rest from
        // the arguments. Bit 0x80 yields null, which matches the request's own provider, since it
        // never holds one. The result goes through copy, so a null source still throws.
        return request.copy(
                (mask & 0x1) != 0 ? request.source : source,
                (mask & 0x2) != 0 ? request.adWillAutoPlay : adWillAutoPlay,
                (mask & 0x4) != 0 ? request.adWillPlayMuted : adWillPlayMuted,
                (mask & 0x8) != 0 ? request.getAllowMultipleAds() : allowMultipleAds,
                (mask & 0x10) != 0 ? request.getMaxRedirects() : maxRedirects,
                (mask & 0x20) != 0 ? request.getVastLoadTimeout() : vastLoadTimeout,
                (mask & 0x40) != 0 ? request.inStreamAd : inStreamAd,
                (mask & 0x80) != 0 ? null : contentProgressProvider,
                (mask & 0x100) != 0 ? request.contentDuration : contentDuration,
                (mask & 0x200) != 0 ? request.contentUrl : contentUrl,
                (mask & 0x400) != 0 ? request.extra : extra);
    }

    /**
     * Checks source, then builds a new instance. The Bundle and other references are handed over
     * as they are, so the two requests share the same extra object.
     */
    public VideoAdsRequest copy(
            VideoAdsRequestSource source,
            boolean adWillAutoPlay,
            boolean adWillPlayMuted,
            boolean allowMultipleAds,
            int maxRedirects,
            long vastLoadTimeout,
            boolean inStreamAd,
            ContentProgressProvider contentProgressProvider,
            Float contentDuration,
            String contentUrl,
            Bundle extra) {
        Intrinsics.checkNotNullParameter(source, "source");
        return new VideoAdsRequest(
                source,
                adWillAutoPlay,
                adWillPlayMuted,
                allowMultipleAds,
                maxRedirects,
                vastLoadTimeout,
                inStreamAd,
                contentProgressProvider,
                contentDuration,
                contentUrl,
                extra);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order below must match the read order in Creator.createFromParcel exactly;
        // moving one step shifts every later read.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(source, flags);
        // Booleans go out as int 1 or 0 and are read back as "not zero".
        out.writeInt(adWillAutoPlay ? 1 : 0);
        out.writeInt(adWillPlayMuted ? 1 : 0);
        out.writeInt(allowMultipleAds ? 1 : 0);
        out.writeInt(maxRedirects);
        out.writeLong(vastLoadTimeout);
        out.writeInt(inStreamAd ? 1 : 0);
        // Always writes a null value, because the getter returns null. The reader consumes this
        // slot and discards it.
        out.writeValue(getContentProgressProvider());
        // A null duration is written as a single int 0. A value of 12.5 is written as int 1
        // followed by float 12.5, so the reader checks the flag before reading a float.
        if (contentDuration == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(contentDuration);
        }
        // writeString and writeBundle both accept null, so contentUrl and extra need no flag of
        // their own.
        out.writeString(contentUrl);
        out.writeBundle(extra);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoAdsRequest)) {
            return false;
        }
        VideoAdsRequest that = (VideoAdsRequest) other;
        // Fields are compared in declaration order; the first mismatch returns false.
        if (!Intrinsics.areEqual(source, that.source)) {
            return false;
        }
        if (adWillAutoPlay != that.adWillAutoPlay) {
            return false;
        }
        if (adWillPlayMuted != that.adWillPlayMuted) {
            return false;
        }
        if (allowMultipleAds != that.allowMultipleAds) {
            return false;
        }
        if (maxRedirects != that.maxRedirects) {
            return false;
        }
        if (vastLoadTimeout != that.vastLoadTimeout) {
            return false;
        }
        if (inStreamAd != that.inStreamAd) {
            return false;
        }
        // Both sides always return null here, so this check never fails.
        if (!Intrinsics.areEqual(getContentProgressProvider(), that.getContentProgressProvider())) {
            return false;
        }
        // Float.equals treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (!Intrinsics.areEqual(contentDuration, that.contentDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentUrl, that.contentUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(extra, that.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null check is needed because the constructor guarantees a non-null source.
        int result = source.hashCode();
        // Standard 31-multiplier fold. Each boolean adds 1 or 0; for example, adWillAutoPlay true
        // changes the result from 31*h to 31*h + 1.
        result = 31 * result + (adWillAutoPlay ? 1 : 0);
        result = 31 * result + (adWillPlayMuted ? 1 : 0);
        result = 31 * result + (allowMultipleAds ? 1 : 0);
        result = 31 * result + Integer.hashCode(maxRedirects);
        result = 31 * result + Long.hashCode(vastLoadTimeout);
        result = 31 * result + (inStreamAd ? 1 : 0);
        // Always adds 0, since the provider getter returns null.
        result = 31 * result + (getContentProgressProvider() == null ? 0 : getContentProgressProvider().hashCode());
        result = 31 * result + (contentDuration == null ? 0 : contentDuration.hashCode());
        result = 31 * result + (contentUrl == null ? 0 : contentUrl.hashCode());
        result = 31 * result + (extra == null ? 0 : extra.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The provider always prints as "null".
        return "VideoAdsRequest("
                + "source=" + source + ", "
                + "adWillAutoPlay=" + adWillAutoPlay + ", "
                + "adWillPlayMuted=" + adWillPlayMuted + ", "
                + "allowMultipleAds=" + allowMultipleAds + ", "
                + "maxRedirects=" + maxRedirects + ", "
                + "vastLoadTimeout=" + vastLoadTimeout + ", "
                + "inStreamAd=" + inStreamAd + ", "
                + "contentProgressProvider=" + getContentProgressProvider() + ", "
                + "contentDuration=" + contentDuration + ", "
                + "contentUrl=" + contentUrl + ", "
                + "extra=" + extra + ")";
    }

    /**
     * Carries no members besides its constructors; the marker overload just delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public static final class Creator implements Parcelable.Creator<VideoAdsRequest> {
        @Override
        public final VideoAdsRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses this class's loader so the concrete VideoAdsRequestSource subclass can be
            // resolved.
            VideoAdsRequestSource source =
                    (VideoAdsRequestSource) parcel.readParcelable(VideoAdsRequest.class.getClassLoader());
            boolean adWillAutoPlay = parcel.readInt() != 0;
            boolean adWillPlayMuted = parcel.readInt() != 0;
            boolean allowMultipleAds = parcel.readInt() != 0;
            int maxRedirects = parcel.readInt();
            long vastLoadTimeout = parcel.readLong();
            boolean inStreamAd = parcel.readInt() != 0;
            // The content progress provider is read but not kept.
            parcel.readValue(VideoAdsRequest.class.getClassLoader());
            // Flag 0 restores null; any other flag means a float follows.
            Float contentDuration = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            String contentUrl = parcel.readString();
            // The bundle is read with the class loader of this class, so custom Parcelable values
            // inside extra can be restored.
            Bundle extra = parcel.readBundle(VideoAdsRequest.class.getClassLoader());
            // Going through the main constructor repeats the source check, so a parcel whose
            // source reads back as null throws instead of producing an instance.
            return new VideoAdsRequest(
                    source,
                    adWillAutoPlay,
                    adWillPlayMuted,
                    allowMultipleAds,
                    maxRedirects,
                    vastLoadTimeout,
                    inStreamAd,
                    null,
                    contentDuration,
                    contentUrl,
                    extra);
        }

        @Override
        public final VideoAdsRequest[] newArray(int size) {
            // Returns an array of the given size filled with nulls.
            return new VideoAdsRequest[size];
        }
    }
}
