package one.adconnection.sdk

import android.os.Handler
import android.os.Looper

/**
 * Hears a platform view's result and hands it to the connector on the given looper: a filled view
 * replaces the shown banner, a failure ends the request.
 */
class CoreBindListener(
    private val connector: AdConnector,
    private val core: SubAdViewCore,
    private val listener: AdConnectorListener?,
    looper: Looper,
) {
    private val handler = Handler(looper)

    fun onReceived() {
        handler.post {
            connector.replaceView(core)
            listener?.onReceiveAd()
        }
    }

    fun onFailed() {
        handler.post { listener?.onFailedToReceiveAd("No fill : " + core.javaClass.name) }
    }
}
