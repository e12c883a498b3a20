/*
 * Adapts an ActionCallback into a lifecycle Observer whose identity comes from the wrapped
 * callback, so two wrappers of one callback compare equal.
 */
package com.melvevex.whowho.layer.presenters.search

import androidx.lifecycle.Observer
import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.FunctionDelegate
import one.adconnection.sdk.internal.FunctionDelegateHolder

internal class FunctionDelegateObserver(
    private val function: ActionCallback<Any?>,
) : Observer<Any?>, FunctionDelegateHolder {
    override fun getFunctionDelegate(): FunctionDelegate = function

    /**
     * Matches any Observer that also holds a delegate equal to this one's, whatever the wrapper's
     * class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionDelegateHolder &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes only the delegate, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
