package com.melvevex.whowho.layer.presenters.search

import one.adconnection.sdk.internal.ZeroArgFunction

/**
 * Does nothing and returns Unit when invoked.
 */
internal object StartLocationDialogAction : ZeroArgFunction {
    override operator fun invoke() {
    }
}
