package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * The VAST AdSystem element: the ad server that returned the ad, and its version.
 */
interface AdSystem : Parcelable {
    val value: String?
    val version: String?
}
