package com.naver.ads.video.vast

import com.naver.ads.video.vast.raw.StaticResource

/**
 * A resolved NonLinear creative: an overlay shown over content. Times are in milliseconds.
 */
interface ResolvedNonLinear : ResolvedCreative {
    val width: Int?
    val height: Int?
    val expandedWidth: Int?
    val expandedHeight: Int?
    val scalable: Boolean?
    val maintainAspectRatio: Boolean?
    val minSuggestedDuration: Long
    val staticResources: List<StaticResource>
    val iFrameResources: List<String>
    val htmlResources: List<String>
}
