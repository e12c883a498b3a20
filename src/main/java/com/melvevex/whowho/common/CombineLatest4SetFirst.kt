/*
 * Stores the first source's value in the shared four-slot tuple, then runs combine; a null value
 * clears that slot.
 */
package com.melvevex.whowho.common

import one.adconnection.sdk.internal.MutableTuple4

internal class CombineLatest4SetFirst<t1, t2, t3, t4>(
    private val tuples: MutableTuple4<t1?, t2?, t3?, t4?>,
    private val combine: () -> Unit
) : (t1?) -> Unit {
    override fun invoke(value: t1?): Unit {
        tuples.first = value
        combine.invoke()
        return Unit
    }
}
