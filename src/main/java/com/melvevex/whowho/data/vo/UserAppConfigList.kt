/*
 * Holds one configuration entry, where five optional depth levels and an optional key locate a
 * required string value.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAppConfigList(
    val depth01: String?,
    val depth02: String?,
    val depth03: String?,
    val depth04: String?,
    val depth05: String?,
    val key: String?,
    val value: String,
) : Parcelable
