package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * The VAST Verification element: a measurement vendor, its script and its parameters.
 */
interface Verification : Parcelable {
    val vendor: String
    val javaScriptResource: JavaScriptResource?
    val verificationNotExecutedUrl: String?
    val verificationParameters: String?
}
