package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * A VAST Tracking element: the URL to call on an event, with the offset for progress events.
 */
interface Tracking : Parcelable {
    val event: VastEvent
    val offset: String?
    val url: String
}
