package com.melvevex.whowho.layer.presenters.report

import kotlin.jvm.functions.Function0

/**
 * No-op callback; invoking it has no effect.
 */
internal object SafeAddCallback : Function0<Unit> {
    override fun invoke() {}
}
