/*
 * Holds a content ID and a list of result and URL pairs.
 */
package com.melvevex.whowho.data.gson

data class ResponseDeepContentInspection(
    val contentID: String = "",
    val results: List<Result> = listOf()
) {
    data class Result(val result: String = "", val url: String = "")
}
