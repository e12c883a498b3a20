/*
 * Combine step for four sources: when every shared slot is non-null, the combiner maps the four
 * values to one result, which is written to the output.
 */
package com.melvevex.whowho.common

import androidx.lifecycle.MediatorLiveData
import one.adconnection.sdk.internal.MutableTuple4

internal class CombineLatestCombine4<t1, t2, t3, t4, tr>(
    private val tuples: MutableTuple4<t1?, t2?, t3?, t4?>,
    private val output: MediatorLiveData<Any?>,
    private val combiner: (t1, t2, t3, t4) -> tr?
) : () -> Unit {
    override fun invoke(): Unit {
        val first = tuples.first
        val second = tuples.second
        val third = tuples.third
        val fourth = tuples.fourth
        if (first != null && second != null && third != null && fourth != null) {
            // With slots (1, 2, 3, null) nothing happens; once the fourth becomes 4, combiner(1,
            // 2, 3, 4) is set.
            output.setValue(combiner.invoke(first, second, third, fourth))
        }
        return Unit
    }
}
