/*
 * Turns an untyped producer into a ViewModelStoreOwner producer by casting each result; any other
 * type throws.
 */
package com.melvevex.whowho.layer.presenters.search

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: Function0<Any?>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
