/*
 * Supplies the fragment's arguments Bundle on demand, throwing IllegalStateException when none
 * were set.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
