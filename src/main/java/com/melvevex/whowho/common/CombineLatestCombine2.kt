/*
 * Combine step for two sources: when both latest values are non-null, it passes them to the
 * combiner and writes the result to the output.
 */
package com.melvevex.whowho.common

import androidx.lifecycle.MediatorLiveData
import one.adconnection.sdk.internal.MutableTuple2

internal class CombineLatestCombine2<t1, t2, tr>(
    private val tuples: MutableTuple2<t1?, t2?>,
    private val output: MediatorLiveData<Any?>,
    private val combiner: (t1, t2) -> tr?
) : () -> Unit {
    override fun invoke(): Unit {
        val first = tuples.first
        val second = tuples.second
        if (first != null && second != null) {
            // A null result from the combiner is still set and dispatched.
            output.setValue(combiner.invoke(first, second))
        }
        return Unit
    }
}
