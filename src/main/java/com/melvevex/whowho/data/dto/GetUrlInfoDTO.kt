/*
 * Carries a URL-info search type; vander and deviceType default to "LG" and "AND" when not passed.
 */
package com.melvevex.whowho.data.dto

data class GetUrlInfoDTO(
    val searchType: String,
    val vander: String  = "LG",
    val deviceType: String = "AND"
)
