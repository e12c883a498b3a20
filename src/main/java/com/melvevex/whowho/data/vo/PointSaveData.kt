package com.melvevex.whowho.data.vo

/**
 * 포인트 적립 데이터 정보
 *
 */
data class PointSaveData(
        // 포인트
        var point      : String  = "",
        // 포인트 적립현황
        var currentAndTotal : String = "",
        // 일일 적립 제한 포인트 도달여부
        var isLast    : Boolean = false,
        // 적립 결과 메세지
        var msg       : String  = ""
)
