package one.adconnection.sdk.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.data.vo.SafeData
import com.melvevex.whowho.extension.onSingleClick

/**
 * Rows of the safe-numbers tab. Outside edit mode a tap asks [handler] to open the number
 * (AdapterRepository.setSafe); in edit mode a tap toggles the row's check box and the change is
 * announced through [handler]'s refresh event. [emptyView] is shown while the list is empty.
 */
class SafeListAdapter(
    private val emptyView: View,
    private val handler: AdapterRepository,
    private val scope: LifecycleCoroutineScope,
) : ListAdapter<SafeData, SafeListAdapter.SafeViewHolder>(DIFF) {

    private val selected = LinkedHashSet<SafeData>()
    private var editMode = false

    fun isEditMode(): Boolean = editMode

    /** Leaving edit mode drops the selection. */
    fun setEditMode(enabled: Boolean) {
        editMode = enabled
        if (!enabled) selected.clear()
        notifyDataSetChanged()
    }

    /** The rows checked for deletion, in the order they were checked. */
    fun selectedItems(): List<SafeData> = selected.toList()

    /** Checks every row, or none. */
    fun setAllSelected(select: Boolean) {
        selected.clear()
        if (select) selected.addAll(currentList)
        notifyDataSetChanged()
        handler.refresh()
    }

    override fun onCurrentListChanged(previousList: MutableList<SafeData>, currentList: MutableList<SafeData>) {
        super.onCurrentListChanged(previousList, currentList)
        if (selected.retainAll(currentList.toSet())) handler.refresh()
        emptyView.visibility = if (currentList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun getItemId(position: Int): Long = getItem(position).id ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SafeViewHolder {
        return SafeViewHolder(SafeNumberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SafeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class SafeViewHolder(private val binding: SafeNumberItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SafeData) {
            binding.setSafeData(item)
            binding.setViewModel(handler)
            binding.checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
            binding.checkBox.isChecked = item in selected
            binding.root.onSingleClick(scope) {
                if (editMode) {
                    if (!selected.remove(item)) selected.add(item)
                    binding.checkBox.isChecked = item in selected
                    handler.refresh()
                } else {
                    handler.setSafe(item)
                }
            }
            binding.executePendingBindings()
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SafeData>() {
            override fun areItemsTheSame(oldItem: SafeData, newItem: SafeData): Boolean =
                oldItem.id == newItem.id && oldItem.phoneNumber == newItem.phoneNumber

            override fun areContentsTheSame(oldItem: SafeData, newItem: SafeData): Boolean = oldItem == newItem
        }
    }
}
