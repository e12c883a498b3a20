/*
 * Wraps a Qna list, which defaults to empty when not passed.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class QnaResponse(
    val qnaList: List<Qna> = emptyList()
)
