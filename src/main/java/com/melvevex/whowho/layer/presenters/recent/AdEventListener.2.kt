/*
 * Implements every IGAWorks SSP native-ad callback with an empty body, so load results, clicks,
 * impressions and hiding are all ignored.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener

class AdEventListener:INativeAdEventCallbackListener {
    override fun onAdHidden() {
    }

    override fun onClicked() {
    }

    override fun onImpression() {
    }

    override fun onNativeAdLoadFailed(errorCode: SSPErrorCode?) {
    }

    override fun onNativeAdLoadSuccess() {
    }
}
