/*
 * Carries optional drawable ids for four sides, each defaulting to null when not given.
 */
package com.melvevex.whowho.data.callui.view

data class CompoundDrawables(
    val start: Int? = null,
    val top: Int? = null,
    val end: Int? = null,
    val bottom: Int? = null
)
