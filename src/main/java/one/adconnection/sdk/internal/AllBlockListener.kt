package one.adconnection.sdk.internal

/**
 * The block-all button of a real-time spam list header.
 */
interface AllBlockListener {
    fun onAllBlockClick()
}
