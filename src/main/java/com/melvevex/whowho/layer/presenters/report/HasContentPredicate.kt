/*
 * A predicate that is true only for strings with at least one character.
 */
package com.melvevex.whowho.layer.presenters.report

internal object HasContentPredicate : (String) -> Boolean {
    override fun invoke(input: String): Boolean = input.isNotEmpty()
}
