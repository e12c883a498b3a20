package com.melvevex.whowho.layer.presenters.search

import kotlin.jvm.functions.Function0

/**
 * Does nothing and returns Unit when invoked.
 */
internal object StartLocationDialogAction : Function0<Unit> {
    override operator fun invoke() {
    }
}
