/*
 * Holds nullable idx and poiId integers and a required latTitude string.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class WardPoiSearch (
    val idx : Int?,
    val poiId : Int?,
    val latTitude : String
)
