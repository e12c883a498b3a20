/*
 * Wraps an ActionCallback so it can be registered as a LiveData Observer, passing each changed
 * value straight to the callback. Equality and hashing use the exposed FunctionDelegate, so two
 * wrappers around the same callback compare equal.
 */
package com.melvevex.whowho.layer.presenters.feed

import androidx.lifecycle.Observer
import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.FunctionDelegate
import one.adconnection.sdk.internal.FunctionDelegateHolder

// Adapts a function to an Observer; equality and hash follow the wrapped function.
internal class FunctionObserver(
    private val function: ActionCallback<Any?>,
) : Observer<Any?>, FunctionDelegateHolder {
    override fun getFunctionDelegate(): FunctionDelegate = function

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionDelegateHolder; anything else,
        // including null, is unequal.
        if (other !is Observer<*> || other !is FunctionDelegateHolder) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
