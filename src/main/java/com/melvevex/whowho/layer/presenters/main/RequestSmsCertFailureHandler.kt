/*
 * Handles a failed SMS certification request by passing one fixed string resource to the error
 * callback; the failure's content is never read.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.Failure
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.getResString

internal class RequestSmsCertFailureHandler(
  private val onError: (String) -> Unit,
) : (Failure) -> Unit {
    public override fun invoke(failure: Failure) {
        onError.invoke(getResString(R.string.plz_wait_retry_again))
    }
}
