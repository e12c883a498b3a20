package com.naver.ads.video.vast

import com.naver.ads.video.vast.raw.ClosedCaptionFile
import com.naver.ads.video.vast.raw.InteractiveCreativeFile
import com.naver.ads.video.vast.raw.MediaFile
import com.naver.ads.video.vast.raw.Mezzanine

/**
 * A resolved Linear creative: the video itself. Times are in milliseconds.
 */
interface ResolvedLinear : ResolvedCreative {
    val duration: Long
    val skipOffset: Long
    val mediaFiles: List<MediaFile>
    val mezzanine: Mezzanine?
    val interactiveCreativeFile: InteractiveCreativeFile?
    val closedCaptionFiles: List<ClosedCaptionFile>
    val icons: List<ResolvedIcon>
}
