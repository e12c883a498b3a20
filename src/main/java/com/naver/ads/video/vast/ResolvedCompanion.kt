package com.naver.ads.video.vast

import com.naver.ads.video.vast.raw.StaticResource
import one.adconnection.sdk.internal.CreativeResources

/**
 * A resolved Companion creative: a banner shown beside or after the video.
 */
interface ResolvedCompanion : ResolvedCreative, CreativeResources {
    val width: Int
    val height: Int
    val assetWidth: Int?
    val assetHeight: Int?
    val expandedWidth: Int?
    val expandedHeight: Int?
    val adSlotId: String?
    val altText: String?
    val renderingMode: RenderingMode
    val required: Required?
    override val staticResources: List<StaticResource>
    override val iFrameResources: List<String>
    override val htmlResources: List<String>
    val xmlEncoded: Boolean?

    /**
     * The renderingMode attribute: with the video, or as an end card after it.
     */
    enum class RenderingMode(val key: String) {
        DEFAULT("default"),
        END_CARD("end-card"),
        CONCURRENT("concurrent");

        companion object {
            @JvmStatic
            fun of(value: String?): RenderingMode? =
                entries.firstOrNull { it.key.equals(value, ignoreCase = true) }
        }
    }

    /**
     * The CompanionAds required attribute: which companions must be shown for the ad to play.
     */
    enum class Required(val key: String) {
        ALL("all"),
        ANY("any"),
        NONE("none");

        companion object {
            @JvmStatic
            fun parse(value: String?): Required? =
                entries.firstOrNull { it.key.equals(value, ignoreCase = true) }
        }
    }
}
