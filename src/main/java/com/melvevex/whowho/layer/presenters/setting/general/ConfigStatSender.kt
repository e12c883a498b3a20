package com.melvevex.whowho.layer.presenters.setting.general

import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.extension.isIgnoringBatteryOptimizations
import com.melvevex.whowho.util.StatUtil
import kotlinx.coroutines.delay
import one.adconnection.sdk.internal.BatteryOptimizationHelper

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
        // The obfuscated result handler is taken to be the tree's handler of the battery screen's
        // result, which GeneralFragment also calls first when that screen returns.
        BatteryOptimizationHelper.onSettingResult(fragment.requireActivity())

        // 3. UI 업데이트
        fragment.refreshMenu()

        // 4. Analytics 전송
        val analyticsUtil = fragment.analytics
        val context = fragment.requireContext()
        // The prefix array gets three entries, e.g. [P] becomes [P, APSET, BATOP, OK]. Analytics
        // sends OK where the stat below sends ON.
        val events = fragment.baseIa + "APSET" + "BATOP" +
            (if (isIgnoringBatteryOptimizations(fragment.requireContext())) "OK" else "OFF")
        analyticsUtil.sendEvent(context, "", *events)

        // 5. 통계 로깅
        val optionResult = if (isIgnoringBatteryOptimizations(fragment.requireContext())) "ON" else "OFF"
        val statParam = UserAppConfigList("MEN", "GES", "", "", "", "BTR", optionResult)
        StatUtil.sendUserConfigStat(statParam, false)
    }
}
