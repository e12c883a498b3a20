package com.melvevex.whowho.layer.presenters.recent

/**
 * No-op callback, used where a caller needs a Function0 but takes no action.
 */
internal object UnBlockContactEmptyAction2 : Function0<Unit> {
    override operator fun invoke() {
        // DO NOTHING.
    }
}
