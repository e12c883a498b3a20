package one.adconnection.sdk.internal

import com.naver.ads.internal.video.AdParametersImpl
import com.naver.ads.internal.video.MediaFiles
import com.naver.ads.internal.video.VastIcon
import com.naver.ads.internal.video.VideoClicksImpl
import com.naver.ads.video.vast.raw.Tracking

/**
 * One Linear element as parsed, before wrapper data is merged in. Times are in milliseconds,
 * -1 when absent.
 */
interface Linear {
    val skipOffset: Long
    val duration: Long
    val mediaFiles: MediaFiles?
    val adParameters: AdParametersImpl?
    val trackingEvents: List<Tracking>
    val videoClicks: VideoClicksImpl?
    val icons: List<VastIcon>
}
