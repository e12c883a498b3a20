/*
 * Holds the newest version's name, which may be null, and its numeric code.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class LastVersionInfo(
    val lastVersion: String?,
    val lastVersionCode: Long,
)
