/*
 * Posted when a request cannot start; reports the failure with a null message.
 */
package one.adconnection.sdk

internal class NullAdFailureNotifier(private val listener: AdConnectorListener?) : Runnable {
    override fun run() {
        listener?.onFailedToReceiveAd(null)
    }
}
