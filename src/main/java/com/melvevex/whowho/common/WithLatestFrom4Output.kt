/*
 * Combine step for a four-source with-latest-from: once all four slots are non-null, it marks the
 * first combination as done and writes a Tuples4 to the output.
 */
package com.melvevex.whowho.common

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.MutableTuple4

internal class WithLatestFrom4Output<t1, t2, t3, t4>(
    private val tuples: MutableTuple4<t1?, t2?, t3?, t4?>,
    private val firstCombine: Ref.BooleanRef,
    private val output: MediatorLiveData<Any?>
) : () -> Unit {
    override fun invoke(): Unit {
        val first = tuples.first
        val second = tuples.second
        val third = tuples.third
        val fourth = tuples.fourth
        if (first != null && second != null && third != null && fourth != null) {
            // The setter steps check this flag, so once it is true they stop calling combine.
            firstCombine.element = true
            output.setValue(AppLiveData.Tuples4(first, second, third, fourth))
        }
        return Unit
    }
}
