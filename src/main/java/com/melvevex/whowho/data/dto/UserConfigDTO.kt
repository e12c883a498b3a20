/*
 * Immutable configuration record holding the user's app config list, history and collection write
 * flags, email, phone and a CommonParam.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.melvevex.whowho.data.vo.UserAppConfigList

@Keep
data class UserConfigDTO (
    val userAppConfigList: List<UserAppConfigList>,
    val historyWrite: Boolean,
    val collectionWrite: Boolean,
    val userEmail: String,
    val userPhone: String,
    val commonParam: CommonParam
)
