package com.melvevex.whowho.layer.presenters.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.data.vo.MoreSetting
import com.melvevex.whowho.extension.setOnClick
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.ItemBinding
import one.adconnection.sdk.internal.MoreSettingDiffCallback
import one.adconnection.sdk.internal.MoreSettingItemBinding

class SettingMoreAdapter(
    private val coroutineScope: LifecycleCoroutineScope,
    private val menuClickListener : ((String) -> Unit)? = null
) : ListAdapter<MoreSetting, SettingMoreAdapter.SettingMoreViewHolder>(
    // The callback is declared raw in Java; it compares MoreSetting rows.
    MoreSettingDiffCallback.INSTANCE as DiffUtil.ItemCallback<MoreSetting>
){

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettingMoreViewHolder {
        return SettingMoreViewHolder(
            MoreSettingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SettingMoreViewHolder, position: Int) {
        holder.bindMoreSetting(getItem(position) as MoreSetting)
    }

    inner class SettingMoreViewHolder(private val binding: MoreSettingItemBinding) : BaseViewHolder<Any?>(binding) {

        fun bindMoreSetting(item: MoreSetting) {

            binding.setMoreSetting(item)
            binding.moreLayout.removeAllViews()

            item.menu?.let { menuList ->
                // Each row shows two menu entries, left and right
                for (i in menuList.indices step 2) {
                    // Inflated with a null parent, so the row's layout params come from moreLayout
                    // (a vertical container: each row full width, below the one before) when it is
                    // added.
                    val listBinding = DataBindingUtil.bind<ItemBinding>(
                        LayoutInflater.from(binding.root.context).inflate(R.layout.item_setting, null)
                    )
                    // Rows are appended to moreLayout on every bind; the rows of the item shown
                    // before are cleared at the start of the bind.
                    binding.moreLayout.addView(listBinding?.root)

                    if (listBinding != null) {
                        listBinding.titleText.text = menuList[i].title
                        listBinding.leftIcon.visibility = if(menuList[i].new) View.VISIBLE else View.GONE

                        // With an odd count the last row fills only the left half; its right text
                        // and icon are not set here, so they keep the inflated layout's values.
                        if (i < menuList.size - 1) {
                            listBinding.descriptionText.text = menuList[i + 1].title
                            listBinding.rightIcon.visibility = if(menuList[i + 1].new) View.VISIBLE else View.GONE
                        }

                        // The click passes the text shown in the row, not the menu object, so the
                        // listener matches on title strings; the NEW icon is hidden only on
                        // screen, not in the item.
                        listBinding.topLayout.setOnClick(coroutineScope) { _ ->
                            menuClickListener?.invoke(listBinding.titleText.text.toString())
                            listBinding.leftIcon.visibility = View.GONE
                        }

                        listBinding.bottomLayout.setOnClick(coroutineScope) { _ ->
                            menuClickListener?.invoke(listBinding.descriptionText.text.toString())
                            listBinding.rightIcon.visibility = View.GONE
                        }
                    }
                }
            }
        }

        /**
         * The generic bind is cast to MoreSetting and throws ClassCastException for any other item
         * type.
         */
        override fun bind(item: Any?) {
            bindMoreSetting(item as MoreSetting)
        }
    }
}
