/*
 * Wraps an Observer so that it is called only when a value differs from the last one it forwarded.
 * The type given at construction decides how values are compared: by string form or by equality.
 */
package com.melvevex.whowho.layer.presenters.wallet

import androidx.lifecycle.Observer
import com.google.gson.JsonArray
import kotlin.reflect.KClass
import one.adconnection.sdk.internal.safeStringOr

class DistinctObserver<T>(private val type: KClass<*>, private val observer: Observer<in T>) : Observer<T> {
    /**
     * Null until the first forward, so in the equality branch a first value of null is not
     * forwarded.
     */
    private var lastValue: Any? = null

    override fun onChanged(value: T) {
        when (type) {
            // Collection-like values are compared by their string form
            JsonArray::class, List::class, MutableList::class, MutableCollection::class -> if (value.toString().safeStringOr() != lastValue.toString().safeStringOr()) {
                observer.onChanged(value)
                lastValue = value
            }

            else -> if (value != lastValue) {
                observer.onChanged(value)
                lastValue = value
            }
        }
    }
}
