package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * The VAST StaticResource element: a resource URI and the MIME type it is served as.
 */
interface StaticResource : Parcelable {
    val creativeType: String
    val content: String?
}
