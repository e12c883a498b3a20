package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class ConfigAndroidDTO(
    /**
     * WhoWho 계정 이메일주소
     */
    val accountEmail: String,
    /**
     * 앱버전
     */
    val appVersion: String,
    /**
     * 국가코드
     */
    val ctry: String,
    /**
     * 선택 언어 코드
     */
    val lang: String,
    /**
     * "개인정보 및 마케팅 활용 동의" 사용자가 선택한 값
     */
    val marketingNoti: String,
    /**
     * Android OS 버전
     */
    val osVersion: String,
    /**
     * 전화기 모델
     */
    val phModel: String,
    /**
     * 통신사
     */
    val phTelecom: String,
    /**
     * "푸시 알림" 사용자가 선택한 값
     */
    val pushNoti: String,
    /**
     * 전화번호
     */
    val userPhoneNumber: String,
    /**
     * 벤더
     */
    val vender: String
)
