/*
 * Handles native-ad callbacks for an ad row in the recent list. Hidden, click and impression
 * callbacks are only logged; a load failure may send a view analytics event; a load success sends
 * a view event and queues the row's follow-up work. The listener uses the adapter's analytics
 * helper, coroutine scope and jobs list, and the holder supplies the block run after a successful
 * load.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.booleanOrDefault

internal class RecentAdEventListener(
    private val adapter: RecentListAdapter,
    private val holder: RecentListAdapter.RecentAdViewHolder
) : INativeAdEventCallbackListener {
    override fun onAdHidden() {
        logDebug("onAdHidden", "RecentFragment")
    }

    override fun onClicked() {
        logDebug("onClicked", "RecentFragment")
    }

    override fun onImpression() {
        logDebug("onImpression", "RecentFragment")
    }

    override fun onNativeAdLoadFailed(code: SSPErrorCode?) {
        val isNoFill =
            if (code != null) {
                // error code 5002 sends an additional view event
                val matches: Boolean? = code.errorCode == 5002
                // The event is sent only when the failure code equals 5002, and an exception from
                // the send is recorded to Crashlytics rather than escaping, so the debug log below
                // still runs.
                if (matches.booleanOrDefault()) {
                    try {
                        // The analytics helper sends the event (the repository has no sender).
                        adapter.analyticsUtil.sendAnalyticsWithInfo(
                            "",
                            "RECNT",
                            "RTAP",
                            Utils.adPopupCode(),
                            "VIEW")
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
                matches.booleanOrDefault()
            } else {
                null
            }
        OptionalValue(isNoFill)
        logDebug(
            "OnBannerAdReceiveFailed: { code: ${code?.errorCode}, message: ${code?.errorMessage} }",
            "RecentFragment")
    }

    override fun onNativeAdLoadSuccess() {
        adapter.analyticsUtil.sendAnalyticsWithInfo(
            "",
            "RECNT",
            "RTAP",
            "ADPOP",
            "VIEW")

        // The job starts lazily, so the holder's load-success block does not run until the job is
        // started or joined; adding it to adapter.jobs is the only reference kept here.
        adapter.jobs.add(
            adapter.coroutineScope.launch(
                start = CoroutineStart.LAZY,
                block = holder.loadSuccessBlock()))

        logDebug("onNativeAdLoadSuccess", "RecentFragment")
    }
}
