/*
 * Pairs a string key with a string value, plus an optional description that defaults to empty.
 */
package com.melvevex.whowho.data.dto

data class StatData(
    val key: String,
    val value: String,
    val description: String = ""
)
