package one.adconnection.sdk.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.data.vo.ShareData
import com.melvevex.whowho.extension.onSingleClick

/**
 * Rows of the shared-numbers tab. Outside edit mode a tap asks [handler] to open the number
 * (AdapterRepository.setShare); in edit mode a tap toggles the row's check box and the change is
 * announced through [handler]'s refresh event. [emptyView] is shown while the list is empty.
 */
class ShareListAdapter(
    private val emptyView: View,
    private val handler: AdapterRepository,
    private val scope: LifecycleCoroutineScope,
) : ListAdapter<ShareData, ShareListAdapter.ShareViewHolder>(DIFF) {

    private val checked = LinkedHashSet<ShareData>()

    /** Leaving edit mode drops the selection. */
    var isEditMode: Boolean = false
        set(value) {
            field = value
            if (!value) checked.clear()
            notifyDataSetChanged()
        }

    /** The rows checked for deletion, in the order they were checked. */
    val selected: List<ShareData> get() = checked.toList()

    /** True while the list holds at least one number, so there is something to edit. */
    fun hasNumbers(): Boolean = currentList.isNotEmpty()

    /** Checks every row, or none. */
    fun setSelectAll(select: Boolean) {
        checked.clear()
        if (select) checked.addAll(currentList)
        notifyDataSetChanged()
        handler.refresh()
    }

    override fun onCurrentListChanged(previousList: MutableList<ShareData>, currentList: MutableList<ShareData>) {
        super.onCurrentListChanged(previousList, currentList)
        if (checked.retainAll(currentList.toSet())) handler.refresh()
        emptyView.visibility = if (currentList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun getItemId(position: Int): Long = getItem(position).id ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        return ShareViewHolder(ShareNumberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ShareViewHolder(private val binding: ShareNumberItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ShareData) {
            binding.setShareData(item)
            binding.setViewModel(handler)
            binding.checkBox.visibility = if (isEditMode) View.VISIBLE else View.GONE
            binding.checkBox.isChecked = item in checked
            binding.root.onSingleClick(scope) {
                if (isEditMode) {
                    if (!checked.remove(item)) checked.add(item)
                    binding.checkBox.isChecked = item in checked
                    handler.refresh()
                } else {
                    handler.setShare(item)
                }
            }
            binding.executePendingBindings()
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ShareData>() {
            override fun areItemsTheSame(oldItem: ShareData, newItem: ShareData): Boolean =
                oldItem.id == newItem.id && oldItem.phoneNumber == newItem.phoneNumber

            override fun areContentsTheSame(oldItem: ShareData, newItem: ShareData): Boolean = oldItem == newItem
        }
    }
}
