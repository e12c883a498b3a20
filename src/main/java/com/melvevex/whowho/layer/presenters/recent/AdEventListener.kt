/*
 * Logs each native ad callback through logDebug under the PhishingDetailFragment tag. It has no
 * other side effects and keeps no state.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import com.melvevex.whowho.extension.logDebug

class AdEventListener : INativeAdEventCallbackListener {
    override fun onAdHidden() {
        logDebug("onAdHidden", "PhishingDetailFragment")
    }

    override fun onClicked() {
        logDebug("onClicked", "PhishingDetailFragment")
    }

    override fun onImpression() {
        logDebug("onImpression", "PhishingDetailFragment")
    }

    override fun onNativeAdLoadFailed(errorCode: SSPErrorCode?) {
        // errorCode may be null. The code and message are then logged as null instead of throwing.
        val code = errorCode?.errorCode
        val message = errorCode?.errorMessage
        logDebug("OnBannerAdReceiveFailed: { code: $code, message: $message }", "PhishingDetailFragment")
    }

    override fun onNativeAdLoadSuccess() {
        logDebug("onNativeAdLoadSuccess", "PhishingDetailFragment")
    }
}
