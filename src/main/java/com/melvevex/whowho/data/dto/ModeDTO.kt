package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.melvevex.whowho.common.ModeGroup
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.orDefault

/**
 * 앱 모드 정보를 나타낸다.
 *
 * 인자를 주지 않으면 저장된 설정 값을 읽어 기본값으로 사용한다.
 *
 * @param group 모드 그룹 유형(ModeGroup)의 식별자를 담는 문자열이다.
 * @param division 그룹 내 세부 모드를 구분하는 식별자이다.
 */
@Keep
data class ModeDTO(
    val group: String =
        PreferenceHolder.appSharedPreferences.let { preferences ->
            val defaultValue = ModeGroup.NORMAL_WHOWHO.ordinal.toString()
            // 읽기에 실패하면 기본값을 사용한다.
            runCatching {
                // getString is nullable, and runCatching only covers exceptions, so a null result
                // passes through to orDefault.
                preferences.sharedPreferences.getString("SPU_APP_MODE_GROUP_KEY", defaultValue)
            }.getOrElse { defaultValue }
        }.orDefault(),
    val division: String =
        PreferenceHolder.appSharedPreferences.let { preferences ->
            val defaultValue = "WHOWHO"
            // 읽기에 실패하면 기본값을 사용한다.
            runCatching {
                // Reading happens at each construction without arguments, so every ModeDTO()
                // reflects the preference value current at that moment.
                preferences.sharedPreferences.getString("SPU_APP_MODE_KEY", defaultValue)
            }.getOrElse { defaultValue }
        }.orDefault(),
)
