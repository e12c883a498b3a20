/*
 * Object used as a no-argument action; its invoke does nothing.
 */
package com.melvevex.whowho.widget

internal object MyFrameLayoutAction2 : () -> Unit {
    override fun invoke() {

    }
}
