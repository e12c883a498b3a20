/*
 * Forwards to the given owner producer, invoking it on every call with no caching of the owner.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import androidx.lifecycle.ViewModelStoreOwner

class LineDetailOwnerProducer2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
