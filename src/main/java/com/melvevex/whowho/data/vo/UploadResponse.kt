/*
 * Carries a result string and an optional list of file URLs.
 */
package com.melvevex.whowho.data.vo

data class UploadResponse(
    var ret: String?,
    val fileUrlList: List<String>?
)
