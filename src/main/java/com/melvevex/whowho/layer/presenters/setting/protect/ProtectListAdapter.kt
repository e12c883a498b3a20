package com.melvevex.whowho.layer.presenters.setting.protect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.vo.GuardianData
import com.melvevex.whowho.extension.setOnClick
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.CoroutineScope
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.GuardianDiffCallback
import one.adconnection.sdk.internal.ProtectUserItemBinding

/**
 * The people list of one protect page: the wards of this user (target 0) or its guardians
 * (target 1). The list arrives through the page layout's "items" binding; emptyView is shown
 * while it is empty. Tapping the status of someone who has not agreed yet hands that person's
 * number to adapterRepository's message event, which the page turns into a new request.
 */
@Suppress("UNCHECKED_CAST")
class ProtectListAdapter(
    private val emptyView: View,
    private val typeAndTarget: Pair<PROTECT_TYPE, Int>,
    private val adapterRepository: AdapterRepository,
    private val coroutineScope: CoroutineScope,
    private val analytics: AnalyticsUtil
) : ListAdapter<GuardianData, ProtectListAdapter.ProtectUserViewHolder>(
    GuardianDiffCallback.instance as DiffUtil.ItemCallback<GuardianData>
) {

    inner class ProtectUserViewHolder(private val binding: ProtectUserItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GuardianData) {
            binding.setGuardian(item)
            binding.setProtectType(typeAndTarget.first)
            // The layout shows the name only on the wards page (0) and only once agreed.
            binding.setPosition(typeAndTarget.second)
            binding.setInfo(adapterRepository)
            // The other person of this page: the ward on the wards page (0), else the guardian.
            val number = if (typeAndTarget.second == 0) item.wardPhone else item.guardianPhone
            // The binding leaves the number and the name to the code: the number always, the
            // account's name (its e-mail) where the server sends one.
            binding.tvPhone.text = Utils.formatPhoneNumber(number)
            binding.tvName.text = (if (typeAndTarget.second == 0) item.wardEmail else item.guardianEmail).orEmpty()
            binding.tvStatus.setOnClick(coroutineScope) {
                if (!item.agreeState) {
                    number?.let { adapterRepository.postMessage(it) }
                }
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProtectUserViewHolder =
        ProtectUserViewHolder(ProtectUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProtectUserViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /** Stable ids come from the other person's id on this page, so a re-sent list keeps rows. */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        val id = if (typeAndTarget.second == 0) item.wardId else item.guardianId
        return id?.toLong() ?: RecyclerView.NO_ID
    }

    override fun onCurrentListChanged(previousList: MutableList<GuardianData>, currentList: MutableList<GuardianData>) {
        emptyView.isVisible = currentList.isEmpty()
    }
}
