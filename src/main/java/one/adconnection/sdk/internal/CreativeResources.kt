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

    // The weights are those of the first-commit CreativeResources.java: Html 1.2, IFrame 1.0,
    // Image 0.8.
    sealed class CreativeResource(val weight: Double) {
        class HtmlResource(val html: String) : CreativeResource(1.2)

        class IFrameResource(val url: String) : CreativeResource(1.0)

        class ImageResource(val url: String) : CreativeResource(0.8)
    }
}
