/*
 * Handles the smishing library's result callback. On success, if the constructor's URL list has
 * entries, it reads the message's latest stored URL results and registers each one with
 * W2SMain.addUrlResult2. It then posts REFRESH_PHISHING_RESULT through
 * RefreshPhishingResultCollector. If the list is null or empty, it posts that event at once.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.gson.SmishingMessage
import com.vp.whowho.smishing.library.W2SMain
import com.vp.whowho.smishing.library.callback.W2SCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import com.melvevex.whowho.util.EventBus

class PhishingResultCallback(private val list: List<String>?, private val test: AtvCallTest, private val message: SmishingMessage) : W2SCallback {
    override fun success(result: String?) {
        // A new scope on the IO dispatcher, so this work is not cancelled along with any caller.
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            if (!list.isNullOrEmpty()) {
                // Each emission re-runs the registration; the lambda's list shadows the
                // constructor's list.
                test.getLastestSmishingUrlResultUseCase(message.messageId, 0, 1000).collect { list ->
                    // URL별 결과를 모두 등록한 뒤 피싱 결과 갱신을 알림
                    combine(
                        list.map {
                            // Each inner flow emits once, so combine fires only after every URL
                            // result is added.
                            flow {
                                emit(
                                    W2SMain.addUrlResult2(
                                        test,
                                        message.messageId,
                                        it.url!!,
                                        it.detectionResult!!
                                    )
                                )
                            }
                        }
                    ) { }.collect(RefreshPhishingResultCollector)
                }
            } else {
                EventBus.send("REFRESH_PHISHING_RESULT" to true)
            }
        }
    }

    /**
     * A failure posts no refresh event.
     */
    override fun fail(errorCode: Int) {}
}
