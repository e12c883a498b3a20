package one.adconnection.sdk.internal

/**
 * Where the ad video stands, in milliseconds: played position, buffered position (-1 when
 * unknown) and total duration; EMPTY before anything is known.
 */
data class VideoProgressUpdate(
    val currentTimeMillis: Long,
    val bufferedTimeMillis: Long,
    val durationMillis: Long,
) {
    companion object {
        @JvmField
        val EMPTY = VideoProgressUpdate(-1L, -1L, -1L)
    }
}
