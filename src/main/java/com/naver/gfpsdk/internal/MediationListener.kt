package com.naver.gfpsdk.internal

import com.naver.gfpsdk.GfpError
import one.adconnection.sdk.internal.AdRenderer

/**
 * What a MediationProcessor reports about one ad request, on the main thread: the ad call's
 * answer, the renderer picked for the next ad of the waterfall, and how the request ended.
 */
internal interface MediationListener {
    fun onAdCallResponse(adCallResponse: AdCallResponse)

    fun onRendererReady(adRenderer: AdRenderer)

    /**
     * The current ad failed; the waterfall may go on with the next one.
     */
    fun onMediationError(error: GfpError)

    /**
     * The request as a whole failed (no fill, timeout, server or network error).
     */
    fun onError(error: GfpError)

    fun onCancel()
}
