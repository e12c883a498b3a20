package com.melvevex.whowho.layer.presenters.home.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.data.vo.SearchListResponse.SearchListProfile
import com.melvevex.whowho.extension.setOnSafeClick
import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.SearchResultItemBinding

/**
 * The places section of the home search results, one item_search_result row per entry of the
 * place search's poiList. A tap opens the place (poiClickEvent), the call button raises
 * callEvent, and the last row's footer loads the next page while fewer places than the server's
 * totalCount are shown.
 */
class ShopSearchAdapter(
    private val viewModel: HomeSearchViewModel,
    private val fragment: Fragment,
) : ListAdapter<Any, ShopSearchAdapter.ShopViewHolder>(DIFF) {

    inner class ShopViewHolder(
        private val binding: SearchResultItemBinding,
    ) : BaseViewHolder<Any>(binding) {
        override fun bind(item: Any) {
            val profile = toProfile(item as JsonResponse)
            binding.setProfile(profile)
            // The row's binding shows the address; the name goes in as the place search's rows take it.
            binding.tvCategory.text = profile.name
            binding.lifecycleOwner = fragment.viewLifecycleOwner

            binding.layoutRoot.setOnSafeClick(fragment.lifecycleScope) {
                profile.poiId?.let { viewModel.selectPoi(it) }
            }
            binding.btnSearchStoreCall.setOnSafeClick(fragment.lifecycleScope) {
                viewModel.onPhoneCall(profile.tel.orEmpty())
            }

            // shopSearchMore appends to the view model's list in place and the fragment then
            // redraws this adapter, so the footer is decided again on every bind of the last row.
            val isLast = bindingAdapterPosition == itemCount - 1
            binding.btnFooter.visibility =
                if (isLast && itemCount < viewModel.totalCount) View.VISIBLE else View.GONE
            binding.btnFooter.setOnSafeClick(fragment.lifecycleScope) {
                viewModel.shopSearchMore()
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder =
        ShopViewHolder(SearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /** The same poiList fields the search screen reads into its SearchListProfile. */
        private fun toProfile(node: JsonResponse): SearchListProfile =
            SearchListProfile(
                address = node.getString("address"),
                bizTypeName = node.getString("bizTypeName"),
                categoryCd = node.getString("categoryCd"),
                distance = node.getString("distance"),
                name = node.getString("name"),
                newAddress = node.getString("newAddress"),
                poiId = node.getString("poiId"),
                repImageUri = node.getString("repImageUri"),
                tel = node.getString("tel"),
                x = node.getString("x"),
                y = node.getString("y"),
                grade = node.getString("grade"),
                adFlag = node.getString("adFlag"),
                bcFlag = node.getString("bcFlag"),
                prMsg = node.getString("prMsg"),
                adverImageUrl = node.getString("adverImageUrl"),
                categoryId = node.getString("icategoryId"),
            )

        // Entries are JSON nodes; the same node object is the same row.
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                oldItem.toString() == newItem.toString()
        }
    }
}
