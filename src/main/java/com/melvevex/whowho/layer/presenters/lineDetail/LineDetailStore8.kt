/*
 * Produces the ViewModelStore of the lazy owner; the owner is resolved once, on the first call.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LineDetailStore8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
