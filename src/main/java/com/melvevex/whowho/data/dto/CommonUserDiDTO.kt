/*
 * Holds a terms list and di string, both mutable and empty by default.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class CommonUserDiDTO(
    var optionalTermsList: List<TermsDTO> = listOf(),
    var di: String = "",
)
