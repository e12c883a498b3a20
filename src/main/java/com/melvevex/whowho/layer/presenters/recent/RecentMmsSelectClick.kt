/*
 * Click handler for a message row that passes its message to the binding's viewModel setCallLog
 * only when selected is false, not when it is true or null.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.view.View
import com.melvevex.whowho.data.vo.MessageData
import one.adconnection.sdk.internal.RecentMmsItemBinding

internal class RecentMmsSelectClick(
    private val binding: RecentMmsItemBinding,
    private val item: MessageData
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (binding.selected == false) {
            binding.viewModel?.setCallLog(item)
        }
    }
}
