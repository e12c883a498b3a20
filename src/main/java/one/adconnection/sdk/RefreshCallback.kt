package one.adconnection.sdk

import android.view.View
import one.adconnection.sdk.internal.DynamicAdLoader

/**
 * Result of a timed refresh: a new banner replaces the shown one; without one the shown banner
 * simply stays until the next tick.
 */
internal class RefreshCallback(private val connector: AdConnector) : DynamicAdLoader.LoadCallback {
    override fun onLoaded(view: View) {
        connector.replaceView(view)
    }

    override fun onFailed(errorCode: Int) {}
}
