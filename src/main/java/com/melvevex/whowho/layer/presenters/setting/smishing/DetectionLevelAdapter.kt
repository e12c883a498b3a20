/*
 * Lists detection levels as single-choice rows. A click marks only that row as selected in the
 * constructor list, reports the position to the optional callback, and then redraws every row.
 */
package com.melvevex.whowho.layer.presenters.setting.smishing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import com.melvevex.whowho.base.BaseViewHolderPosition
import com.melvevex.whowho.data.vo.DetectionData
import com.melvevex.whowho.extension.setSafeClick
import one.adconnection.sdk.internal.DetectionDiffCallback
import one.adconnection.sdk.internal.DetectionLevelItemBinding

class DetectionLevelAdapter(
    private val lifecycleScope: androidx.lifecycle.LifecycleCoroutineScope,
    private val items: List<DetectionData>,
    private val onItemSelected: ((Int) -> Unit)? = null
) : ListAdapter<DetectionData, DetectionLevelAdapter.DetectionViewHolder>(DetectionDiffCallback.INSTANCE) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetectionViewHolder {
        val binding = DetectionLevelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DetectionViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data, position)
    }

    /**
     * Counts the constructor list, while binding reads getItem from the list handed to
     * ListAdapter, so the submitted list must hold at least items.size entries.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    inner class DetectionViewHolder(private val binding: DetectionLevelItemBinding) : BaseViewHolderPosition<DetectionData>(binding) {
        override fun bind(item: DetectionData, position: Int) {
            binding.setItem(item)
            binding.root.setSafeClick(lifecycleScope) {
                // Single choice: clicking position 2 of four rows leaves selected as false, false,
                // true, false.
                items.forEachIndexed { index, data ->
                    data.selected = index == position
                }
                onItemSelected?.invoke(position)
                // A full redraw is needed because the flags change in place, and rows other than
                // the clicked one lose their selection.
                notifyDataSetChanged()
            }
        }
    }

}
