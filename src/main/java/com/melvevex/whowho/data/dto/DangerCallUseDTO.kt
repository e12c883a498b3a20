/*
 * Carries one danger-call report: the user and their number, the called number, the warning and
 * relation types, and a shared DgcCommonParam block.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class DangerCallUseDTO(
    val userId: String,
    /**
     * 사용자 단말번호
     */
    val userPh: String,
    val calledPhoneNumber: String,
    /**
     * 위험경고 유형
     */
    val dangerCallType: String,
    val relationType: String,
    val type: String,
    /**
     * 공통 parameter
     */
    val dgcCommonParam: DgcCommonParam
)
