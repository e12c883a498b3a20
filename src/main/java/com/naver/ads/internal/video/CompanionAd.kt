package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.raw.StaticResource
import com.naver.ads.video.vast.raw.Tracking

/**
 * One Companion element as parsed, before wrapper data is merged in.
 */
interface CompanionAd {
    val width: Int
    val height: Int
    val assetWidth: Int?
    val assetHeight: Int?
    val expandedWidth: Int?
    val expandedHeight: Int?
    val adSlotId: String?
    val renderingMode: ResolvedCompanion.RenderingMode
    val staticResources: List<StaticResource>
    val iFrameResources: List<String>
    val htmlResources: List<String>
    val adParameters: AdParametersImpl?
    val altText: String?
    val companionClickTrackings: List<String>
    val companionClickThrough: String?
    val trackingEvents: List<Tracking>
}
