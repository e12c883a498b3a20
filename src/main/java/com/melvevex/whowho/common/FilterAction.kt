/*
 * Passes a value to the output only when the condition returns true for it, and the condition also
 * receives null values.
 */
package com.melvevex.whowho.common

import androidx.lifecycle.MediatorLiveData

internal class FilterAction<t>(
    private val conditions: (t?) -> Boolean,
    private val output: MediatorLiveData<Any?>
) : (t?) -> Unit {
    override fun invoke(value: t?): Unit {
        if (conditions.invoke(value)) {
            output.setValue(value)
        }
        return Unit
    }
}
