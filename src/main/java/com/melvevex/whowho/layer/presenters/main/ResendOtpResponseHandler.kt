/*
 * Treats a resend response as successful only when it carries a usable tid, which replaces the
 * view model's phone text. Otherwise the msg, possibly null, goes to the error callback. No code
 * is checked.
 */
package com.melvevex.whowho.layer.presenters.main

import one.adconnection.sdk.internal.JsonResponse

internal class ResendOtpResponseHandler(
  private val model: MainViewModel,
  private val onSuccess: () -> Unit,
  private val onError: (String?) -> Unit,
) : (JsonResponse) -> Unit {
    public override fun invoke(response: JsonResponse) {
        val tid = response.valueAt("response>tid")
        if (!tid.isNullOrBlank() && tid != "null") {
            model.phoneText.value = tid
            onSuccess.invoke()
        } else {
            onError.invoke(response.valueAt("msg"))
        }
    }
}
