/*
 * Immutable profile record of text, message, status and image links; every field is nullable.
 */
package com.melvevex.whowho.data.callui

data class SchProfile(
    val PRFL: String?,
    val PRFL_MSG: String?,
    val IMG_URL: String?,
    val BIZ_URL: String?,
    val STATUS: String?,
    val IMG_THUMB_URL: String?,
    val BIZ_THUMB_URL: String?
)
