/*
 * Each call reruns the wrapped producer, and nothing is cached, unlike the Lazy-based helpers.
 */
package com.melvevex.whowho.layer.presenters.recent

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
