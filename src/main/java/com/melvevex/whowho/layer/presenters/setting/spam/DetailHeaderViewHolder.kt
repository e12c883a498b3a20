/*
 * Binds the header row of a spam list: a fixed title, the all-block text, a hidden divider, and an
 * all-block button that is shown only when allBlockEnabled is set and forwards clicks to the
 * listener.
 */
package com.melvevex.whowho.layer.presenters.setting.spam

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.data.vo.SpamItem
import com.melvevex.whowho.extension.setSafeClick
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.AllBlockListener
import one.adconnection.sdk.internal.ListHeaderBaseBinding

class DetailHeaderViewHolder(
    private val binding: ListHeaderBaseBinding,
    private val allBlockEnabled: Boolean,
    private val coroutineScope: LifecycleCoroutineScope,
    private val listener: AllBlockListener? = null
) : BaseViewHolder<SpamItem>(binding) {

    override fun bind(item: SpamItem) = with(binding) {
        tvListTitle.text = WhoWhoApp.getInstance2().getString(R.string.ranking_spam_user_top10)
        tvAllBlock.text = WhoWhoApp.getInstance2().getString(R.string.all_block)
        tvAllBlock.isVisible = true
        viewLine.isGone = true
        // This decides the final visibility, so the earlier assignment is overridden on every
        // bind.
        if (allBlockEnabled) {
            tvAllBlock.isVisible = true
        } else {
            tvAllBlock.isVisible = false
        }

        // With a null listener, the click does nothing.
        tvAllBlock.setSafeClick(coroutineScope) {
            listener?.onAllBlockClick()
        }
    }
}
