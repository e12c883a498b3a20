package one.adconnection.sdk.internal

import android.net.Uri
import android.os.Bundle

/**
 * A request for one image: where it is fetched from, the [scale] the ad's image sizes are given
 * in, an optional [transformation] applied after decoding, and [extra]s (the ad's loader files the
 * result under the extras' "tag", e.g. "main_image"). Its [key] is the URI text, plus the
 * transformation's key when there is one, so a blurred copy of an image is cached apart from the
 * plain one.
 */
data class ProfileRequest @JvmOverloads constructor(
    val uri: Uri,
    val scale: Double = 1.0,
    val transformation: BitmapTransform? = null,
    val extra: Bundle? = null
) {
    val key: String
        get() = if (transformation == null) uri.toString() else uri.toString() + "#" + transformation.key
}
