package com.melvevex.whowho.layer.presenters.setting.question

import kotlinx.coroutines.CoroutineScope
import one.adconnection.sdk.internal.AppDispatchers

/** Creates the coroutine scope used by the fragment. */
internal object FragmentScopeFactory : Function0<CoroutineScope> {
    /**
     * Each call builds a new scope; whoever calls it owns the scope and must cancel it.
     */
    override fun invoke(): CoroutineScope = CoroutineScope(AppDispatchers.getMainImmediateScope())
}
