package com.naver.ads.video;

import android.os.Parcelable;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

/**
 * 동영상 광고 요청 객체를 사용하여 광고 서버 응답을 받기 위한 요청 데이터.
 */
public abstract class VideoAdsRequestSource implements Parcelable {
    /**
     * The marker is ignored; this only delegates to the no-argument constructor.
     */
    public VideoAdsRequestSource(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Subclasses supply the actual request data and their own Parcelable implementation.
     */
    public VideoAdsRequestSource() {
    }
}
