/*
 * Pairs an optional text with a day count, which cannot be null.
 */
package com.melvevex.whowho.data.vo

data class RemoteNotiDrawerCloseInfo(
    val text: String?,
    val days: Int
)
