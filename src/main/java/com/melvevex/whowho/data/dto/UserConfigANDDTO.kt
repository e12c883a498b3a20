/*
 * Immutable configuration record holding the user's app config list, two write flags, a package
 * name, contact identifiers and a CommonParam.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.melvevex.whowho.data.vo.UserAppConfigList

/**
 * Differs from UserConfigDTO only by adding packageName and naming the list userAppConfigLists.
 */
@Keep
data class UserConfigANDDTO(
    val userAppConfigLists: List<UserAppConfigList>,
    val historyWrite: Boolean,
    val collectionWrite: Boolean,
    val packageName: String,
    val userEmail: String,
    val userPhone: String,
    val commonParam: CommonParam
)
