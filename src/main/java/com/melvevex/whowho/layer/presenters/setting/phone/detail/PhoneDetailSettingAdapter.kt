/*
 * Turns a list of SettingMenu rows into four kinds of RecyclerView holders for the phone detail
 * settings screen. Each row's type is mapped to a view type number, and that number picks the
 * holder to inflate. Row holders report taps through callbacks that carry the row's label text.
 * The adapter matches those labels against string resources and responds by writing a preference,
 * opening a selection dialog, sending an analytics event or navigating through the fragment. After
 * a write it either has the fragment rebuild every row or calls refreshWithPosition to rebind a
 * single index.
 */
package com.melvevex.whowho.layer.presenters.setting.phone.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.extension.getColorCompat
import com.melvevex.whowho.extension.showListSelectDialog
import com.melvevex.whowho.layer.presenters.setting.block.setting.SettingItemViewHolder
import com.melvevex.whowho.layer.presenters.setting.block.setting.SettingNaviPopupPermissionViewHolder
import com.melvevex.whowho.layer.presenters.setting.block.setting.SettingSubItemViewHolder
import com.melvevex.whowho.layer.presenters.setting.block.setting.TYPE
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.EntryPointAccessors
import one.adconnection.sdk.internal.CategoryViewHolder
import one.adconnection.sdk.internal.BaseNavigationSettingItemBinding
import one.adconnection.sdk.internal.CategoryOptionBindingBase
import one.adconnection.sdk.internal.ItemCategoryBinding
import one.adconnection.sdk.internal.SettingMenuDiffCallback
import one.adconnection.sdk.internal.SettingMenu
import one.adconnection.sdk.internal.ViewDataBindingBase2
import one.adconnection.sdk.internal.toStringOr

/**
 * The fragment receives refresh, toggle and navigation calls from the callbacks. baseIa is spread
 * into analytics events. refreshWithPosition takes an index into currentList.
 */
class PhoneDetailSettingAdapter(
    internal val fragment: PhoneDetailFragment,
    private val baseIa: Array<String>,
    private val coroutineScope: LifecycleCoroutineScope,
    private val refreshWithPosition: (Int) -> Unit,
) :
    ListAdapter<SettingMenu, RecyclerView.ViewHolder>(
        SettingMenuDiffCallback.INSTANCE,
    ) {
    /**
     * Both entry points are resolved from the application context when the adapter is constructed,
     * so the application instance must already exist at that point.
     */
    private val analyticsInterface = EntryPointAccessors.fromApplication(
        WhoWhoApp.getInstance2().applicationContext,
        AnalyticsInterface::class.java,
    )
    val analyticsUtil: AnalyticsUtil = analyticsInterface.getAnalyticsUtil()
    private val preferenceInterface = EntryPointAccessors.fromApplication(
        WhoWhoApp.getInstance2().applicationContext,
        PreferenceInterface::class.java,
    )
    val appSharedPreferences: AppSharedPreferences = preferenceInterface.getAppSharedPreference()

    /**
     * The analytics path prefix for the selection callbacks in this package, which read it under
     * two names.
     */
    internal val analyticsPrefix: Array<String> get() = baseIa

    /**
     * This returns the same array reference as analyticsPrefix, so a change made through either
     * one is seen by every later analytics call.
     */
    internal fun getBaseParams(): Array<String> = baseIa

    /**
     * These numbers must match the cases in onCreateViewHolder. Any row type other than the three
     * listed falls back to 2, the sub-item holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            TYPE.TITLE -> 0
            TYPE.ITEM -> 1
            TYPE.NAVI_POPUP_PERMISSION -> 3
            else -> 2
        }
    }

    /**
     * Holders are dispatched by their class. A holder that matches no branch is left unbound, and
     * no error is raised.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> holder.bindItem(getItem(position))
            is SettingItemViewHolder -> holder.bindItem(getItem(position), position)
            is SettingSubItemViewHolder -> holder.bind(getItem(position), position)
            is SettingNaviPopupPermissionViewHolder -> holder.bind(getItem(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Title rows get only the item and never receive a callback.
            0 -> CategoryViewHolder(
                ItemCategoryBinding.inflate(layoutInflater, parent, false),
            )

            1 -> {
                // The Triple carries a label, a toggle value and an int that is not read here.
                // Only the OEM end-theme label stores the toggle, but every call ends with a full
                // refreshItems, whatever the label was.
                val itemCallback: (Triple<String, Boolean, Int>) -> Unit = {
                    when (it.first) {
                        // The key is compared with a string resolved through the context, so it
                        // must produce the same text as the label the holder sends.
                        parent.context.getString(R.string.oem_linkaged_endtheme) -> {
                            appSharedPreferences.set("SPU_K_OEM_END_THEME", it.second)
                        }
                    }
                    fragment.refreshItems()
                }
                // The labelled lambda lets the OEM guards below leave only this callback and skip
                // the dialog. In a when over labels, the first branch whose string matches is the
                // one that runs.
                val optionCallback: (Pair<String, Boolean>) -> Unit = callback@{
                    val callType = runCatching {
                        appSharedPreferences.sharedPreferences.getInt("SPU_K_SELECT_CALL_TYPE", 0)
                    }.getOrDefault(0)

                    when (it.first) {
                        parent.context.getString(R.string.call_theme_set) -> {
                            fragment.toggleMenu(it.first)
                        }

                        parent.context.getString(R.string.theme_time) -> {
                            // The option texts are used both as the dialog entries and to parse
                            // the chosen number back out.
                            val dataList = fragment.resources.getStringArray(R.array.call_theme_time).toList()
                            // Theme time entries are labelled with a seconds suffix
                            val themeTime = runCatching {
                                appSharedPreferences.sharedPreferences.getInt("SPU_K_CALL_THEME_TIME", 0)
                            }.getOrDefault(0).toStringOr() + "초"

                            // The preselected index is the position of the stored value's text
                            // plus the suffix. If that text is not in the array, indexOf gives -1.
                            // On selection the digits are kept, so an entry "10" plus the suffix
                            // stores 10, and an entry with no digits stores 0.
                            fragment.showListSelectDialog(
                                dataList,
                                parent.context.getString(R.string.theme_time),
                                fragment.resources.getStringArray(R.array.call_theme_time).toList().indexOf(themeTime),
                                { selected: Int ->
                                    appSharedPreferences.set(
                                        "SPU_K_CALL_THEME_TIME",
                                        dataList[selected].filter { c -> c.isDigit() }.toIntOrNull() ?: 0,
                                    )
                                    // The rebuilt row equals the old one, so the list diff
                                    // keeps it: the row itself is rebound to show the new time.
                                    refreshWithPosition(
                                        currentList.indexOfFirst { item -> item.menuName == parent.context.getString(R.string.theme_time) },
                                    )
                                },
                            )
                        }

                        parent.context.getString(R.string.theme_position) -> {
                            // The event path is the adapter's prefix followed by "POSTN". The
                            // event is sent before navigating to the position screen.
                            analyticsUtil.sendAnalytics(parent.context, "", *baseIa, "POSTN")
                            fragment.navigateToId(R.id.fragment_top_screen_position)
                        }

                        parent.context.getString(R.string.call_theme_set) -> {
                            analyticsUtil.sendAnalytics(parent.context, "", *baseIa, "POSTN")
                            fragment.navigateToId(R.id.fragment_top_screen_position)
                        }

                        parent.context.getString(R.string.when_end) -> {
                            // When OEM linkage is active and the stored OEM end-theme flag is off,
                            // this tap is ignored and no dialog opens.
                            if (Utils.isOemLinkage() && !appSharedPreferences.oemEndTheme) return@callback
                            val bundle = Bundle()
                            // The stored level is used as the preselected index, and the chosen
                            // index is written back as-is. The value is therefore a position in
                            // the call_alert array, and the next refreshItems shows it.
                            fragment.showListSelectDialog(
                                fragment.resources.getStringArray(R.array.call_alert).toList(),
                                parent.context.getString(R.string.when_end),
                                appSharedPreferences.showedLevelForIncomingEndCall,
                                { selected: Int ->
                                    appSharedPreferences.set("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", selected)
                                    fragment.refreshItems()
                                },
                            )
                        }

                        parent.context.getString(R.string.when_out_end) -> {
                            // This is the same OEM guard as for incoming calls, applied to the
                            // outgoing-call end popup.
                            if (Utils.isOemLinkage() && !appSharedPreferences.oemEndTheme) return@callback
                            val bundle = Bundle()
                            // This works like the incoming end-call dialog but reads and writes
                            // the outgoing-call level.
                            fragment.showListSelectDialog(
                                fragment.resources.getStringArray(R.array.call_alert).toList(),
                                parent.context.getString(R.string.when_out_end),
                                appSharedPreferences.showedLevelForOutgoingEndCall,
                                { selected: Int ->
                                    appSharedPreferences.set("SPU_SHOWED_LEVEL_FOR_OUTGOING_END_CALL", selected)
                                    fragment.refreshItems()
                                },
                            )
                        }

                        parent.context.getString(R.string.when_miss_popup) -> {
                            // This is the same OEM guard, applied here to the missed-call popup
                            // setting.
                            if (Utils.isOemLinkage() && !appSharedPreferences.oemEndTheme) return@callback
                            val bundle = Bundle()
                            // The missed-call level follows the same index-as-value rule as the
                            // end-call levels.
                            fragment.showListSelectDialog(
                                fragment.resources.getStringArray(R.array.call_alert).toList(),
                                parent.context.getString(R.string.when_miss_popup),
                                appSharedPreferences.showedLevelForMissedCall,
                                { selected: Int ->
                                    appSharedPreferences.set("SPU_SHOWED_LEVEL_FOR_MISSED_CALL", selected)
                                    fragment.refreshItems()
                                },
                            )
                        }
                    }
                }
                // ITEM rows are the only holders given both label callbacks. The coroutine scope
                // passed in is the adapter's lifecycle scope.
                SettingItemViewHolder(
                    coroutineScope,
                    CategoryOptionBindingBase.inflate(layoutInflater, parent, false),
                    tripleListener = itemCallback,
                    pairListener = optionCallback,
                )
            }

            2 -> {
                // Sub-item rows are given a white root background after inflation.
                val binding = ViewDataBindingBase2.inflate(layoutInflater, parent, false).apply {
                    root.setBackgroundColor(
                        parent.context.getColorCompat(com.fennera.sdk.R.color.white),
                    )
                }
                // The call type is read once, when each holder is created, and falls back to 0 if
                // the read throws. Holders that already exist keep the value they were built with.
                val callType = runCatching {
                    appSharedPreferences.sharedPreferences.getInt("SPU_K_SELECT_CALL_TYPE", 0)
                }.getOrDefault(0)

                // Clicks on sub-item rows go to a handler that receives the parent, this adapter
                // and the call type read above.
                SettingSubItemViewHolder(
                    coroutineScope,
                    binding,
                    SettingItemClickHandler(parent, this, callType),
                )
            }

            3 -> {
                // The permission row gets the fragment and the preferences directly. Its refresh
                // lambda forwards the position it reports to refreshWithPosition.
                SettingNaviPopupPermissionViewHolder(
                    BaseNavigationSettingItemBinding.inflate(layoutInflater, parent, false),
                    coroutineScope,
                    fragment,
                    appSharedPreferences,
                    {
                        refreshWithPosition(it)
                    },
                )
            }

            else -> throw ClassCastException("Unknown viewType: $viewType")
        }
    }
}
