package com.melvevex.whowho.layer.presenters.recent

import one.adconnection.sdk.internal.ZeroArgFunction

/**
 * No-op callback, used where a caller needs a ZeroArgFunction but takes no action.
 */
internal object BlockContactEmptyAction1 : ZeroArgFunction {
    override operator fun invoke() {
        // DO NOTHING.
    }
}
