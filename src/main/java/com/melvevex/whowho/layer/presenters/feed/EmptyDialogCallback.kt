/*
 * A shared no-op callback: invoking it does nothing and returns Unit.
 */
package com.melvevex.whowho.layer.presenters.feed

internal object EmptyDialogCallback : Function0<Unit> {
    override fun invoke() = Unit
}
