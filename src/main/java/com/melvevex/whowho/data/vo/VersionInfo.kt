/*
 * Pairs an optional update-popup flag with a required last-version record.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class VersionInfo(
    val updatePopupFlag: Boolean?,

    val lastVersionInfo: LastVersionInfo
)
