/*
 * Shows the block-success toast, taking the context from getSafeContext and the text from the
 * fragment's string resource; BlockConfirmAction passes it to blockNumber.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import com.whox2.lguplus.R
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.showToast

internal class BlockSuccessToast(
    private val fragment: LineDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.getSafeContext().showToast(
            fragment.getString(R.string.toast_blockatv_block_successed)
        )
    }
}
