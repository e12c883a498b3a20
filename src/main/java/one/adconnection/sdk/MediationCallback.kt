package one.adconnection.sdk

import android.os.Handler
import android.os.Looper
import android.view.View
import one.adconnection.sdk.internal.DynamicAdLoader

/**
 * Follows one attempt of a connector's mediation schedule of count entries. A fill shows the
 * banner (and starts the refresh timer for banners); a failure moves on to the next entry, and
 * after the last one the listener is told there is no ad.
 */
internal class MediationCallback(
    private val connector: AdConnector,
    private val listener: AdConnectorListener?,
    private val count: Int,
    private val prod: Int,
    private val width: Int,
    private val height: Int,
) : DynamicAdLoader.LoadCallback {

    override fun onLoaded(view: View) {
        connector.replaceView(view)
        listener?.onReceiveAd()
        if (prod == 1) connector.startRefreshTimer(true)
    }

    override fun onFailed(errorCode: Int) {
        if (!next()) Handler(Looper.getMainLooper()).post(NoAdsRunnable(listener))
    }

    /**
     * The platform could not be created; its runnable tells the listener why, so here the
     * schedule only moves on when entries remain.
     */
    fun onPlatformFailed() {
        next()
    }

    private fun next(): Boolean {
        val idx = connector.nextDynamicIdx
        if (idx < 0 || idx >= count) return false
        Handler(Looper.getMainLooper()).post { connector.nextMediationView(prod, width, height, listener) }
        return true
    }
}
