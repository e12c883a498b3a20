package com.melvevex.whowho.layer.presenters.main

import one.adconnection.sdk.internal.ApiResponse

/**
 * Success results for this request are deliberately ignored.
 */
internal object SendPointMarketingResponseHandler : (ApiResponse) -> Unit {
    public override fun invoke(response: ApiResponse) {
        //  nothing
    }
}
