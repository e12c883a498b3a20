/*
 * Shows a settings list of call alert options, picking one of two menus by the isOem navigation
 * argument. refreshItems rebuilds the row list from scratch and hands a copy to
 * PhoneDetailSettingAdapter. expandedMenus survives these rebuilds, so toggleMenu only has to flip
 * a name and rebuild for rows to show or hide. The adapter is given a callback that redraws one
 * row once the lifecycle is resumed. Both the system back press and the toolbar click leave
 * through navigateBack.
 */
package com.melvevex.whowho.layer.presenters.setting.phone.detail

import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateById
import com.melvevex.whowho.extension.setThrottledClick
import com.melvevex.whowho.layer.presenters.setting.block.setting.OPTION
import com.melvevex.whowho.layer.presenters.setting.block.setting.TYPE
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.HiltPhoneDetailFragment
import one.adconnection.sdk.internal.ToolbarListBindingBase
import one.adconnection.sdk.internal.PhoneDetailFragmentArgs
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.SettingMenu

@AndroidEntryPoint
class PhoneDetailFragment : HiltPhoneDetailFragment<ToolbarListBindingBase>() {

    override val layoutResource = R.layout.fragment_text

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    private val args: PhoneDetailFragmentArgs by navArgs()
    private val adapter: PhoneDetailSettingAdapter by lazy {
        PhoneDetailSettingAdapter(this,menuNames, lifecycleScope) { position ->
            lifecycleScope.launch {
                // RESUMED 상태가 된 뒤에 항목을 갱신
                lifecycle.withResumed {
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Splits the comma-separated argument: "a,b" gives ["a", "b"], an empty string gives [""], and
     * null gives an empty array.
     */
    val menuNames by lazy { args.menuNames?.split(",")?.toTypedArray() ?: emptyArray() }

    /**
     * items is cleared on every refresh, while expandedMenus keeps the titles of expanded rows
     * across refreshes so expansion state persists.
     */
    private val items = mutableListOf<SettingMenu>()
    private val expandedMenus = mutableSetOf<String>()

    /**
     * fragment_text holds the layout_toolbar include as toolbarLayout (its title is tv_title, its
     * back button iv_back) and the list as rvList.
     */
    override fun initView() {
        // Uses the same isOem flag that refreshItems uses to pick the menu, so the title always
        // matches the rows shown.
        binding.toolbarLayout.title.text =
            if (args.isOem)
                getString(R.string.whowho_oem_alert_use)
            else
                getString(R.string.whowho_alert_use)

        binding.rvList.apply {
            adapter = this@PhoneDetailFragment.adapter
            // Tells the RecyclerView that its own size does not change with adapter content, so
            // item changes do not trigger a full layout pass.
            setHasFixedSize(true)
        }

        refreshItems()

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed
        // instead of piling up each time the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            goBack()
        }
        setupBackButton()
    }

    private fun setupBackButton() {
        // Throttled through lifecycleScope, so rapid taps do not pop the back stack more than
        // once.
        binding.toolbarLayout.bankList.setThrottledClick(lifecycleScope) { goBack() }
    }

    private fun goBack() {
        navigateBack()
    }

    /**
     * Submits a snapshot copy, so later clears of items do not change the list the adapter already
     * holds.
     */
    fun refreshItems() {
        items.clear()

        if (args.isOem) {
            buildOemItems()
        } else {
            buildCallThemeItems()
        }

        adapter.submitList(items.toList())
    }

    /**
     * Builds five rows: a blank title, a switch whose state is read from oemEndTheme at build
     * time, and three sub-item rows.
     */
    private fun buildOemItems() {
        items += SettingMenu(TYPE.TITLE, getString(R.string.blank), getString(R.string.blank), OPTION.NONE)
        items += SettingMenu(
            TYPE.ITEM, getString(R.string.blank), getString(R.string.oem_linkaged_endtheme),
            OPTION.OPTION_SWITCH,
            enableOption = PreferenceHolder.appSharedPreferences.oemEndTheme
        )
        items += SettingMenu(
            TYPE.ITEM, getString(R.string.blank),
            getString(R.string.when_end), OPTION.OPTION_SUB_ITEM
        )
        items += SettingMenu(
            TYPE.ITEM, getString(R.string.blank),
            getString(R.string.when_out_end), OPTION.OPTION_SUB_ITEM
        )
        items += SettingMenu(
            TYPE.ITEM, getString(R.string.blank),
            getString(R.string.when_miss_popup), OPTION.OPTION_SUB_ITEM
        )
    }

    private fun buildCallThemeItems() {
        // Without expansion this gives four rows. When call_theme_set is expanded, five options go
        // right after its row, which makes nine.
        items.add(SettingMenu(TYPE.TITLE, getString(R.string.blank), getString(R.string.blank), OPTION.NONE))
        items.add(
            SettingMenu(
                TYPE.ITEM, getString(R.string.blank),
                getString(R.string.call_theme_set), OPTION.OPTION_EXPANDABLE
            )
        )
        if (expandedMenus.contains(getString(R.string.call_theme_set))) {
            items.addAll(buildThemeOptions())
        }
        items.add(
            SettingMenu(
                TYPE.ITEM, getString(R.string.blank),
                getString(R.string.theme_time), OPTION.OPTION_SUB_ITEM
            )
        )
        // The popup position row: the adapter opens the screen-position screen for it.
        items.add(
            SettingMenu(
                TYPE.ITEM, getString(R.string.blank),
                getString(R.string.theme_position), OPTION.OPTION_SUB_ITEM
            )
        )
        // Any one of the three checks adds a tenth row, or a fifth when collapsed. The checks are
        // evaluated left to right and stop at the first true.
        if (Utils.isCoverWearableModel() || Utils.hasCoverWearable(requireContext()) || Utils.supportsCoverWearable(requireContext())) {
            items.add(
                SettingMenu(
                    TYPE.ITEM, getString(R.string.blank),
                    getString(R.string.cover_wearable_setting), OPTION.OPTION_SUB_ITEM
                )
            )
        }
    }

    /**
     * Public pass-through to navigateById, letting code outside this fragment navigate with its
     * navigation controller.
     */
    fun navigateToId(id: Int) {
        navigateById(id)
    }

    /**
     * Each option row carries the call_theme_set title as its parent and its own text as the extra
     * argument.
     */
    private fun buildThemeOptions(): List<SettingMenu> {
        val options =
            listOf(
                R.string.theme_run,
                R.string.when_call,
                R.string.when_end,
                R.string.when_out_end,
                R.string.when_miss_popup
            )
        val optionList: MutableList<SettingMenu> = ArrayList()
        for (optionId in options) {
            optionList.add(
                SettingMenu(
                    TYPE.SUB_ITEM, getString(R.string.blank), getString(R.string.call_theme_set),
                    OPTION.OPTION_SUB_ITEM, getString(optionId)
                )
            )
        }
        return optionList
    }

    /**
     * Matches by exact string, so menuName must equal the getString text. Calling this twice with
     * call_theme_set goes from four rows to nine and back to four.
     */
    fun toggleMenu(menuName: String) {
        if (menuName in expandedMenus) {
            expandedMenus -= menuName
        } else {
            expandedMenus += menuName
        }
        refreshItems()
    }
}
