/*
 * Holds search input: from and searchKeyword may be null, and size defaults to 3.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class KeywordDTO(
    val from : Int?,
    val searchKeyword : String?,
    val size : Int = 3
)
