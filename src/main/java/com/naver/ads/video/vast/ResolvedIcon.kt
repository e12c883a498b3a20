package com.naver.ads.video.vast

import android.os.Parcelable
import com.naver.ads.video.vast.raw.StaticResource

/**
 * A resolved Icon of a linear creative (e.g. the AdChoices mark). Times are in milliseconds.
 */
interface ResolvedIcon : Parcelable {
    val clickThroughUrlTemplate: String?
    val clickTrackingUrlTemplates: List<String>
    val customClickUrlTemplates: List<String>
    val impressionUrlTemplates: List<String>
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
}
