/*
 * Wraps another owner-supplying function so it can be passed wherever this named function type is
 * expected.
 */
package com.melvevex.whowho.layer.presenters.recent

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

/**
 * Provides a ViewModelStoreOwner instance
 */
class OwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    /**
     * Calls the wrapped function on every invoke, and this class keeps no copy of the result.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
