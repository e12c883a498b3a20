/*
 * Supplies the fragment's arguments Bundle as a producer, read at call time.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import android.os.Bundle
import androidx.fragment.app.Fragment

class LineDetailNavArgs(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        // Throws IllegalStateException instead of returning null when no arguments were set.
        return result ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
