/*
 * Holds a PR_MSG text and an ICON_URL, either of which may be null.
 */
package com.melvevex.whowho.data.callui

data class LogoService(
    val PR_MSG: String?,
    val ICON_URL: String?
)
