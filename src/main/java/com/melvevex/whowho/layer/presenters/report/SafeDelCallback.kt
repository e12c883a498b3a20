package com.melvevex.whowho.layer.presenters.report

import kotlin.jvm.functions.Function0

internal object SafeDelCallback : Function0<Unit> {
    override fun invoke() {}
}
