/*
 * Shows the same block-success toast as BlockSuccessToast; BlockSpamAction passes it to
 * blockNumber when its flag is false.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import com.whox2.lguplus.R
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.showToast

internal class BlockSuccessToast3(
    private val fragment: LineDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.getSafeContext().showToast(
            fragment.getString(R.string.toast_blockatv_block_successed)
        )
    }
}
