/*
 * Four-source with-latest-from combine step: when every slot is non-null, it marks the first
 * combination as done and writes the combiner's result for the four values to the output.
 */
package com.melvevex.whowho.common

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.MutableTuple4

internal class WithLatestFromCombine4<t1, t2, t3, t4, tr>(
    private val tuples: MutableTuple4<t1?, t2?, t3?, t4?>,
    private val firstCombine: Ref.BooleanRef,
    private val output: MediatorLiveData<Any?>,
    private val combiner: (t1, t2, t3, t4) -> tr?
) : () -> Unit {
    override fun invoke(): Unit {
        val first = tuples.first
        val second = tuples.second
        val third = tuples.third
        val fourth = tuples.fourth
        if (first != null && second != null && third != null && fourth != null) {
            // Setting the flag before writing means the slot setters stop triggering combine, so
            // later output needs a direct call to this step.
            firstCombine.element = true
            output.setValue(combiner.invoke(first, second, third, fourth))
        }
        return Unit
    }
}
