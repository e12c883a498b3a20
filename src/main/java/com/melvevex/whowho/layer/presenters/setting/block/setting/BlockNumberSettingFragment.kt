/*
 * Shows the call-blocking settings as a RecyclerView list of fixed menu rows, with switch states
 * read from shared preferences. initView attaches the adapter, fills blockItems through buildItems
 * and hands the adapter a copy of it. Later, applyItemChange edits the same blockItems list to
 * collapse or expand the rows that follow a menu, then submits a fresh copy. blockItems is the
 * state every list operation here shares. The adapter also receives the block numbers parsed from
 * the navigation arguments.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.navigateById
import com.melvevex.whowho.extension.setDebouncedClick
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.BlockNumberSettingFragmentArgs
import one.adconnection.sdk.internal.RecyclerListBinding
import one.adconnection.sdk.internal.SettingItemChange
import one.adconnection.sdk.internal.SettingMenu

@AndroidEntryPoint
class BlockNumberSettingFragment : one.adconnection.sdk.internal.HiltBlockNumberFragmentBase<RecyclerListBinding>() {

    @Inject
    lateinit var prefs: AppSharedPreferences

    override val layoutResource = R.layout.fragment_block_number_setting

    private val navArgs by navArgs<BlockNumberSettingFragmentArgs>()

    /**
     * Shared by buildItems, applyItemChange and getItems; the adapter only ever receives copies of
     * it.
     */
    private val blockItems = arrayListOf<SettingMenu>()

    /**
     * Created on first use, which happens in initView. It needs an attached activity, and it
     * forces blockNumbers, and so the navigation arguments, to be read at that point.
     */
    private val blockSettingAdapter: BlockSettingAdapter by lazy {
        BlockSettingAdapter(requireActivity(), this, blockNumbers, lifecycleScope)
    }

    private fun setupBlockGuideClick() {
        binding.blockGuideLayout.setDebouncedClick(lifecycleScope) {
            navigateById(R.id.fragment_kitkat_notice)
        }
    }

    private fun refreshList() {
        buildItems()
        blockSettingAdapter.submitList(blockItems.toList())
    }

    private fun buildItems() {
        val headerMenu = arrayListOf<SettingMenu>()
        headerMenu.add(SettingMenu(TYPE.HEADER, getString(R.string.block_config_top_msg), getString(R.string.blank), OPTION.NONE,
            icon = R.drawable.svg_more_attention_02)
        )
        headerMenu.add(SettingMenu(TYPE.TITLE, getString(R.string.block_config_title), getString(R.string.blank), OPTION.NONE,
            icon = R.drawable.svg_more_ic_spam)
        )
        // Each int flag counts as on only when it is above zero. The elvis binds before the
        // comparison, so this reads (value ?: 0) > 0. A missing key returns -1 and a failed read
        // falls back to 0, so both show the switch off, while a stored 1 shows it on.
        headerMenu.add(SettingMenu(TYPE.ITEM, getString(R.string.block_config_title), getString(R.string.spam_index_block), OPTION.OPTION_SWITCH,
            enableOption = kotlin.runCatching { prefs.sharedPreferences.getInt("SPU_K_SPAM_INDEX_BLOCK", -1) }.getOrNull() ?: 0 > 0, icon = 0)
        )
        headerMenu.add(SettingMenu(TYPE.ITEM, getString(R.string.block_config_title), getString(R.string.spam_count_block), OPTION.OPTION_SWITCH,
            enableOption = kotlin.runCatching { prefs.sharedPreferences.getInt("SPU_K_SPAM_COUNT_BLOCK", -1) }.getOrNull() ?: 0 > 0, icon = 0)
        )
        headerMenu.add(SettingMenu(TYPE.ITEM, getString(R.string.block_config_title), getString(R.string.spam_type_block), OPTION.OPTION_SINGLE_NAV_BUTTON,
            icon = 0)
        )
        headerMenu.add(SettingMenu(TYPE.TITLE, getString(R.string.blank), getString(R.string.blank), OPTION.NONE,
            icon = 0)
        )
        headerMenu.add(SettingMenu(TYPE.ITEM, getString(R.string.blank), getString(R.string.reject_opinion_register), OPTION.OPTION_MULTI_CHOICE,
            enableOption = false, icon = 0)
        )
        headerMenu.add(SettingMenu(TYPE.TITLE, getString(R.string.block_config_title2), getString(R.string.blank), OPTION.NONE,
            icon = R.drawable.svg_more_ic_num_cancel)
        )
        headerMenu.add(SettingMenu(TYPE.ITEM, getString(R.string.block_config_title2), getString(R.string.international_block), OPTION.OPTION_SWITCH,
            enableOption = kotlin.runCatching { prefs.sharedPreferences.getInt("SPU_K_INTERNATIONAL_ALL_BLOCK", -1) }.getOrNull() ?: 0 > 0, icon = 0)
        )
        headerMenu.add(SettingMenu(TYPE.ITEM, getString(R.string.block_config_title2), getString(R.string.clir_all_block), OPTION.OPTION_SWITCH,
            enableOption = kotlin.runCatching { prefs.sharedPreferences.getInt("SPU_K_CLIR_ALL_BLOCK", -1) }.getOrNull() ?: 0 > 0, icon = 0)
        )
        headerMenu.add(SettingMenu(TYPE.ITEM, getString(R.string.block_config_title2), getString(R.string.unknown_all_block), OPTION.OPTION_SWITCH,
            enableOption = kotlin.runCatching { prefs.sharedPreferences.getInt("SPU_K_UNKNOWN_ALL_BLOCK", -1) }.getOrNull() ?: 0 > 0, icon = 0)
        )
        headerMenu.add(SettingMenu(TYPE.ITEM, getString(R.string.block_config_title2), getString(R.string.ahead_block), OPTION.OPTION_EXPANDABLE,
            enableOption = false, icon = 0)
        )
        headerMenu.add(SettingMenu(TYPE.ITEM, getString(R.string.block_config_title2), getString(R.string.pattern_block), OPTION.OPTION_EXPANDABLE,
            enableOption = false, icon = 0)
        )
        headerMenu.add(SettingMenu(TYPE.ITEM, getString(R.string.block_config_title2), getString(R.string.input_number_block), OPTION.OPTION_SUB_ITEM,
            enableOption = false, icon = 0)
        )
        headerMenu.add(SettingMenu(TYPE.TITLE, getString(R.string.block_config_title3), getString(R.string.blank), OPTION.NONE,
            icon = R.drawable.svg_more_ic_alarm)
        )
        headerMenu.add(SettingMenu(TYPE.ITEM, getString(R.string.block_config_title3), getString(R.string.block_call_noti), OPTION.OPTION_SWITCH,
            enableOption = prefs.notiBlockCall, icon = 0)
        )
        // Unlike the int flags, this one defaults to on, both when the key is absent and when the
        // read throws.
        headerMenu.add(SettingMenu(TYPE.ITEM, getString(R.string.block_config_title3), getString(R.string.block_call_main_noti), OPTION.OPTION_SWITCH,
            enableOption = runCatching { prefs.sharedPreferences.getBoolean("SPU_K_MAIN_NOTI_BLOCK_CALL", true) }.getOrDefault(true), icon = 0)
        )

        // Rows are appended to whatever blockItems already holds.
        blockItems.addAll(headerMenu)
    }

    override fun initView() {
        // The guide row starts hidden, although setupBlockGuideClick still wires its debounced
        // navigation.
        binding.blockGuideLayout.visibility = View.GONE
        binding.recyclerView.adapter = blockSettingAdapter
        binding.recyclerView.setHasFixedSize(true)

        refreshList()

        setupBlockGuideClick()
    }

    /**
     * Returns blockItems itself rather than a copy, so callers see later expand and collapse
     * edits.
     */
    fun getItems(): List<SettingMenu> = blockItems

    /**
     * Splits the comma-joined navigation argument. A null argument gives an empty array, while an
     * empty string gives one empty element.
     */
    val blockNumbers: Array<String> by lazy {
        navArgs.blockNumbers.let {
            it?.split(",")?.toTypedArray()
                ?: arrayOf()
        }
    }

    /**
     * Rows that share the changed row's menuName after its first occurrence count as its sub
     * items. For example, with matches at 3, 4 and 5, rows 4 and 5 are removed; when the change is
     * expanded, data.subItems are then inserted at index 4.
     */
    fun applyItemChange(data: SettingItemChange) {
        val headerIndex = blockItems.indexOfFirst { it.menuName == data.menuName }
        val footerIndex = blockItems.indexOfFirst { it.menuName == data.menuName }
        // headerIndex and footerIndex both hold the first match, so removal happens only when the
        // name occurs more than once.
        val lastIndex = blockItems.indexOfLast { it.menuName == data.menuName }

        // drop the sub items currently listed after the changed menu
        if (headerIndex >= 0 && footerIndex + 1 < lastIndex + 1)
            // removeAll drops every row equal to one in that range, wherever it sits in the list.
            blockItems.removeAll(blockItems.subList(footerIndex + 1,lastIndex + 1))

        // Recomputed after the removal. With no match, indexOfFirst gives -1, so expanded sub
        // items would be inserted at the top.
        val index = blockItems.indexOfFirst { it.menuName == data.menuName }+1
        if (data.isExpanded) {
            blockItems.addAll(index, data.subItems)
        }

        // A new list is submitted so the adapter holds a snapshot separate from the mutable
        // blockItems.
        blockSettingAdapter.submitList(blockItems.toList())
    }
}
