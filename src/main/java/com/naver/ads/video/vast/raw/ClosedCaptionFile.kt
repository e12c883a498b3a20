package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * The VAST ClosedCaptionFile element: a caption file's MIME type, language and location.
 */
interface ClosedCaptionFile : Parcelable {
    val type: String?
    val language: String?
    val uri: String?
}
