/*
 * Identifies a user by id and phone, with DgcCommonParam attached.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class ProtectsDTO(
    val userId: String,
    val userPh: String,
    val dgcCommonParam: DgcCommonParam,
)
