package com.melvevex.whowho.layer.presenters.report

/**
 * No-op callback passed where a Function0 is required; invoking it has no effect.
 */
internal object BlockNumberCallback : Function0<Unit> {
    override fun invoke() {}
}
