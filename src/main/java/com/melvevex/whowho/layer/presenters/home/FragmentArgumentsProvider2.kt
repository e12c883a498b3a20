/*
 * Returns the fragment's arguments, or throws IllegalStateException with the fragment in the
 * message when they are null.
 */
package com.melvevex.whowho.layer.presenters.home

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider2(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        if (args != null) return args
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
