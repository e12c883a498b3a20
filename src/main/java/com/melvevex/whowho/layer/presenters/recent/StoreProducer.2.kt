/*
 * Turns an owner held in a LazyValue into that owner's ViewModelStore, reading the owner again
 * each time it is invoked.
 */
package com.melvevex.whowho.layer.presenters.recent

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import one.adconnection.sdk.internal.LazyValue
import kotlin.jvm.functions.Function0

/**
 * Provides a ViewModelStore from a ViewModelStoreOwner instance
 */
class StoreProducer(
    private val ownerDelegate: LazyValue<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * The constructor only stores the holder, so value is first read here, when a store is
     * actually requested.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
