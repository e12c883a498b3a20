/*
 * Turns a plain function into a LiveData Observer that forwards each value to it. Equality and
 * hashing both go through the wrapped function, so two wrappers around one function compare equal.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that hands every change to the wrapped function
private class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // This is equal only to observers that also expose a function delegate, and only when both
        // delegates are equal.
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
