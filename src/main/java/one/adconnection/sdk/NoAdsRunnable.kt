package one.adconnection.sdk

/**
 * Sent when the schedule is empty or every entry of it failed.
 */
internal class NoAdsRunnable(private val listener: AdConnectorListener?) : Runnable {
    override fun run() {
        listener?.onFailedToReceiveAd("No ads")
    }
}
