package com.melvevex.whowho.layer.presenters.recent

import android.view.View
import com.melvevex.whowho.data.vo.MessageData
import one.adconnection.sdk.internal.ItemBaseBinding

/**
 * Click handler for an RCS row; opens the item only when the row is not selected.
 */
class RcsItemClick(
    private val binding: ItemBaseBinding,
    private val item: MessageData
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // A null selected value is not equal to false, so it also blocks the click.
        if (binding.selected == false) {
            // A row tap goes out as the call log the screen observes (the handler has no item-click member).
            binding.eventHandler?.setCallLog(item)
        }
    }
}
