/*
 * Pairs a nullable result string with a non-null URL string.
 */
package com.melvevex.whowho.data.vo

data class UrlInfoResponse(
    val ret : String?,
    val url : String
)
