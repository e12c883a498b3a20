package com.melvevex.whowho.layer.presenters.setting.question

import androidx.lifecycle.Observer
import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.FunctionDelegate
import one.adconnection.sdk.internal.FunctionDelegateHolder

/** Observer that forwards each value to the wrapped function. */
internal class FunctionObserver(
    private val function: ActionCallback<Any?>
) : Observer<Any?>, FunctionDelegateHolder {
    // A Java interface method, so it is overridden as a function rather than a property.
    override fun getFunctionDelegate(): FunctionDelegate = function
    /**
     * Two observers are equal when both wrap the same delegate, so removing a fresh wrapper of the
     * same function detaches the one registered earlier.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionDelegateHolder && getFunctionDelegate() == other.getFunctionDelegate()
    /**
     * Hashes on the delegate alone to stay consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?) { function.invoke(value) }
}
