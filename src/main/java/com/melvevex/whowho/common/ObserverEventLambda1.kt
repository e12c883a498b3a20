/*
 * Wraps an (Any) -> Unit callback and passes each argument straight to it, unchanged and on the
 * calling thread.
 */
package com.melvevex.whowho.common

internal class ObserverEventLambda1(
    private val observer: (Any) -> Unit) : (Any) -> Unit {

    override fun invoke(it: Any) {
        observer.invoke(it)
    }
}
