/*
 * Returns the fragment's arguments Bundle, and fails fast with an IllegalStateException naming the
 * fragment when no arguments were set.
 */
package com.melvevex.whowho.layer.presenters.home

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        if (args != null) return args
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
