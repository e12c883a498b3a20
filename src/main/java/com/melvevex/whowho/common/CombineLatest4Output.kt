/*
 * Combine step for four sources: once all four shared slots are non-null, it writes a Tuples4 to
 * the output.
 */
package com.melvevex.whowho.common

import androidx.lifecycle.MediatorLiveData
import one.adconnection.sdk.internal.MutableTuple4

internal class CombineLatest4Output<t1, t2, t3, t4>(
    private val tuples: MutableTuple4<t1?, t2?, t3?, t4?>,
    private val output: MediatorLiveData<Any?>
) : () -> Unit {
    override fun invoke(): Unit {
        val first = tuples.first
        val second = tuples.second
        val third = tuples.third
        val fourth = tuples.fourth
        // A single null slot, such as a fourth source that has not emitted yet, skips the write.
        if (first != null && second != null && third != null && fourth != null) {
            output.setValue((AppLiveData.Tuples4(first, second, third, fourth)))
        }
        return Unit
    }
}
