/*
 * Adapts an ActionCallback into a lifecycle Observer that forwards each value to it. Equality and
 * hashing follow the wrapped delegate, so two wrappers of the same callback count as the same
 * observer.
 */
package com.melvevex.whowho.layer.presenters.main

import androidx.lifecycle.Observer
import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.FunctionDelegate
import one.adconnection.sdk.internal.FunctionDelegateHolder

class FunctionObserver<T>(
    private val function: ActionCallback<T>
) : Observer<T>, FunctionDelegateHolder {

    override fun getFunctionDelegate(): FunctionDelegate = function


    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionDelegateHolder && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()


    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
