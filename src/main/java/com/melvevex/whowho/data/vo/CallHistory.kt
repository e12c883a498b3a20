/*
 * Holds a danger-call history entry: its type, messages, dangerCallDateInMil timestamp, a
 * WardPoiSearch list and a poiSearchClose flag that defaults to false.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class CallHistory(
    val idx: Int?,
    val callHistId: Int?,
    val dangerCallType: String?,
    val message: String?,
    val detailMessage: String?,
    val dangerCallDateInMil: Long,
    val poiSearchClose: Boolean = false,
    val wardPoiSearchList: List<WardPoiSearch>?
)
