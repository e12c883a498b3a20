package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

//단축 URL + 일반 메시지 분석 REQ
@Keep
data class SmishingDetectionDTO(
    val commonParmas: CommonParam,
    val userPhone: String,
    val searchPhone: String,
    val detailCode: String, //상세 코드
    val smsUrl: String, //문자 내 URL
    val smsDatetime: String, //문자 발송일시
)
