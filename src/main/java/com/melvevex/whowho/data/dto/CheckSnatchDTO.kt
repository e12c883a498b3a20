/*
 * Bundles userId, userPh, the killed flag, badPhNumber, both package lists and a shared
 * CommonParam into one immutable value.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.melvevex.whowho.data.vo.PackageListInfo

@Keep
data class CheckSnatchDTO(
    val userId: String,
    val userPh: String,
    val killed: Boolean,
    val badPhNumber: String,
    val installedPackages: List<String>,
    val packageList: List<PackageListInfo>,
    val commonParam: CommonParam
)
