package one.adconnection.sdk

/**
 * Sent when there is no mediation entry to try.
 */
internal class NoMediationRunnable(private val listener: AdConnectorListener?) : Runnable {
    override fun run() {
        listener?.onFailedToReceiveAd("No mediation")
    }
}
