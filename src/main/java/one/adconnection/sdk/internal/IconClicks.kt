package one.adconnection.sdk.internal

/**
 * The IconClicks element of an icon: where a tap goes and which URLs record it.
 */
interface IconClicks {
    val iconClickThrough: String?
    val iconClickTrackings: List<String>
}
