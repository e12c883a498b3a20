package com.melvevex.whowho.layer.presenters.lineDetail

import com.melvevex.whowho.database.entities.MemoData

internal class ViewCreated2MemoCallback(
    private val fragment: LineDetailFragment
) : (MemoData) -> Unit {
    override fun invoke(it: MemoData) {
        // Forwards the memo to the memo model as an edit: saving the edited memo stores it.
        LineDetailFragment.memoModelOf(fragment).saveMemo(it)
    }
}
