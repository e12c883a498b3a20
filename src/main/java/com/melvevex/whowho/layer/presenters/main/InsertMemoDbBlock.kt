/*
 * Converts each memo into a MemoData row, then inserts the rows one at a time, in list order,
 * through the model's insert use case, logging each returned id; an empty list inserts nothing.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.vo.Memo
import com.melvevex.whowho.database.entities.MemoData
import com.melvevex.whowho.extension.logDebug

internal class InsertMemoDbBlock(
    private val memos: List<Memo>,
    private val model: MainViewModel
) {

    suspend operator fun invoke() {
        val memoData = mutableListOf<MemoData>()
        memos.forEach { memoData.add(MemoData.fromMemo(it)) }
        memoData.forEach { data ->
            val returnId = model.getInsertMemoListUseCase()(data)
            logDebug(">>>>>>>> returnId: $returnId")
        }
    }
}
