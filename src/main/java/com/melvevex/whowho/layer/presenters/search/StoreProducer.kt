package com.melvevex.whowho.layer.presenters.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import one.adconnection.sdk.internal.ZeroArgFunction

class StoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : ZeroArgFunction {
    override fun invoke(): ViewModelStore {
        // Reading the lazy resolves the owner on first use.
        return ownerDelegate.value.viewModelStore
    }
}
