/*
 * Carries sixteen response values, every one a nullable String, so callers must null-check each
 * one and parse any numeric or flag-like value themselves before comparing it.
 */
package com.melvevex.whowho.data.vo

data class AppCheckEncResponse(
    val resultCode: String?,

    val recentSeq: String?,

    val imgServerIp: String?,

    val btnType: String?,

    val lastVersion: String?,

    val versionUrl: String?,

    val ktSpeechNum: String?,

    val adPopup: String?,

    val externalOp: String?,

    val totOp: String?,

    val emgncNoticeTitle: String?,

    val ktSpeechQua: String?,

    val qnaRepl: String?,

    val versionSeq: String?,

    val versionTitle: String?,

    val dormantFlag: String?
)
