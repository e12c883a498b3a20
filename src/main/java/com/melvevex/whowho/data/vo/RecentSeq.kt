/*
 * Holds one record of notice, security and guide entries, each with a sequence, title and link,
 * plus open flags and a popup link. SerializedName maps each upper-case JSON key onto the property
 * beneath it.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Sequence numbers and the open flags are typed as strings rather than numbers or booleans.
 */
@Keep
data class RecentSeq(
    @SerializedName("NOTICE_SEQ")
    val noticeSeq: String?,
    @SerializedName("NOTICE_TITLE")
    val noticeTitle: String?,
    @SerializedName("NOTICE_LINK")
    val noticeLink: String?,
    @SerializedName("SECURITY_SEQ")
    val securitySeq: String?,
    @SerializedName("SECURITY_TITLE")
    val securityTitle: String?,
    @SerializedName("SECURITY_LINK")
    val securityLink: String?,
    @SerializedName("WHAT_OPEN")
    val whatOpen: String?,
    @SerializedName("POPUP_LINK")
    val popupLink: String?,
    @SerializedName("NOTICE_OPEN")
    val noticeOpen: String?,
    @SerializedName("SECURITY_OPEN")
    val securityOpen: String?,
    @SerializedName("GUIDE_SEQ")
    val guideSeq: String?,
    @SerializedName("GUIDE_TITLE")
    val guideTitle: String?,
    @SerializedName("GUIDE_LINK")
    val guideLink: String
)
