package com.melvevex.whowho.data.dto

/**
 * 스팸 순위 정보 파라미터
 */
data class SpamRankDTO(
    val app: AppDTO,
    val device: DeviceDTO,
    val mode: ModeDTO = ModeDTO(),
    val eventType: String
)
