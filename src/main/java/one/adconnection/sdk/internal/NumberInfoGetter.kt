package one.adconnection.sdk.internal

/**
 * Told when the MMS part data of a message has been put into PartDataCache, so a list can redraw
 * that message.
 */
fun interface NumberInfoGetter {
    fun onPartDataReady(key: String)
}
