package com.melvevex.whowho.layer.presenters.setting.general

import androidx.lifecycle.Observer
import one.adconnection.sdk.internal.FunctionAdapter

private class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Two observers are equal when both wrap the same function, so a new wrapper around that
     * function matches an existing one.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        return other is FunctionAdapter && 
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
