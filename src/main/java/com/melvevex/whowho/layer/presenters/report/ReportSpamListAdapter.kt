/*
 * Shows spam groups as a list of check-box rows whose data binding uses AdapterRepository as its
 * handler. ListAdapter compares submitted lists with SpamGroupDiffCallback, and onBindViewHolder
 * hands each item to the inner view holder. The holder colours the row, clears its check, and
 * wires both the box and the whole row to pass the item to adapterRepository.setSpamGroup, using
 * the lifecycle scope for onSingleClick.
 */
package com.melvevex.whowho.layer.presenters.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.data.vo.SpamGroupInfoData
import com.melvevex.whowho.extension.onSingleClick
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.ReportSpamItemBinding
import one.adconnection.sdk.internal.SpamGroupDiffCallback

class ReportSpamListAdapter(
    private val adapterRepository: AdapterRepository,
    private val coroutineScope: LifecycleCoroutineScope,
) : ListAdapter<SpamGroupInfoData, ReportSpamListAdapter.ReportSpamViewHolder>(SpamGroupDiffCallback.callback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportSpamViewHolder {
        return ReportSpamViewHolder(
            binding = ReportSpamItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the item's hashCode, so equal items get equal ids; 0 is returned when
        // the list is empty.
        return if (itemCount == 0) 0L else getItem(position).hashCode().toLong()
    }

    override fun onBindViewHolder(holder: ReportSpamViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindItem(item)
    }

    /**
     * Declared inner so the holder can reach the adapter's adapterRepository and coroutineScope.
     */
    inner class ReportSpamViewHolder(val binding: ReportSpamItemBinding) : BaseViewHolder<Any>(binding) {
        fun bindItem(item: SpamGroupInfoData) {
            binding.setItem(item)
            binding.setHandler(adapterRepository)
            binding.checkBox.apply {
                // Highlight the first three groups that have a non-zero count
                if (bindingAdapterPosition < 3 && item.count > 0) {
                    setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.color_e33d7b,
                            null,
                        ),
                    )
                } else {
                    setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.contentPrimary,
                            null,
                        ),
                    )
                }
                // Rows are recycled, so every bind clears a check left over from an earlier item.
                isChecked = false
            }
            binding.checkBox.onSingleClick(coroutineScope) {
                adapterRepository.setSpamGroup(item)
            }
            binding.root.onSingleClick(coroutineScope) {
                // A row tap checks the box first, then reports the same item that a direct box tap
                // reports.
                binding.checkBox.isChecked = true
                adapterRepository.setSpamGroup(item)
            }
        }

        override fun bind(data: Any) {
            // Throws ClassCastException if data is not a SpamGroupInfoData.
            bindItem(data as SpamGroupInfoData)
        }
    }
}
