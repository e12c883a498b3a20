/*
 * Pairs a nullable ret string with remoteAppList, a non-null string list.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class RemotePackageResponse(
    val ret: String?,
    val remoteAppList: List<String>
)
