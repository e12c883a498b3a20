/*
 * Click handler for a selectable call row that passes its call to itemState's setCallLog only when
 * checked is false, not when it is true or null.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.view.View
import com.melvevex.whowho.data.vo.CallData
import one.adconnection.sdk.internal.RecentCallItemBinding2

internal class RecentCallSelectClick(
    private val binding: RecentCallItemBinding2,
    private val item: CallData
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (binding.checked == false) {
            binding.itemState?.setCallLog(item)
        }
    }
}
