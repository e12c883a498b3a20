/*
 * Reports a failed OTP resend as an empty-string error, never null, whatever the failure was.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.Failure

internal class ResendOtpFailureHandler(
  private val onError: (String?) -> Unit,
) : (Failure) -> Unit {
    public override fun invoke(failure: Failure) {
        onError.invoke("")
    }
}
