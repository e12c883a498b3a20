/*
 * Immutable shared-entry record whose four fields are all nullable strings.
 */
package com.melvevex.whowho.data.callui

data class Share(
    val SEQ: String?,
    val REPT_PH: String?,
    val SHARE_INFO: String?,
    val EDIT_DT: String?
)
