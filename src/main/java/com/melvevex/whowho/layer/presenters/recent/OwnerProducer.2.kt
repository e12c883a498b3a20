package com.melvevex.whowho.layer.presenters.recent

import androidx.lifecycle.ViewModelStoreOwner
import one.adconnection.sdk.internal.ZeroArgFunction

/**
 * Provides a ViewModelStoreOwner instance
 */
class OwnerProducer(
    private val ownerProducer: ZeroArgFunction<ViewModelStoreOwner>
) : ZeroArgFunction<ViewModelStoreOwner> {
    /**
     * Calls the wrapped producer on every invoke, so it may return a different owner each time.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
