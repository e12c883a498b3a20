package one.adconnection.sdk.internal

/**
 * Screen position of the navigation popup in pixels, kept as JSON in the preferences
 * (SPU_NAVIGATION_POPUP_POSITION and its portrait twin) and read back with Gson.
 */
data class PopupPosition(
    val x: Float,
    val y: Float,
)
