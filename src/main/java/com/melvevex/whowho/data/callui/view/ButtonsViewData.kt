/*
 * Holds one visibility flag for buttons, with factories for the shown and hidden states.
 */
package com.melvevex.whowho.data.callui.view

data class ButtonsViewData(
    val show: Boolean
) {
    companion object {
        fun show() = ButtonsViewData(true)
        fun hide() = ButtonsViewData(false)
    }
}
