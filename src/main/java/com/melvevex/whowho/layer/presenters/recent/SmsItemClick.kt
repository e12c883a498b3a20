package com.melvevex.whowho.layer.presenters.recent

import android.view.View
import com.melvevex.whowho.data.vo.MessageData
import one.adconnection.sdk.internal.RecentSmsItemBinding

/**
 * Click handler for an SMS row; forwards the click only when not selected.
 */
class SmsItemClick(
    private val binding: RecentSmsItemBinding,
    private val item: MessageData
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // A null selected value is not equal to false, so it blocks the click too.
        // The SMS binding holds its selection state as editMode.
        if (binding.editMode == false) {
            binding.handler?.setCallLog(item)
        }
    }
}
