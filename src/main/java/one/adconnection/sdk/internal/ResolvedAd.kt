package one.adconnection.sdk.internal

import com.naver.gfpsdk.internal.AdComponent

/**
 * An ad whose response has been turned into renderable pieces, looked up by key. Assets are what
 * a renderer shows ("main_markup" gives a [MarkupAsset]); raw assets are pieces a renderer still
 * has to turn into views or requests itself. The caller knows which class a key holds, hence the
 * type parameter.
 */
interface ResolvedAd {
    fun <T> getAsset(key: String): T?

    fun <T> getRawAsset(key: String): T?

    /** The image asset under [key] ("main_image", "main_blur_image"); null when the ad has none. */
    fun getImageAsset(key: String): ImageResource? = getAsset(key)

    /** What the ad's media is; an ad without media (markup) says UNKNOWN. */
    fun getMediaType(): AdComponent.MediaType
}

/**
 * A [ResolvedAd] backed by maps built when the ad response was resolved.
 */
class DefaultResolvedAd @JvmOverloads constructor(
    private val assets: Map<String, Any>,
    private val rawAssets: Map<String, Any> = emptyMap(),
    private val mediaType: AdComponent.MediaType = AdComponent.MediaType.UNKNOWN
) : ResolvedAd {
    @Suppress("UNCHECKED_CAST")
    override fun <T> getAsset(key: String): T? = assets[key] as T?

    @Suppress("UNCHECKED_CAST")
    override fun <T> getRawAsset(key: String): T? = rawAssets[key] as T?

    override fun getMediaType(): AdComponent.MediaType = mediaType
}

/**
 * An HTML ad: its markup, the base URL its relative links resolve against, and the size the ad
 * server gave it.
 */
data class MarkupAsset(
    val key: String,
    val markup: String,
    val baseUrl: String?,
    val viewSize: AdWebViewSize
)
