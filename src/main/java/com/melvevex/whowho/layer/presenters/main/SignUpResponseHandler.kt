/*
 * Records a sign-up response in preferences and then signals success. No response code is checked.
 * The user id comes from the view model's keyword text, the sequence id and both tokens come from
 * the response, and terms agreement is set to true.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.extension.logInfo
import one.adconnection.sdk.internal.JsonResponse

internal class SignUpResponseHandler(
  private val model: MainViewModel,
  private val onSuccess: () -> Unit,
) : (JsonResponse) -> Unit {
    public override fun invoke(response: JsonResponse) {
        model.preferences.set(
            key = "SPU_K_USER_ID",
            value = model.keywordText.value)

        model.preferences.set(
            key = "SPU_K_USER_SEQ_ID",
            value = response.valueAt("userId"))

        model.preferences.set(
            key = "SPU_K_TERM_SERVICE_AGREE",
            value = true)

        model.preferences.set(
            key = "SPU_K_USER_ACCESS_TOKEN",
            value = response.valueAt("accessToken"))

        model.preferences.set(
            key = "SPU_K_USER_REFRESH_TOKEN",
            value = response.valueAt("refreshToken"))

        // Only a masked placeholder is logged, not the token value.
        logInfo("accessToken : ***")

        onSuccess.invoke()
    }
}
