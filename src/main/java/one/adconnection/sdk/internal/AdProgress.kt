package one.adconnection.sdk.internal

/**
 * How far the current ad has played, in milliseconds; INITIAL before anything is known.
 */
data class AdProgress(
    val currentTimeMillis: Long,
    val durationMillis: Long,
) {
    companion object {
        @JvmField
        val INITIAL = AdProgress(-1L, -1L)
    }
}
