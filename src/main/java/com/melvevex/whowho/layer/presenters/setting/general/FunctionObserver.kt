package com.melvevex.whowho.layer.presenters.setting.general

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    // A Java interface method, so it is overridden as a function rather than a property.
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when both wrap the same function, so a new wrapper around that
     * function matches an existing one.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        return other is FunctionAdapter && 
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
