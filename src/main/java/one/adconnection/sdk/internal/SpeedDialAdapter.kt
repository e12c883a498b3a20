package one.adconnection.sdk.internal

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.database.entities.WhowhoQuickDial

/**
 * The speed-dial lists: the slots of the setting screen (WhowhoQuickDial rows) and the contacts of
 * the search screen (ContactData rows). Items arrive through submitList (the bound list of the
 * layout, see ListBindingAdapter.setRecyclerItems); a tap goes to [presenter], whose selection
 * events the screens observe. When [emptyView] is given it is shown while the list is empty.
 */
class SpeedDialAdapter(
    private val emptyView: View?,
    private val presenter: AdapterRepository,
) : ListAdapter<Any, SpeedDialAdapter.ItemViewHolder>(ItemDiff) {

    /** The setting screen has no empty view. */
    constructor(presenter: AdapterRepository) : this(null, presenter)

    class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is ContactData) TYPE_CONTACT else TYPE_SLOT

    override fun getItemId(position: Int): Long = idOf(getItem(position)) ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = if (viewType == TYPE_CONTACT) {
            ItemSpeedDialSearchBinding.inflate(inflater, parent, false)
        } else {
            SpeedDialItemBinding.inflate(inflater, parent, false)
        }
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is ItemSpeedDialSearchBinding -> {
                binding.setContact(getItem(position) as ContactData)
                binding.setPresenter(presenter)
            }
            is SpeedDialItemBinding -> {
                binding.setQuickDial(getItem(position) as WhowhoQuickDial)
                binding.setHandler(presenter)
            }
        }
        holder.binding.executePendingBindings()
    }

    override fun onCurrentListChanged(previousList: MutableList<Any>, currentList: MutableList<Any>) {
        emptyView?.visibility = if (currentList.isEmpty()) View.VISIBLE else View.GONE
    }

    private companion object {
        const val TYPE_SLOT = 0
        const val TYPE_CONTACT = 1

        fun idOf(item: Any?): Long? = when (item) {
            is ContactData -> item.id.hashCode().toLong()
            is WhowhoQuickDial -> item._ID?.toLong()
            else -> null
        }

        val ItemDiff = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                oldItem.javaClass == newItem.javaClass && idOf(oldItem) == idOf(newItem)

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
