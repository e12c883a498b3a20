/*
 * Carries one spam code with its name and a count.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class SpamGroupInfoData(
    val spamCode: Int,
    val spamCodeName: String?,
    val count: Int
) {
}
