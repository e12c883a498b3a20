/*
 * Handles the W2S library's result callback for one SmishingMessage. On success it reloads the
 * message's stored URL detection results and registers each again through W2SMain.addUrlResult2,
 * then posts a phishing refresh event. Failure codes are ignored.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.gson.SmishingMessage
import com.vp.whowho.smishing.library.W2SMain
import com.vp.whowho.smishing.library.callback.W2SCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.melvevex.whowho.util.EventBus

class PopupSmishingCallback(private val test: AtvCallTest, private val message: SmishingMessage) :
    W2SCallback {

    override fun success(result: String?) {
        // Runs in a new IO scope that no lifecycle cancels, so the work continues after the
        // callback returns.
        CoroutineScope(Dispatchers.IO).launch {
            test.getLastestSmishingUrlResultUseCase(
                message.messageId,
                0,
                1000,
            ).collect {
                // combine runs its block only after every per-URL flow has emitted, so the event
                // follows all addUrlResult2 calls; an empty list emits nothing and posts no event.
                combine(
                    it.map {
                        flow {
                            emit(
                                W2SMain.addUrlResult2(
                                    test,
                                    message.messageId,
                                    it.url!!,
                                    it.detectionResult!!,
                                ),
                            )
                        }
                    },
                ) {
                    // 모든 URL 결과 반영 후 피싱 결과 갱신 이벤트 전달
                    EventBus.post("REFRESH_PHISHING_RESULT" to true)
                }.collect()
            }
        }
    }

    override fun fail(errorCode: Int) {
    }
}
