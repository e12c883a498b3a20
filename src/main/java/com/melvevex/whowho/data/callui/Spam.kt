/*
 * Immutable spam result: TOTALCOUNT defaults to 0, and the VALUES list may be null.
 */
package com.melvevex.whowho.data.callui

data class Spam(
    val TOTALCOUNT: Int = 0,
    val VALUES: List<Values>?,
    val ETC_VALUE: String?
) {
    /**
     * One entry, where CODE defaults to 0 and COUNT may be null.
     */
    data class Values(
        val SEQ: String?,
        val CODE: Int = 0,
        val NAME: String?,
        val COUNT: Int?,
        val SPAMINFO: String?,
        val EDIT_DT: String?
    )
}
