package one.adconnection.sdk.internal

/**
 * Switches that decide which rows the general settings list shows.
 */
object FeatureConfig {
    /**
     * Nothing in the app stores or fetches a "hide the app-start menu" value (no preference key,
     * no remote-config key), so the app-start row is always shown.
     */
    fun isStartMenuHidden(): Boolean = false
}
