/*
 * Accepts a point marketing response and discards it, so callers get no result.
 */
package com.melvevex.whowho.layer.presenters.main

import one.adconnection.sdk.internal.JsonResponse

internal object SendPointMarketingResponseHandler : (JsonResponse) -> Unit {
    public override fun invoke(response: JsonResponse) {
        //  nothing
    }
}
