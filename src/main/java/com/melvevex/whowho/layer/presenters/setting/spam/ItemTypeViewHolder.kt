/*
 * Binds one type-ranking row, showing the position and a category label that ReportTextMapper
 * resolves from a numeric code. Both the whole row and the detail view forward clicks to
 * onItemClick with the same item.
 */
package com.melvevex.whowho.layer.presenters.setting.spam

import androidx.lifecycle.LifecycleCoroutineScope
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.data.vo.SpamItem
import com.melvevex.whowho.extension.setSafeClickListener
import one.adconnection.sdk.internal.ItemTypeBinding
import one.adconnection.sdk.internal.ReportTextMapper
import one.adconnection.sdk.internal.SpamListener

class ItemTypeViewHolder(
    private val binding: ItemTypeBinding,
    private val coroutineScope: LifecycleCoroutineScope,
    private val listener: SpamListener? = null,
) : BaseViewHolder<Any>(binding) {

    fun bindItem(item: SpamItem) {
        binding.positionText.text = item.position.toString()
        // For type rankings the phone field carries the report category code
        val label = if (item.spamIxPh.isNotEmpty()) {
            // toInt throws NumberFormatException if the text is not a plain integer. An empty
            // field falls back to code 99 instead.
            ReportTextMapper.getReportCategoryLabel(item.spamIxPh.toInt())
        } else {
            ReportTextMapper.getReportCategoryLabel(99)
        }
        binding.typeText.text = label

        binding.root.setSafeClickListener(coroutineScope) { listener?.onItemClick(item) }
        // The detail view duplicates the row's click target, so both taps reach the same callback.
        binding.tvDetail.setSafeClickListener(coroutineScope) { listener?.onItemClick(item) }
    }

    override fun bind(item: Any) = bindItem(item as SpamItem)
}
