/*
 * Five String fields, each defaulting to empty, with the top-10 list kept as one string.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class SpamTypeIxTop(
    val spamIxCode: String = "",
    val spamIdxDateTime: String = "",
    val spamIxMessage: String = "",
    val spamIxTop10List: String = "",
    val resultCode: String = ""
)
