/*
 * Pairs an optional floating info list with required version info.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class SyncResponse(
    val floatingInfo: List<FloatingInfo>?,
    val versionInfo: VersionInfo
)
