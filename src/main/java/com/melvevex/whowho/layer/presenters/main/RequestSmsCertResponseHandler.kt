/*
 * Applies an SMS certification response to the view model. It copies tid and sessionId into its
 * text fields and stores the request DTO, then signals success when code is "0000". Otherwise it
 * reports msg, and does nothing if msg is empty. If anything in that path throws, a second pass
 * reports msg, or null when msg is missing or cannot be read.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.dto.SmsCertDTO
import one.adconnection.sdk.internal.JsonResponse

internal class RequestSmsCertResponseHandler(
  private val model: MainViewModel,
  private val dto: SmsCertDTO,
  private val onSuccess: () -> Unit,
  private val onError: (String?) -> Unit,
) : (JsonResponse) -> Unit {
    public override fun invoke(response: JsonResponse) {
        try {
            val tid = response.valueAt("response>tid")
            // Blank values and the literal text "null" are skipped, so the field keeps its earlier
            // value.
            if (!tid.isNullOrBlank() && tid !="null") {
                model.phoneText.value = tid
            }

            val sessionId = response.valueAt("response>sessionId")
            if(!sessionId.isNullOrBlank() && sessionId !="null") {
                model.nicknameText.value = sessionId
            }

            model.setSmsCertDto(dto)

            if (response.valueAt("code") == "0000") {
                onSuccess.invoke()
            } else {
                val msg = response.valueAt("msg")
                if(!msg.isNullOrBlank() && msg !="null") {
                    onError.invoke(msg)
                }
            }
            return
        } catch ( e:Throwable ) {
        }

        // Reached only when the block above threw; the error is reported in its place.
        var msg: String? = null
        try {
            msg = response.valueAt("msg")
        } catch ( e:Throwable ) {
        }
        onError.invoke(if(!msg.isNullOrBlank() && msg !="null") msg else null)
    }
}
