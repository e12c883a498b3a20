package one.adconnection.sdk.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.data.vo.ContactData

/**
 * Contacts a picker offers (the protect invite screen, the contact sheet). The list arrives through
 * the "items" binding adapter (submitList); a tapped row selects its contact through [handler]
 * (onContactClick), which the screen answers (the invite dialog, the memo dialog). [emptyView] is
 * shown while the list is empty.
 */
class ProtectInviteAdapter(
    private val emptyView: View,
    private val handler: AdapterRepository,
) : ListAdapter<ContactData, ProtectInviteAdapter.InviteViewHolder>(DIFF) {

    override fun onCurrentListChanged(previousList: MutableList<ContactData>, currentList: MutableList<ContactData>) {
        super.onCurrentListChanged(previousList, currentList)
        emptyView.visibility = if (currentList.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Stable ids follow the contact id and number, the pair that makes a row unique. */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return (item.id + item.phoneNumber).hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
        return InviteViewHolder(ContactItemBase.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: InviteViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class InviteViewHolder(private val binding: ContactItemBase) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContactData) {
            binding.setContactData(item)
            binding.setItemModel(handler)
            binding.executePendingBindings()
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ContactData>() {
            override fun areItemsTheSame(oldItem: ContactData, newItem: ContactData): Boolean =
                oldItem.id == newItem.id && oldItem.phoneNumber == newItem.phoneNumber

            override fun areContentsTheSame(oldItem: ContactData, newItem: ContactData): Boolean = oldItem == newItem
        }
    }
}
