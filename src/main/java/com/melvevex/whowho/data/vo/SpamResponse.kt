/*
 * Response holding a ret string and a non-null list of spam types.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class SpamResponse(
    val ret: String?,
    val spamTypeList: List<Spam>
)
