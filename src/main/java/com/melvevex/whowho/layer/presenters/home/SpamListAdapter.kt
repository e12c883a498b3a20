package com.melvevex.whowho.layer.presenters.home

import android.view.ViewGroup
import com.melvevex.whowho.base.BindingViewHolder
import com.melvevex.whowho.base.RecyclerViewBindingAdapter
import com.melvevex.whowho.data.vo.MvnoData
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.HomeMvnoBinding

/**
 * Grid under the home screen's spam board: one cell per MVNO entry, as many columns as the
 * screen sets from the list's size. Unlike the MVNO pager it shows each entry once. A tap goes
 * to [viewModel], which the home screen turns into the entry's link.
 */
class SpamListAdapter(
    private val viewModel: HomeViewModel,
) : RecyclerViewBindingAdapter<BindingViewHolder<HomeMvnoBinding>, MvnoData>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<HomeMvnoBinding> =
        BindingViewHolder(parent, R.layout.item_home_mvno)

    override fun onBindViewHolder(holder: BindingViewHolder<HomeMvnoBinding>, position: Int) {
        holder.binding.setPosition(position)
        holder.binding.setMvnoData(getItem(position))
        holder.binding.setViewModel(viewModel)
    }
}
