/*
 * A shared no-argument action whose invocation does nothing.
 */
package com.melvevex.whowho.layer.presenters.search

internal object StartLocationDialogAction : Function0<Unit> {
    override operator fun invoke() {
    }
}
