package com.naver.ads.video.vast.raw

import android.os.Parcelable

/**
 * A VAST Extension element kept as a generic tree, since its content is vendor-defined.
 */
interface Extension : Parcelable {
    val name: String
    val value: String?
    val attributes: Map<String, String>
    val child: List<Extension>
}
