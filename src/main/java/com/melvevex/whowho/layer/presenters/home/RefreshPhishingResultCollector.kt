package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.util.EventBus

/**
 * 위험도 결과가 갱신되었을 때 피싱 결과를 새로고침하도록 알리는 [FlowCollector] 구현체입니다.
 */
internal object RefreshPhishingResultCollector : FlowCollector<Unit> {
    /**
     * Publishes the same key and value as the empty-list branch in PhishingResultCallback.
     */
    override suspend fun emit(value: Unit) {
        EventBus.send("REFRESH_PHISHING_RESULT" to true)
    }
}
