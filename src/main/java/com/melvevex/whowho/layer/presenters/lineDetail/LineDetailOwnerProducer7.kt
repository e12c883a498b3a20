package com.melvevex.whowho.layer.presenters.lineDetail

import androidx.lifecycle.ViewModelStoreOwner
import one.adconnection.sdk.internal.ZeroArgFunction

class LineDetailOwnerProducer7(
    private val ownerProducer: ZeroArgFunction<ViewModelStoreOwner>
) : ZeroArgFunction<ViewModelStoreOwner> {
    /**
     * Delegates to the wrapped producer on each call and adds no caching of its own.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
