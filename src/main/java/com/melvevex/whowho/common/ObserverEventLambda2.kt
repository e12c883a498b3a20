/*
 * Wraps an (Any) -> Unit callback; invoking it passes the argument straight to the wrapped
 * observer with no filtering.
 */
package com.melvevex.whowho.common

internal class ObserverEventLambda2(
    private val observer: (Any) -> Unit) : (Any) -> Unit {

    override fun invoke(it: Any) {
        observer.invoke(it)
    }
}
