/*
 * Six nullable Boolean flags plus a non-null setting flag that defaults to false.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class Window(
    val receive: Boolean?,

    val out: Boolean?,

    val receiveEnd: Boolean?,

    val outEnd: Boolean?,

    val missed: Boolean?,

    val sms: Boolean?,

    val setting: Boolean = false
)
