/*
 * Two-source with-latest-from combine step: when both slots are non-null, it sets the shared
 * first-combination flag and writes the combiner's result to the output.
 */
package com.melvevex.whowho.common

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.MutableTuple2

internal class WithLatestFromCombine2<t1, t2, tr>(
    private val tuples: MutableTuple2<t1?, t2?>,
    private val firstCombine: Ref.BooleanRef,
    private val output: MediatorLiveData<Any?>,
    private val combiner: (t1, t2) -> tr?
) : () -> Unit {
    override fun invoke(): Unit {
        val first = tuples.first
        val second = tuples.second
        if (first != null && second != null) {
            // After this, the receiver's observer only stores values, and output comes only from
            // calls to this step.
            firstCombine.element = true
            output.setValue(combiner.invoke(first, second))
        }
        return Unit
    }
}
