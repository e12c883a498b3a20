/*
 * Wraps a mutable string list that starts empty; copy() shares the same list instance.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class IaNecessaryLimitedInfos (
    val list : MutableList<String> = mutableListOf()
)
