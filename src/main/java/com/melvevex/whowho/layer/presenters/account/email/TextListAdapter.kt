/*
 * Shows a list of strings in a RecyclerView and keeps one row selected. Each bind fills the row
 * text, hides its indicator and sets its selected state and text colour from selectedPosition. A
 * click stores the position, runs the registered listener, then redraws every row. Items must be
 * Strings and each binding a BaseViewDataBinding, as the casts require.
 */
package com.melvevex.whowho.layer.presenters.account.email

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BindingViewHolder
import com.melvevex.whowho.base.RecyclerViewBindingAdapter
import com.whox2.lguplus.R

import one.adconnection.sdk.internal.BaseViewDataBinding

/**
 * Defaults to NO_POSITION, so no row is highlighted until a click or the caller sets a position.
 */
class TextListAdapter(internal var selectedPosition: Int = RecyclerView.NO_POSITION) :
    RecyclerViewBindingAdapter<BindingViewHolder<*>, Any>() {

    //클릭 이벤트 전달
    private var clickListener: () -> Unit = {}

    //아이템 클릭
    private fun onItemClicked(position: Int, view: View) {
        // The position is stored before the listener runs, so the listener can read it through
        // getSelectedPosition().
        selectedPosition = position
        clickListener.invoke()
        // The previously selected row is not tracked, so all rows are redrawn to clear its
        // highlight.
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    // 데이터 바인딩
    fun bindItem(bindingViewHolder: BindingViewHolder<*>, position: Int) {

        // A non-String item throws ClassCastException here.
        val item = items[position] as String

        bindingViewHolder.binding.root.apply {
            (bindingViewHolder.binding as BaseViewDataBinding).itemText.text = item
            (bindingViewHolder.binding as BaseViewDataBinding).indicatorView.visibility = View.INVISIBLE
            // Both branches set state and colour because recycled views keep the last row's look.
            // For example, with selectedPosition 2, only row 2 gets color_0075ff.
            if (selectedPosition == position) {
                (bindingViewHolder.binding as BaseViewDataBinding).setIsSelected(true)
                (bindingViewHolder.binding as BaseViewDataBinding).itemText.setTextColor(
                    WhoWhoApp.appInstance.getColor(
                        R.color.color_0075ff
                    )
                )
            } else {
                (bindingViewHolder.binding as BaseViewDataBinding).setIsSelected(false)
                (bindingViewHolder.binding as BaseViewDataBinding).itemText.setTextColor(
                    WhoWhoApp.appInstance.getColor(
                        R.color.contentSecondary
                    )
                )
            }
            // The listener is replaced on each bind and keeps the position it was bound with.
            setOnClickListener {
                onItemClicked(position = position, view = it)
            }
        }
    }

    // 뷰 홀더 생성
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        // viewType is ignored, so every row uses text_list_item.
        return BindingViewHolder<ViewDataBinding>(parent, R.layout.text_list_item)
    }

    fun setClickListener(event: () -> Unit) {
        // Only one listener is held, and a new call replaces the old one.
        this.clickListener = event
    }

    // 데이터 바인딩
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        bindItem(holder as BindingViewHolder<*>, position)
    }
}
