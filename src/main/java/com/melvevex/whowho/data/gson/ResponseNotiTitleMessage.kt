/*
 * Holds a ret string and notification title and message texts for blocked calls from unknown
 * numbers and from contacts. Every field has an empty default, which also gives each class a
 * no-argument constructor.
 */
package com.melvevex.whowho.data.gson

import com.google.gson.annotations.SerializedName

data class ResponseNotiTitleMessage(
    @SerializedName("ret")
    var ret : String ="",
    @SerializedName("notiText")
    var notiText : NotiText = NotiText()
) {
    data class NotiText(
        @SerializedName("blockCallNotiUnknown")
        var blockCallNotiUnknown: NotiTextInfo = NotiTextInfo(),
        @SerializedName("blockCallNotiContact")
        var blockCallNotiContact: NotiTextInfo = NotiTextInfo(),
    ) {
        data class NotiTextInfo(
            @SerializedName("title")
            var title: String = "",
            @SerializedName("message")
            var message: String = "",
        )
    }
}
