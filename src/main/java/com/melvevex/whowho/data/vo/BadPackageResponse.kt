/*
 * Holds a nullable result string and a list of strings, preserved by Keep.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class BadPackageResponse(
    val ret: String?,
    val badAppList : List<String>

)
