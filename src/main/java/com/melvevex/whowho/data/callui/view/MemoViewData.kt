/*
 * Holds a memo whose show flag defaults to true only when the memo is non-empty, e.g. an empty
 * memo gives false.
 */
package com.melvevex.whowho.data.callui.view

data class MemoViewData(
    val memo: String,
    val show: Boolean = memo.isNotEmpty()
)
