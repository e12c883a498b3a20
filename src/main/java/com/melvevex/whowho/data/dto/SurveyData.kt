/*
 * Describes one survey item: title, content type and order are fixed, while code, codeOrderNum and
 * etcReason are mutable and default to empty or zero.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class SurveyData(
    val title: String,
    val contentType: String,
    val contentOrderNum: Int,
    var code: String = "",
    var codeOrderNum: Int = 0,
    var etcReason: String = ""
)
