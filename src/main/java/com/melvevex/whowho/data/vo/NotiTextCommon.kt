/*
 * One text entry with an optional title and a required message body.
 */
package com.melvevex.whowho.data.vo

data class NotiTextCommon(
    val title: String?,
    val message: String
)
