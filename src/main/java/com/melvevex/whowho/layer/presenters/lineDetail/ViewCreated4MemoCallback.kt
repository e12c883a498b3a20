/*
 * A memo callback that asks the fragment's memo model to delete the memo it receives.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import com.melvevex.whowho.database.entities.MemoData

internal class ViewCreated4MemoCallback(
    private val fragment: LineDetailFragment
) : (MemoData) -> Unit {
    override fun invoke(it: MemoData) {
        LineDetailFragment.memoModelOf(fragment).deleteMemo(it)
    }
}
