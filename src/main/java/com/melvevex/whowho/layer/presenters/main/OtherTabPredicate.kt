/*
 * Returns true for each tab whose tag differs from exceptTag.
 */
package com.melvevex.whowho.layer.presenters.main

internal class OtherTabPredicate(private val exceptTag: String) : (MainTab) -> Boolean {

    override fun invoke(tab: MainTab) = (tab.tag != exceptTag)
}
