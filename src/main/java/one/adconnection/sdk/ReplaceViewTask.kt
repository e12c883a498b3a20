package one.adconnection.sdk

/**
 * Removes the banner that a newer one was placed beneath, once the new one has had time to draw.
 */
internal class ReplaceViewTask(private val connector: AdConnector) : Runnable {
    override fun run() {
        val old = connector.previousView ?: return
        connector.adBannerView?.removeView(old)
        connector.previousView = null
    }
}
