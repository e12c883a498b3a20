/*
 * Holds one setting as a key/value pair in which only the key may be null.
 */
package com.melvevex.whowho.data.vo

data class Setting(
    val key: String?,
    val value: String
)
