package one.adconnection.sdk.internal

/**
 * The app's current mode, read from the stored mode key (a Mode name such as "WHOWHO" or
 * "BUNKER", written by the start flow). Callers reach it as AppModeHelper.x or
 * AppModeHelper.instance.x.
 */
object AppModeHelper {
    val instance: AppModeHelper
        get() = this

    /** The stored mode key; "WHOWHO" until a mode has been stored. */
    @get:JvmName("appModeKey")
    val appMode: String
        get() = appPreferences().getAppModeKey()

    fun getAppMode(): String = appMode

    fun isBunkerMode(): Boolean = appMode == "BUNKER"

    fun isWhowhoModeEnabled(): Boolean = appMode == "WHOWHO"
}
