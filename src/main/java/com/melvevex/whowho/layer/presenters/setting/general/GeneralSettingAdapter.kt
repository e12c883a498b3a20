/*
 * Shows the general settings menu as a RecyclerView list of SettingMenu entries, diffed by
 * SettingMenuDiffCallback, with three row kinds: title, item and sub item. Each entry's type picks
 * the view type, and the view type picks the binding and view holder. Item and sub-item holders
 * get click handlers built here with this adapter, so those handlers can reach the fragment,
 * analytics and preferences exposed below. The sub-item switch callback logs only the call popup
 * setting and hands its new state to the fragment.
 */
package com.melvevex.whowho.layer.presenters.setting.general

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.extension.getColorCompat
import com.melvevex.whowho.layer.presenters.setting.block.setting.SettingItemViewHolder
import com.melvevex.whowho.layer.presenters.setting.block.setting.SettingSubItemViewHolder
import com.melvevex.whowho.layer.presenters.setting.block.setting.TYPE
import com.whox2.lguplus.R
import dagger.hilt.android.EntryPointAccessors
import java.util.Date
import one.adconnection.sdk.internal.CategoryOptionBindingBase
import one.adconnection.sdk.internal.CategoryViewHolder
import one.adconnection.sdk.internal.DateFormatter
import one.adconnection.sdk.internal.ItemCategoryBinding
import one.adconnection.sdk.internal.SettingMenuDiffCallback
import one.adconnection.sdk.internal.SettingMenu
import one.adconnection.sdk.internal.ViewDataBindingBase2

/**
 * fragment is internal so the action classes in this package can call refreshMenu on it;
 * coroutineScope is passed on to the item and sub-item view holders.
 */
class GeneralSettingAdapter(
    internal val fragment: GeneralFragment,
    val baseIa: Array<String>,
    private val coroutineScope: LifecycleCoroutineScope
) :
    ListAdapter<SettingMenu, RecyclerView.ViewHolder>(SettingMenuDiffCallback.INSTANCE) {

    /**
     * Resolved once per adapter from the application context through Hilt entry points;
     * analyticsUtil and sharedPreferences stay public for the action classes that log events and
     * store settings.
     */
    private val analyticsEntryPoint = EntryPointAccessors.fromApplication(
        WhoWhoApp.getInstance().applicationContext,
        AnalyticsInterface::class.java
    )
    val analyticsUtil = analyticsEntryPoint.getAnalyticsUtil()

    private val preferenceEntryPoint = EntryPointAccessors.fromApplication(
        WhoWhoApp.getInstance().applicationContext,
        PreferenceInterface::class.java
    )
    val sharedPreferences = preferenceEntryPoint.getAppSharedPreference()

    override fun getItemViewType(position: Int): Int {
        // Only TITLE and ITEM are matched; every other type becomes a sub item, so this never
        // returns a value outside 0..2.
        return when (getItem(position).type) {
            TYPE.TITLE -> VIEW_TYPE_TITLE
            TYPE.ITEM -> VIEW_TYPE_ITEM
            else -> VIEW_TYPE_SUB_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                // currentList[position] and getItem(position) read the same element of the
                // submitted list.
                holder.bindItem(currentList[position])
            }

            is SettingItemViewHolder -> {
                holder.bindItem(getItem(position), position)
            }

            is SettingSubItemViewHolder -> {
                holder.bind(getItem(position), position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The date is taken once, when the holder is created, as year.month.day and handed to the
        // item click handler, so anything formatted with nowTime uses the creation day, not the
        // click day.
        val time = System.currentTimeMillis()
        val nowTime = DateFormatter.formatDate(Date(time), "yyyy.MM.dd")
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                val itemBinding = ItemCategoryBinding.inflate(layoutInflater, parent, false)
                CategoryViewHolder(itemBinding)
            }

            VIEW_TYPE_ITEM -> {
                val itemBinding = CategoryOptionBindingBase.inflate(layoutInflater, parent, false)
                val onPairClickListener = MenuItemClickHandler(parent, this)
                val onTripleClickListener = GeneralSettingOnCreateViewHolderAction(parent, this, nowTime)
                SettingItemViewHolder(
                    coroutineScope,
                    itemBinding,
                    tripleListener = onTripleClickListener,
                    pairListener = onPairClickListener
                )
            }

            VIEW_TYPE_SUB_ITEM -> {
                val itemBinding = ViewDataBindingBase2.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                itemBinding.switchContainer.setBackgroundColor(
                    parent.context.getColorCompat(com.fennera.sdk.R.color.white)
                )
                val onSubItemClickListener = RejectMessageHandler(parent, this)

                // Receives (position, checked) when a sub item's switch changes
                val onCheckedVisibleCallback = { value: Pair<Int, Boolean> ->

                    // Only the call popup setting is logged and forwarded to the fragment
                    if (getItem(value.first).subMenuName == parent.context.getString(
                            R.string.call_popup_setting)
                    ) {
                        // The spread array is baseIa followed by four strings, e.g. a two-element
                        // baseIa yields six event parts after the empty string.
                        analyticsUtil.sendEvent(
                            parent.context, "", *(baseIa + "CONVE" + "QUICK" + "QMENU" + if (value.second) "ON" else "OFF")
                        )
                        // Passes the new checked state, so the fragment is told about both turning
                        // on and turning off.
                        fragment.navigateToTutorial(value.second)
                    }
                }
                SettingSubItemViewHolder(
                    coroutineScope, itemBinding, onSubItemClickListener, onCheckedVisibleCallback
                )
            }

            else -> throw ClassCastException("Unknown viewType: $viewType")
        }
    }

    companion object {

        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_SUB_ITEM = 2
    }
}
