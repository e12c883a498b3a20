/*
 * Stores the second source's value in the shared four-slot tuple, then runs combine; a null value
 * clears that slot.
 */
package com.melvevex.whowho.common

import one.adconnection.sdk.internal.MutableTuple4

internal class CombineLatest4SetSecond<t1, t2, t3, t4>(
    private val tuples: MutableTuple4<t1?, t2?, t3?, t4?>,
    private val combine: () -> Unit
) : (t2?) -> Unit {
    override fun invoke(value: t2?): Unit {
        tuples.second = value
        combine.invoke()
        return Unit
    }
}
