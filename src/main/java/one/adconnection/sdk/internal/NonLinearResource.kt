package one.adconnection.sdk.internal

import com.naver.ads.video.vast.raw.StaticResource

/**
 * One NonLinear element: an overlay's size, resources and click URLs. Times are in milliseconds.
 */
interface NonLinearResource {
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
    val nonLinearClickThrough: String?
    val nonLinearClickTrackings: List<String>
}
