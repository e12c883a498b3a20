/*
 * Holds one notification message: optional code, title and body text, plus a link URL that must
 * always be present.
 */
package com.melvevex.whowho.data.vo

data class NotiMsgData(
    val code: String?, val title: String?, val message: String?, val linkUrl: String
)
