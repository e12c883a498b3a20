package com.melvevex.whowho.layer.presenters.setting.protect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.data.vo.GuardianData
import kotlinx.coroutines.CoroutineScope
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.GuardianDiffCallback
import one.adconnection.sdk.internal.ProtectBaseBinding

/**
 * The people list of the protect edit screen. The list arrives through the page layout's "items"
 * binding; emptyView is shown while it is empty. A tapped row hands its person to
 * adapterRepository (onGuardianClick), which the screen answers with the delete dialog.
 */
@Suppress("UNCHECKED_CAST")
class ProtectListModifyAdapter(
    private val emptyView: View,
    private val adapterRepository: AdapterRepository,
    private val coroutineScope: CoroutineScope
) : ListAdapter<GuardianData, ProtectListModifyAdapter.ModifyViewHolder>(
    GuardianDiffCallback.instance as DiffUtil.ItemCallback<GuardianData>
) {

    inner class ModifyViewHolder(private val binding: ProtectBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GuardianData) {
            binding.setGuardianData(item)
            binding.setItemData(adapterRepository)
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModifyViewHolder =
        ModifyViewHolder(ProtectBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ModifyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /** Stable ids from the ward's and the guardian's ids, the pair that names one link. */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return "${item.wardId}:${item.guardianId}".hashCode().toLong()
    }

    override fun onCurrentListChanged(previousList: MutableList<GuardianData>, currentList: MutableList<GuardianData>) {
        emptyView.isVisible = currentList.isEmpty()
    }
}
