/*
 * A smaller sibling of CommonParam. Here ctry is an Int, and test is a mutable flag that defaults
 * to false.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class CommonParam2(
    val appVersion: String,
    val lang: String,
    val phModel: String,
    val phTelecom: String,
    val vender: String,
    val osVersion: String,
    val ctry : Int,
    var test : Boolean = false
)
