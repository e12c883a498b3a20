package one.adconnection.sdk.internal

import com.naver.ads.video.vast.raw.StaticResource

/**
 * The three ways a companion, icon or overlay can carry its content. A renderer picks one
 * CreativeResource; weight ranks them when companions are scored against a slot.
 */
interface CreativeResources {
    val staticResources: List<StaticResource>
    val iFrameResources: List<String>
    val htmlResources: List<String>

    sealed class CreativeResource(val weight: Double) {
        class HtmlResource(val html: String) : CreativeResource(3.0)

        class IFrameResource(val url: String) : CreativeResource(2.0)

        class ImageResource(val url: String) : CreativeResource(1.0)
    }
}
