/*
 * Response carrying a ret value, one required notiText and an optional NotiMsgData list.
 */
package com.melvevex.whowho.data.vo

data class NotiInfoResponse(
    val ret: String?,
    val notiText: NotiText,
    val notiTextArr: List<NotiMsgData>?,
)
