package com.naver.ads.video.vast

import android.os.Parcelable

/**
 * Where an ad stands in its pod: its 1-based position, the pod size and its time offset.
 */
interface ResolvedAdPodInfo : Parcelable {
    val adPosition: Int
    val totalAds: Int
    val timeOffsetMillis: Long
}
