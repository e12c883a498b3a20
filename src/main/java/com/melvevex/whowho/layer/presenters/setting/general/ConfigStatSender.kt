package com.melvevex.whowho.layer.presenters.setting.general

import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.extension.isIgnoringBatteryOptimizations
import com.melvevex.whowho.util.StatUtil
import kotlinx.coroutines.delay
import one.adconnection.sdk.internal.re0

class ConfigStatSender(
    private val fragment: GeneralFragment
) {
    /**
     * 결과 수신 후 화면을 갱신하고 설정 통계를 전송합니다.
     */
    suspend fun send() {
        // 1. 300ms 지연
        delay(300)

        // 2. 결과 수신 후 처리
        re0.a.c()

        // 3. UI 업데이트
        fragment.refreshMenu()

        // 4. Analytics 전송
        val analyticsUtil = fragment.analyticsUtil
        val context = fragment.requireContext()
        // The prefix array gets three entries, e.g. [P] becomes [P, APSET, BATOP, OK]. Analytics
        // sends OK where the stat below sends ON.
        val events = fragment.analyticsPrefix + "APSET" + "BATOP" +
            (if (isIgnoringBatteryOptimizations(fragment.requireContext())) "OK" else "OFF")
        analyticsUtil.sendEvent(context, "", *events)

        // 5. 통계 로깅
        val optionResult = if (isIgnoringBatteryOptimizations(fragment.requireContext())) "ON" else "OFF"
        val statParam = UserAppConfigList("MEN", "GES", "", "", "", "BTR", optionResult)
        StatUtil.sendUserConfigStat(statParam, false)
    }
}
