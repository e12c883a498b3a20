package one.adconnection.sdk.internal

/**
 * An image asset of a resolved ad, already loaded.
 */
data class ImageAsset(val image: ImageBitmap)
