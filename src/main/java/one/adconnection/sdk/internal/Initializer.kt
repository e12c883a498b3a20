package one.adconnection.sdk.internal

import android.content.Context
import android.os.Bundle
import com.naver.ads.inspector.lifecycleevent.FragmentLifecycleState

/**
 * How the host starts an ad SDK: create() starts it, the listener tells the host what the SDK
 * needs from it, and the getters give what the SDK offers back (crash-report options, the user
 * agent to send).
 */
interface Initializer {
    fun create(context: Context, userId: String, eventHub: EventHub, initializerListener: Listener)

    /**
     * Null while the ad server has not enabled crash reporting.
     */
    fun getNeloReportOptions(): NeloReportOptions?

    fun getUserAgentFactory(): UserAgentFactory

    interface Listener {
        /**
         * The fragment lifecycle callbacks the SDK wants forwarded.
         */
        fun onLifecycleStates(states: Set<FragmentLifecycleState>)

        /**
         * Settings from the ad server's init response, e.g. whether crash reporting is on.
         */
        fun onBundleReady(bundle: Bundle)
    }

    /**
     * Where and how the host's crash reporter should report crashes coming from the SDK.
     */
    data class NeloReportOptions(
        val eventDomain: String,
        val appVersionName: String,
        val packagePrefix: String,
        val eventValues: Map<String, String>,
    )
}
