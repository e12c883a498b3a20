package com.melvevex.whowho.layer.presenters.setting.memo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.database.entities.MemoData
import com.melvevex.whowho.extension.setOnSafeClickListener
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.BaseMemoItemBinding
import one.adconnection.sdk.internal.MemoBindingBase
import one.adconnection.sdk.internal.MemoDiffCallback

/**
 * The memo screen's sectioned list, as MemoViewModel.summarizedMemoList builds it: section titles
 * (type 1) and section ends (type 2) on item_memo_summary_section, memo rows (types 0 and 10) on
 * item_memo_detail, whose binding shows a row's check box while selectedState is on. A tap on a
 * memo row opens it through adapterRepository.setMemo, or in edit mode toggles its selection and
 * reports the change through updateSelectedCount, which the screen observes.
 */
class MemoSummaryAdapter(
    private val emptyView: LinearLayoutCompat,
    private val adapterRepository: AdapterRepository,
    private val coroutineScope: LifecycleCoroutineScope,
) : ListAdapter<MemoData, RecyclerView.ViewHolder>(MemoDiffCallback.INSTANCE) {

    private var editMode = false

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    /**
     * Only memo rows (types 0 and 10) are selectable; section rows keep isSelected false.
     */
    fun setAllSelected(selected: Boolean) {
        currentList.filter { it.sectionType == 0 || it.sectionType == 10 }
            .forEach { it.isSelected = selected }
        notifyDataSetChanged()
        adapterRepository.updateSelectedCount()
    }

    fun selectedMemoList(): List<MemoData> = currentList.filter { it.isSelected }

    /**
     * The empty view shows while the submitted list has no rows.
     */
    override fun onCurrentListChanged(previousList: List<MemoData>, currentList: List<MemoData>) {
        emptyView.visibility = if (currentList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).sectionType) {
            1, 2 -> VIEW_TYPE_SECTION
            else -> VIEW_TYPE_MEMO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SECTION -> SectionViewHolder(MemoBindingBase.inflate(inflater, parent, false))
            VIEW_TYPE_MEMO -> MemoViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_memo_detail, parent, false)
            )
            else -> throw ClassCastException("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionViewHolder -> holder.bind(getItem(position))
            is MemoViewHolder -> holder.bind(getItem(position))
        }
    }

    inner class SectionViewHolder(private val binding: MemoBindingBase) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MemoData) {
            binding.setMemo(item)
            binding.setExtra(adapterRepository)
            // The binding only chooses what shows; the title text (the number or "all memos") is
            // the item's sectionTitle.
            binding.tvMemoSummary.text = item.sectionTitle
            binding.executePendingBindings()
        }
    }

    inner class MemoViewHolder(private val binding: BaseMemoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MemoData) {
            binding.setMemoData(item)
            binding.setSelected(editMode)
            binding.setViewModel(adapterRepository)
            binding.executePendingBindings()
            binding.root.setOnSafeClickListener(coroutineScope) { onClick(item) }
            binding.checkBox.setOnSafeClickListener(coroutineScope) { onClick(item) }
        }

        private fun onClick(item: MemoData) {
            if (editMode) {
                item.isSelected = !item.isSelected
                // bindingAdapterPosition is the row's place now, which a later submit may have
                // moved since bind.
                notifyItemChanged(bindingAdapterPosition)
                adapterRepository.updateSelectedCount()
            } else {
                adapterRepository.setMemo(item)
            }
        }
    }

    companion object {

        /**
         * getItemViewType and onCreateViewHolder must use the same constants.
         */
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_MEMO = 1
    }
}
