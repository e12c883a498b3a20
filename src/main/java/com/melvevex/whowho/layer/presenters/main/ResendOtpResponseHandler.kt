package com.melvevex.whowho.layer.presenters.main

import one.adconnection.sdk.internal.ApiResponse

/**
 * Treats a resend as successful only when a usable tid comes back; the code field is not checked.
 */
internal class ResendOtpResponseHandler(
  private val model: MainViewModel,
  private val onSuccess: () -> Unit,
  private val onError: (String?) -> Unit,
) : (ApiResponse) -> Unit {
    public override fun invoke(response: ApiResponse) {
        val tid = response.value("response>tid")
        if (!tid.isNullOrBlank() && tid != "null") {
            model.phoneText.value = tid
            onSuccess.invoke()
        } else {
            // The message may be null here, which the callback type allows.
            onError.invoke(response.value("msg"))
        }
    }
}
