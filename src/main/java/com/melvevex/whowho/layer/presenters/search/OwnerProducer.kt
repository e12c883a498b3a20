package com.melvevex.whowho.layer.presenters.search

import androidx.lifecycle.ViewModelStoreOwner
import one.adconnection.sdk.internal.ZeroArgFunction

class OwnerProducer(
    private val ownerProducer: ZeroArgFunction,
) : ZeroArgFunction {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the wrapped producer does not return a ViewModelStoreOwner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
