/*
 * Bundles one spam block entry: the searched number, block flag, block type and spam code, share
 * info, and the user's ID and phone with common parameters.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class SpamSharedBlockDTO(
    val blockFlag: Boolean,
    val blockType: String,
    val searchPhone: String,
    val shareInfo: String,
    val spamCode: Int,
    val userId: String,
    val userPhone: String,
    val commonParam: CommonParam
)
