package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * The VAST UniversalAdId element: the creative's id in a registry that spans ad servers.
 */
interface UniversalAdId : Parcelable {
    val idRegistry: String
    val value: String
}
