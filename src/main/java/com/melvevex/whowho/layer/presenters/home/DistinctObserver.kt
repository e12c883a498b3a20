package com.melvevex.whowho.layer.presenters.home

import androidx.lifecycle.Observer
import com.google.gson.JsonArray
import one.adconnection.sdk.internal.normalize
import kotlin.reflect.KClass

/**
 * Forwards a value to the wrapped observer only when it differs from the last one forwarded; the
 * first non-null value always passes.
 */
class DistinctObserver(
    private val observer: Observer<Any?>
) : Observer<Any?> {
    private var lastValue: Any? = null

    override fun onChanged(value: Any?) {
        // The check is made on the observed value type, not on the runtime class of the value
        val observedType: KClass<*> = Boolean::class
        // JsonArray, List는 문자열 변환 비교로 변경 감지
        val isList = when (observedType) {
            JsonArray::class, List::class, Collection::class -> true
            else -> false
        }
        
        if (isList) {
            // String comparison after normalize lets list-like values with equal text count as
            // unchanged.
            if (normalize(value.toString()) != normalize(lastValue.toString())) {
                observer.onChanged(value)
                lastValue = value
            }
        } else {
            // Plain equality; a repeated equal value is swallowed.
            if(value != lastValue) {
                observer.onChanged(value)
                lastValue = value
            }
        }
    }
}
