/*
 * Delegates to the wrapped owner producer each time, passing its ViewModelStoreOwner straight
 * through.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import androidx.lifecycle.ViewModelStoreOwner

class LineDetailOwnerProducer7(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
