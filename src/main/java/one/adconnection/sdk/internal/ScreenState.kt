package one.adconnection.sdk.internal

/**
 * Whether the screen is on, as the last SCREEN_ON/SCREEN_OFF broadcast said; on until told
 * otherwise.
 */
object ScreenState {
    @Volatile
    var isScreenOn: Boolean = true
        private set

    fun setScreenOn(screenOn: Boolean) {
        isScreenOn = screenOn
    }
}
