package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * The VAST Advertiser element: the advertiser's name and its optional id attribute.
 */
interface Advertiser : Parcelable {
    val id: String?
    val name: String?
}
