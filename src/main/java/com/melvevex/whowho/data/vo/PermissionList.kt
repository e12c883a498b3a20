/*
 * Holds one permission entry's icon, title and message, plus an optional description and
 * background.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class PermissionList(
    val icon: Int,
    val title: String,
    val message: String,
    val description: String? = null,
    val backgroundResource: Int? = null
)
