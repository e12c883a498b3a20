/*
 * Picks which resource a companion ad would display and scores companions against a target slot
 * size. selectStaticResource is checked in the order HTML, iframe, image, and scoreCompanion uses
 * its result both to reject a companion and to supply the weight.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCompanion
import one.adconnection.sdk.internal.CreativeResources
import java.util.Locale
import kotlin.math.abs

private val IMAGE_MIME_TYPES = listOf("image/jpeg",
    "image/jpg",
    "image/png",
    "image/bmp",
    "image/gif",
)

internal infix fun <T : Any> MutableCollection<in T>.addIfNotNull(element: T?) {
    if (element != null) add(element)
}

internal fun CreativeResources.selectStaticResource(): CreativeResources.CreativeResource? {
    // The first non-blank HTML resource wins before iframe or static resources are examined.
    htmlResources.firstOrNull { it.isNotBlank() }?.let {
        return CreativeResources.CreativeResource.HtmlResource(it)
    }

    iFrameResources.firstOrNull { it.isNotBlank() }?.let {
        return CreativeResources.CreativeResource.IFrameResource(it)
    }

    // Static resources with null content or a non-image MIME type are skipped, and the type is
    // lowercased first; the result is null when none qualify.
    return staticResources.mapNotNull {
        val content = it.content ?: return@mapNotNull null
        val creativeType = it.creativeType.lowercase(Locale.ROOT)
        when {
            IMAGE_MIME_TYPES.contains(creativeType) -> CreativeResources.CreativeResource.ImageResource(content)
            else -> null
        }
    }.firstOrNull()
}

internal fun ResolvedCompanion.scoreCompanion(width: Int, height: Int): Double {
    val resource = selectStaticResource() ?: return 0.0
    // 비율 차이 + 크기 차이
    if (height == 0 || this.height == 0) return 0.0
    // For a 300x250 slot, a 300x250 companion scores 0 and keeps its full weight, while a 600x500
    // companion has the same ratio but a size term of |300-600|/300 = 1, so it gets weight/2.
    val score = abs(width.toDouble() / height - this.width.toDouble() / this.height) + abs((width.toDouble() - this.width.toDouble()) / width.toDouble())

    // 가중치가 높을수록, 차이가 적을수록 높은 점수
    return resource.weight / (1 + score)
}
