/*
 * Exposes a fragment's arguments bundle as a no-argument function that callers invoke lazily.
 */
package com.melvevex.whowho.layer.presenters.setting.general

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        val args = fragment.arguments
        // Missing arguments throw IllegalStateException instead of returning null.
        if (args == null) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
        return args
    }
}
