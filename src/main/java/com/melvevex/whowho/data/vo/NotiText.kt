/*
 * Groups the ad-free message and button texts; the trial variants may be null.
 */
package com.melvevex.whowho.data.vo

data class NotiText(
    val adfreeText: NotiTextCommon,
    val adfreeBtn: NotiTextCommon,
    val adfreeTextTrial: NotiTextCommon?,
    val adfreeBtnTrial: NotiTextCommon?
)
