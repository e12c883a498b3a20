/*
 * Holds three button visibility flags that all default to false, so a no-argument instance hides
 * everything.
 */
package com.melvevex.whowho.data.callui.view

data class ReceiveButtonsViewData(
    val show: Boolean = false,
    val showAutoMessageButton: Boolean = false,
    val showImmediatelyBlock: Boolean = false
)
