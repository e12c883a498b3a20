/*
 * Forwards a sign-up failure to a no-argument callback and drops the failure's details.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.Failure

internal class SignUpFailureHandler(
  private val onError: () -> Unit,
) : (Failure) -> Unit {
    public override fun invoke(failure: Failure) {
        onError.invoke()
    }
}
