package one.adconnection.sdk.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.data.vo.SpamData
import com.melvevex.whowho.extension.onSingleClick

/**
 * Rows of the reported-numbers tab. Outside edit mode a tap asks [handler] to open the number
 * (AdapterRepository.setSpam); in edit mode a tap toggles the row's check box, and every change
 * of the selection is announced through [handler]'s refresh event so the screen can relabel its
 * select-all button. [emptyView] is shown while the list is empty.
 */
class SpamListAdapter(
    private val emptyView: View,
    private val handler: AdapterRepository,
    private val scope: LifecycleCoroutineScope,
) : ListAdapter<SpamData, SpamListAdapter.SpamViewHolder>(DIFF) {

    private val selected = LinkedHashSet<SpamData>()

    /** The rows checked for deletion, in the order they were checked. */
    val selectedItems: List<SpamData> get() = selected.toList()

    /** Leaving edit mode drops the selection. */
    var isEditMode: Boolean = false
        set(value) {
            field = value
            if (!value) selected.clear()
            notifyDataSetChanged()
        }

    /** Checks every row, or none. */
    fun selectAll(select: Boolean) {
        selected.clear()
        if (select) selected.addAll(currentList)
        notifyDataSetChanged()
        handler.refresh()
    }

    override fun onCurrentListChanged(previousList: MutableList<SpamData>, currentList: MutableList<SpamData>) {
        super.onCurrentListChanged(previousList, currentList)
        // Rows that left the list cannot stay selected.
        if (selected.retainAll(currentList.toSet())) handler.refresh()
        emptyView.visibility = if (currentList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun getItemId(position: Int): Long = getItem(position).id ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpamViewHolder {
        return SpamViewHolder(SpamNumberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SpamViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class SpamViewHolder(private val binding: SpamNumberItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpamData) {
            binding.setSpamData(item)
            binding.setViewModel(handler)
            binding.selectCheckBox.visibility = if (isEditMode) View.VISIBLE else View.GONE
            binding.selectCheckBox.isChecked = item in selected
            binding.root.onSingleClick(scope) {
                if (isEditMode) {
                    if (!selected.remove(item)) selected.add(item)
                    binding.selectCheckBox.isChecked = item in selected
                    handler.refresh()
                } else {
                    handler.setSpam(item)
                }
            }
            binding.executePendingBindings()
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SpamData>() {
            override fun areItemsTheSame(oldItem: SpamData, newItem: SpamData): Boolean =
                oldItem.id == newItem.id && oldItem.phoneNumber == newItem.phoneNumber

            override fun areContentsTheSame(oldItem: SpamData, newItem: SpamData): Boolean = oldItem == newItem
        }
    }
}
