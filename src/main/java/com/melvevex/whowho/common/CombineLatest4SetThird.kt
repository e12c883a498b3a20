/*
 * Stores the third source's value in the shared four-slot tuple, then runs combine; a null value
 * clears that slot.
 */
package com.melvevex.whowho.common

import one.adconnection.sdk.internal.MutableTuple4

internal class CombineLatest4SetThird<t1, t2, t3, t4>(
    private val tuples: MutableTuple4<t1?, t2?, t3?, t4?>,
    private val combine: () -> Unit
) : (t3?) -> Unit {
    override fun invoke(value: t3?): Unit {
        tuples.third = value
        combine.invoke()
        return Unit
    }
}
