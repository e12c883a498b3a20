package com.melvevex.whowho.layer.presenters.recent

import kotlin.jvm.functions.Function0

/**
 * No-op callback, used where a caller needs a ZeroArgFunction but takes no action.
 */
internal object UnBlockContactEmptyAction2 : Function0<Unit> {
    override operator fun invoke() {
        // DO NOTHING.
    }
}
