/*
 * Wraps an integer return code and an optional ShortCutData payload.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class ShortCutListResponse(
    val ret: Int,
    val shortCut: ShortCutData?
)
