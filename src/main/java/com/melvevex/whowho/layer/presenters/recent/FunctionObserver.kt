/*
 * Adapts an ActionCallback into a LiveData Observer that hands each value it receives to that
 * callback.
 */
package com.melvevex.whowho.layer.presenters.recent

import androidx.lifecycle.Observer
import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.FunctionDelegate
import one.adconnection.sdk.internal.FunctionDelegateHolder

internal class FunctionObserver(private val function: ActionCallback<Any?>) :
    Observer<Any?>, FunctionDelegateHolder {

    override fun getFunctionDelegate(): FunctionDelegate = function

    /**
     * Equal when the other object is also a delegate-holding Observer with an equal delegate, so a
     * new wrapper around the same callback matches an existing one.
     */
    override fun equals(other: Any?) =
        other is Observer<*>
            && other is FunctionDelegateHolder
            && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
