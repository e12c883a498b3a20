package one.adconnection.sdk

/**
 * Results of a connector's banner requests, delivered on the main thread. The failure message may
 * be null.
 */
interface AdConnectorListener {
    fun onReceiveAd()

    fun onFailedToReceiveAd(message: String?)
}
