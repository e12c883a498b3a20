package com.melvevex.whowho.layer.presenters.lineDetail

import androidx.lifecycle.ViewModelStoreOwner
import one.adconnection.sdk.internal.ZeroArgFunction

class LineDetailOwnerProducer12(
    private val ownerProducer: ZeroArgFunction<ViewModelStoreOwner>
) : ZeroArgFunction<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Delegates to the wrapped producer on each call and adds no caching of its own.
        return ownerProducer()
    }
}
