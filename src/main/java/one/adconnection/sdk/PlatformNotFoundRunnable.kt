package one.adconnection.sdk

/**
 * Sent when the schedule names a platform that was never registered with bindPlatform for this
 * media key.
 */
internal class PlatformNotFoundRunnable(
    private val connector: AdConnector,
    private val listener: AdConnectorListener?,
    private val aid: String,
) : Runnable {
    override fun run() {
        listener?.onFailedToReceiveAd("Platform not found : $aid (${connector.mediaKey})")
    }
}
