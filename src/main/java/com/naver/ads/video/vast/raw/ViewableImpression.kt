package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * The VAST ViewableImpression element: URLs to call once viewability is known.
 */
interface ViewableImpression : Parcelable {
    val viewable: List<String>
    val notViewable: List<String>
    val viewUndetermined: List<String>
}
