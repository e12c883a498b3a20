/*
 * Singleton Boolean callback whose invoke ignores its argument and does nothing.
 */
package com.melvevex.whowho.receiver

internal object PopupCallServiceNoOp : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
