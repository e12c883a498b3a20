/*
 * Encrypts the push token, sends it through the model's GCM id use case, and passes every emitted
 * result to a new GcmIdHandler.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.dto.PushTokenDTO
import com.melvevex.whowho.extension.encryptString
import kotlinx.coroutines.CoroutineScope

internal class GcmIdPushBlock(
    private val token: String,
    private val model: MainViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val data =
            PushTokenDTO(pushTokenId = token.encryptString())
        val resultFlows = model.getGcmIdUseCase().execute(data)
        resultFlows.collect(GcmIdHandler(model))
    }
}
