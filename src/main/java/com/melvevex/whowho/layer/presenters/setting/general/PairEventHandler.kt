/*
 * Collects flow values, casts each to a string-keyed pair, and refreshes the fragment's menu when
 * the key matches one of three events.
 */
package com.melvevex.whowho.layer.presenters.setting.general

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

class PairEventHandler(
    private val fragment: GeneralFragment
) : FlowCollector<Any?> {

    /**
     * A null or non-Pair value makes the cast below throw.
     */
    override suspend fun emit(value: Any?) {
        // 1. 제네릭 캐스팅 (Kotlin 타입)
        val pair = value as Pair<String, *>

        // 2. handleEvent 호출
        handleEvent(pair)
    }

    suspend fun handleEvent(pair: Pair<String, *>) {
        // 설정 관련 이벤트 수신 시 새로고침
        when (pair.first) {
            // All three keys trigger the same refresh; other keys do nothing.
            EVENT_LOCATION_TOP -> fragment.refreshMenu()
            "NOTIFICATION_QUICK_MENU" -> fragment.refreshMenu()
            EVENT_PERMISSION_LOCATION -> fragment.refreshMenu()
        }
    }

    companion object {
        private const val EVENT_LOCATION_TOP = "REFRESH_TOP_WIDGET"
        private const val EVENT_PERMISSION_LOCATION = "PERMISSION_LOCATION"
    }
}
