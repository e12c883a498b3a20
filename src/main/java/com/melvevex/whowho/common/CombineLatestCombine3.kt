/*
 * Combine step for three sources: when all three latest values are non-null, it passes them to the
 * combiner and writes the result to the output.
 */
package com.melvevex.whowho.common

import androidx.lifecycle.MediatorLiveData
import one.adconnection.sdk.internal.MutableTuple3

internal class CombineLatestCombine3<t1, t2, t3, tr>(
    private val tuples: MutableTuple3<t1?, t2?, t3?>,
    private val output: MediatorLiveData<Any?>,
    private val combiner: (t1, t2, t3) -> tr?
) : () -> Unit {
    override fun invoke(): Unit {
        val first = tuples.first
        val second = tuples.second
        val third = tuples.third
        if (first != null && second != null && third != null) {
            // If the combiner returns null, null is set on the output.
            output.setValue(combiner.invoke(first, second, third))
        }
        return Unit
    }
}
