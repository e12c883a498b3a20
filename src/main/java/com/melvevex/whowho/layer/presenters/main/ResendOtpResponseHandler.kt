package com.melvevex.whowho.layer.presenters.main

import one.adconnection.sdk.internal.ApiResponse2

/**
 * Treats a resend as successful only when a usable tid comes back; the code field is not checked.
 */
internal class ResendOtpResponseHandler(
  private val model: MainViewModel,
  private val onSuccess: () -> Unit,
  private val onError: (String?) -> Unit,
) : (ApiResponse2) -> Unit {
    public override fun invoke(response: ApiResponse2) {
        val tid = response.valueAt("response>tid")
        if (!tid.isNullOrBlank() && tid != "null") {
            model.phoneText.value = tid
            onSuccess.invoke()
        } else {
            // The message may be null here, which the callback type allows.
            onError.invoke(response.valueAt("msg"))
        }
    }
}
