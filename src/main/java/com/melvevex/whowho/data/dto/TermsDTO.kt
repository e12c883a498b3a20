/*
 * Holds one terms code with its agreement flag, both as strings.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class TermsDTO (
    val termsCode : String,
    val agreeYn : String,
)
