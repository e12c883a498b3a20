/*
 * Passes each nullable pair downstream typed as non-null. A null value makes the cast throw, and
 * the pair's type arguments are not checked.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import kotlinx.coroutines.flow.FlowCollector

private class NonNullPairCollector(
    private val collector: FlowCollector<Pair<String, Any>>
) : FlowCollector<Pair<String, Any?>?> {
    override suspend fun emit(value: Pair<String, Any?>?) {
        @Suppress("UNCHECKED_CAST")
        val nonNullValue = value as Pair<String, Any>
        collector.emit(nonNullValue)
    }
}
