/*
 * Function that ignores its index argument and always returns the replacement text it was built
 * with.
 */
package com.melvevex.whowho.extension

private class ReplaceLastFunction(private val replaceWith: String) : Function1<Int, CharSequence> {
    override fun invoke(index: Int): CharSequence {
        return replaceWith
    }
}
