/*
 * Shows BlockMessage rows in a RecyclerView and works out list changes through
 * BlockMessageDiffCallback. Each row shows the message text, plus a bracketed title only when the
 * message type is 3 or 4. Clicking a row passes that row's item to the optional callback.
 */
package com.melvevex.whowho.layer.presenters.setting.reject

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.database.entities.BlockMessage
import com.melvevex.whowho.extension.onSingleClick
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.BlockMessageDiffCallback
import one.adconnection.sdk.internal.RejectMessageRowBinding

/**
 * coroutineScope is passed to onSingleClick on every row; when onMessageClick is null, clicking a
 * row does nothing.
 */
class RejectMessageAdapter(
    private val coroutineScope: LifecycleCoroutineScope,
    private val onMessageClick: ((BlockMessage) -> Unit)? = null
) : ListAdapter<BlockMessage, RejectMessageAdapter.RejectViewHolder>(BlockMessageDiffCallback.INSTANCE) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RejectMessageAdapter.RejectViewHolder {
        val binding = RejectMessageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RejectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RejectMessageAdapter.RejectViewHolder, position: Int) {
        holder.bindMessage(getItem(position))
    }

    inner class RejectViewHolder(
        private val binding: RejectMessageRowBinding
    ) : BaseViewHolder<Any>(binding) {
        /**
         * Generic entry point from BaseViewHolder; the cast throws ClassCastException for anything
         * other than a BlockMessage.
         */
        override fun bind(type: Any) {
            bindMessage(type as BlockMessage)
        }

        fun bindMessage(item: BlockMessage) {
            // Holders are recycled, so visibility is reset first; otherwise a holder hidden by the
            // else branch would stay hidden when it later shows a type 3 or 4 item.
            binding.titleView.visibility = View.VISIBLE
            binding.detailView.text = item.message
            if (item.type == 3) {
                // For type 3 the string resource is wrapped in brackets, giving "[" + title + "]".
                binding.titleView.text = "[${binding.root.context.getString(R.string.tutorial_title_03)}]"
            } else if (item.type == 4) {
                binding.titleView.text = "[${binding.root.context.getString(R.string.tutorial_title_04)}]"
            } else {
                binding.titleView.visibility = View.GONE
            }
            // The listener is replaced on each bind so that it captures the item now shown, not
            // the one the recycled holder showed before.
            binding.root.onSingleClick(coroutineScope) {
                onMessageClick?.invoke(item)
            }
        }
    }
}
