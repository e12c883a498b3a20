package com.melvevex.whowho.data.vo

import com.melvevex.whowho.data.dto.CommonParam

/**
 * Request body for reporting a received push; every field except commonParam may be null.
 */
data class SendPushInfoBody(
    val userId: String?, // user id
    val userPh: String?, // 나의 전화번호
    val sender: String?, // 수신인
    val pushToken: String?, // push 토큰
    val imageUrl: String?, // message image url
    val linkUrl: String?, // message link url
    val pushTitle: String?, // 푸시 메세지 타이틀
    val pushRcvString: String?, // 푸시 메세지 수신 문자열
    val pushContent: String?, // 푸시 메세지 내용
    val pushDatetime: String?, // 푸시 발송한 시간
    val callDtlType: String?, // 호의 타입
    val callPhoneNumber: String?, // 호의 대상
    val callType: String?,
    val commonParam: CommonParam,
)
