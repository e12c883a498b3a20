package com.melvevex.whowho.layer.presenters.home.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.extension.setOnSafeClick
import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel
import com.vp.whowho.smishing.library.W2SConst
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.SearchItemBindingBase

/**
 * The app's own search section of the home search results, one item_search_whowho row per entry
 * of the keyword search's searchDataList. The row binding reads the view model itself (guide
 * message, searched keyword) and takes the row's number as its query (what its call icon dials)
 * and a TYPE for its badge.
 * The last row's footer (the row's action button) loads the next page while the server has more.
 */
class WhoWhoSearchAdapter(
    private val viewModel: HomeSearchViewModel,
    private val fragment: Fragment,
) : ListAdapter<Any, WhoWhoSearchAdapter.WhoWhoViewHolder>(DIFF) {

    /** The badge kinds item_search_whowho's binding knows: none, safe (positive) and spam (negative). */
    enum class TYPE { NONE, TYPE_SAFE, TYPE_SPAM }

    inner class WhoWhoViewHolder(
        private val binding: SearchItemBindingBase,
    ) : BaseViewHolder<Any>(binding) {
        override fun bind(item: Any) {
            binding.setViewModel(viewModel)
            // A searchDataList entry is the number's line info: its name, and its number, in which
            // the binding marks the searched keyword. The query is the row's number, which its call
            // icon dials, and the badge the smishing verdict of the searched text (Doubt, i.e. no
            // badge, until a check has run).
            binding.nameView.text = (item as JsonResponse).getString("name")
            binding.timeView.text = item.getString("phoneNumber")
            binding.setQuery(item.getString("phoneNumber"))
            binding.setSearchType(
                when (viewModel.smishingType.value) {
                    W2SConst.SmishingType.Safe -> TYPE.TYPE_SAFE
                    W2SConst.SmishingType.Spam, W2SConst.SmishingType.Danger -> TYPE.TYPE_SPAM
                    else -> TYPE.NONE
                },
            )
            binding.lifecycleOwner = fragment.viewLifecycleOwner

            // whowhoSearchMore appends to the view model's list in place and the fragment then
            // redraws this adapter, so the footer is decided again on every bind of the last row.
            val isLast = bindingAdapterPosition == itemCount - 1
            binding.actionButton.visibility = if (isLast && viewModel.hasMore) View.VISIBLE else View.GONE
            binding.actionButton.setOnSafeClick(fragment.lifecycleScope) {
                viewModel.whowhoSearchMore()
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhoWhoViewHolder =
        WhoWhoViewHolder(SearchItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: WhoWhoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        // Entries are JSON nodes without an id; the same node object is the same row.
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                oldItem.toString() == newItem.toString()
        }
    }
}
