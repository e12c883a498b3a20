/*
 * Holds the nullable result code from an AddQna reply.
 */
package com.melvevex.whowho.data.vo

data class AddQnaResponse(
    val resultCode: String?,
)
