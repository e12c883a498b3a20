package one.adconnection.sdk.internal

/**
 * The size, in pixels, a renderer lays its media out at.
 */
data class RenderingSize(val width: Int, val height: Int)
