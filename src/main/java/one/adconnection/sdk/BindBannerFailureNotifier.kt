/*
 * Posted by requestBanner to tell the listener that no AdBanner has been bound.
 */
package one.adconnection.sdk

internal class BindBannerFailureNotifier(private val listener: AdConnectorListener?) : Runnable {
    override fun run() {
        listener?.onFailedToReceiveAd("You need bind AdBanner view")
    }
}
