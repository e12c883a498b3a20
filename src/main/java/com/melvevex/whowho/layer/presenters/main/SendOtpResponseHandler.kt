/*
 * Stores the credentials from an accepted OTP response in preferences and then signals success.
 * Any code other than "0000" sends msg to the error callback and stores nothing.
 */
package com.melvevex.whowho.layer.presenters.main

import one.adconnection.sdk.internal.JsonResponse

internal class SendOtpResponseHandler(
  private val model: MainViewModel,
  private val onSuccess: () -> Unit,
  private val onError: (String?) -> Unit,
) : (JsonResponse) -> Unit {
    public override fun invoke(response: JsonResponse) {
        if (response.valueAt("code") == "0000") {
            // di is written without the blank or "null" check used for the tokens below.
            model.preferences.set(
                key = "SPU_K_USER_DI_VALUE",
                value = response.valueAt("response>di"))

            val accessToken = response.valueAt("response>accessToken")
            if(!accessToken.isNullOrBlank() && accessToken !="null") {
                model.preferences.set(
                    key = "SPU_K_USER_ACCESS_TOKEN",
                    value = accessToken)

                // The refresh time is written only together with a new access token, so it records
                // when that token was received.
                model.preferences.set(
                    key = "SPU_K_TOKEN_REFRESH_TIME",
                    value = System.currentTimeMillis())
            }

            val refreshToken = response.valueAt("response>refreshToken")
            if(!refreshToken.isNullOrBlank() && refreshToken !="null") {
                model.preferences.set(
                    key = "SPU_K_USER_REFRESH_TOKEN",
                    value = refreshToken)
            }

            onSuccess.invoke()
        } else {
            onError.invoke(response.valueAt("msg"))
        }
    }
}
