/*
 * Groups display settings in which the nested call-end popup's CALL_NUM is the only non-null
 * field.
 */
package com.melvevex.whowho.data.callui

data class FirstDisplay(
    val DISP_TYPE: String?,
    val CALL_POPUP_KEEP: String?,
    val CALL_END_POUP: CallEndPopup?,
    val PUSH_NOTI: String?
) {
    data class CallEndPopup(
        val IMG_URL: String?,
        val CALL_NUM: String
    )
}
