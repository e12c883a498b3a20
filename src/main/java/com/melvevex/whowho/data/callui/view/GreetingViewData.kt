/*
 * Wraps a greeting text, which may be null.
 */
package com.melvevex.whowho.data.callui.view

data class GreetingViewData(
    val text: String?
)
