package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.StaticResource
import one.adconnection.sdk.internal.IconClicks

/**
 * One Icon element of a Linear as parsed. Times are in milliseconds.
 */
interface VastIcon {
    val program: String?
    val width: Int?
    val height: Int?
    val xPosition: String?
    val yPosition: String?
    val duration: Long
    val offset: Long
    val apiFramework: String?
    val staticResources: List<StaticResource>
    val iFrameResources: List<String>
    val htmlResources: List<String>
    val iconClicks: IconClicks?
    val iconViewTracking: String?
}
