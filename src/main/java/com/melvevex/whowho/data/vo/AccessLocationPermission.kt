/*
 * Holds location grant flags; hasPermission defaults to the background flag unless passed.
 */
package com.melvevex.whowho.data.vo

data class AccessLocationPermission(
    val foreground: Boolean?,
    val background: Boolean?,
    val hasPermission: Boolean? = background,
)
