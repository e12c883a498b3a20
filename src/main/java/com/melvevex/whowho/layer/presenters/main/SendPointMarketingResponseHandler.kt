package com.melvevex.whowho.layer.presenters.main

import one.adconnection.sdk.internal.ApiResponse2

/**
 * Success results for this request are deliberately ignored.
 */
internal object SendPointMarketingResponseHandler : (ApiResponse2) -> Unit {
    public override fun invoke(response: ApiResponse2) {
        //  nothing
    }
}
