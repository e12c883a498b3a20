package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * The VAST Category element: a category code and the taxonomy (authority) it comes from.
 */
interface Category : Parcelable {
    val authority: String?
    val categoryCode: String?
}
