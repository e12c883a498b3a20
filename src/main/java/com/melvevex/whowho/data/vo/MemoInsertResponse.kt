/*
 * Holds a result code, an id and an optional list of memos.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

/**
 * resMemoList defaults to an empty list only when the object is built from Kotlin without that
 * argument.
 */
@Keep
data class MemoInsertResponse(
    val resultCode: String?,
    val id: Int?,
    val resMemoList: List<Memo>? = listOf()
)
