/*
 * Clears the fragment's nullable binding reference when the fragment's lifecycle reaches
 * onDestroy.
 */
package com.melvevex.whowho.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BindingClearObserver(private val fragment: BaseFragment<*>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        fragment._binding = null
    }
}
