/*
 * Ignores a failed point marketing request; invoking it does nothing.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.Failure

internal object SendPointMarketingFailureHandler : (Failure) -> Unit {
    public override fun invoke(failure: Failure) {
        //  nothing
    }
}
