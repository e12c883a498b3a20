package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * The script of a Verification, with the API framework it is written for.
 */
interface JavaScriptResource : Parcelable {
    val apiFramework: String?
    val browserOptional: Boolean
    val uri: String?
}
