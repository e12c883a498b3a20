package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

/**
 * Every field is a non-null String, so a caller must supply a string even for values it could not
 * read. Flags ending in Yn are strings rather than Booleans. Fields ending in 2 mirror their
 * unnumbered counterparts for a second SIM slot. Being a data class, equality and copy cover all
 * thirty-one fields together.
 */
@Keep
data class SyncDTO(
    val accountEmail: String,       // 계정 이메일
    val userPhoneNumber: String,    // 사용자 핸드폰번호
    val appVersion: String,         // 앱버전
    val callPoint: String,          // 콜포인트
    val firstRunYn: String,         // 최초실행여부
    val esimYn2: String,            // e심2 사용여부
    val telecomeName: String,       // 통신사 명칭
    val simYn: String,              // 유심 여부
    val vender: String,
    val mcc: String,                // MCC
    val phTelecom: String,
    val simYn2: String,             // 유심2 여부
    val osVersion: String,          // os 버전
    val installDate: String,        // 설치일
    val ctry: String,               // 국가번호
    val simNumber: String,          // 유심 식별자
    val simNumber2: String,         // 유심2 식별자
    val esimYn: String,             // eSim 사용여부
    val packageName: String,        // 패키지명
    val lang: String,               // 언어
    val mnc: String,                // MNC
    val telecomeName2: String,      // 통신사 명칭2
    val pushToken: String,          // 푸시토큰
    val installedChannel: String,   // 설치채널
    val fromPackage: String,
    val phModel: String,            // 단말모델
    val adId: String,               // 광고아이디
    val registDate: String,         // 등록일
    val simStatus: String,          // 현재 모뎀의 유심 여부
    val osAccountYn: String,        // 단말 유저 계정 여부
    val simStatus2: String          // 듀얼 모뎀 유심 여부
)
