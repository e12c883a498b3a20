/*
 * Pairs a nullable title with a mutable flag named new.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class MenuItem(val title: String?, var new: Boolean)
