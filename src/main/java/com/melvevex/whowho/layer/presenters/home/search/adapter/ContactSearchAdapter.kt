package com.melvevex.whowho.layer.presenters.home.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.extension.setOnSafeClick
import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.ContactBindingBase

/**
 * The contacts section of the home search results, one item_search_contact row per contact.
 * Taps go to the view model: the row opens the dialer with the number (smsEvent, as the fragment
 * handles it) and the call button raises callEvent, the same events the other sections use.
 */
class ContactSearchAdapter(
    private val viewModel: HomeSearchViewModel,
    private val fragment: Fragment,
) : ListAdapter<ContactData, ContactSearchAdapter.ContactViewHolder>(DIFF) {

    inner class ContactViewHolder(
        private val binding: ContactBindingBase,
    ) : BaseViewHolder<ContactData>(binding) {
        override fun bind(item: ContactData) {
            binding.setContactData(item)
            binding.lifecycleOwner = fragment.viewLifecycleOwner

            // Row type 0 is a section header, as in the search screen's contact rows: it shows
            // the divider block and no call button.
            if (item.rowType == ContactData.RowType.SECTION) {
                binding.dividerBinding.root.visibility = View.VISIBLE
                binding.btnSearchContactCall.visibility = View.GONE
                binding.contactItemLayout.setOnClickListener(null)
            } else {
                binding.dividerBinding.root.visibility = View.GONE
                binding.btnSearchContactCall.visibility = View.VISIBLE
                binding.contactItemLayout.setOnSafeClick(fragment.lifecycleScope) {
                    viewModel.onSmsClick(item.phoneNumber.orEmpty())
                }
                binding.btnSearchContactCall.setOnSafeClick(fragment.lifecycleScope) {
                    viewModel.onPhoneCall(item.phoneNumber.orEmpty())
                }
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = DataBindingUtil.inflate<ContactBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.item_search_contact,
            parent,
            false,
        )
        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ContactData>() {
            override fun areItemsTheSame(oldItem: ContactData, newItem: ContactData): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ContactData, newItem: ContactData): Boolean =
                oldItem == newItem
        }
    }
}
