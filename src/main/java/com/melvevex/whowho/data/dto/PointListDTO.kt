/*
 * Holds string request fields for a paged point list query.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class PointListDTO(
    val di: String,
    val currentPage: String,
    val ssNo: String,
    val pageSize: String,
    val pointDetailType: String,
)
