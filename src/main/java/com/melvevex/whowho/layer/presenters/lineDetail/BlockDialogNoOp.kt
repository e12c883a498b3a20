/*
 * A callback that does nothing, for dialog buttons that need no action.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

private object BlockDialogNoOp : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
