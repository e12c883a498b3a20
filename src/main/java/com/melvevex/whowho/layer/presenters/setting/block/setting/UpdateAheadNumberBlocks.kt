package com.melvevex.whowho.layer.presenters.setting.block.setting

import com.whox2.lguplus.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.SettingMenu
import one.adconnection.sdk.internal.ToggleData

/**
 * Rebuilds the ahead-number toggle section: one fixed "add" row first, then one deletable row per
 * saved prefix only when expanded, so collapsing drops the prefixes.
 */
internal suspend fun BlockSettingAdapter.updateAheadNumberBlocks(isExpanded: Boolean) {
    val subItems = if (isExpanded) {
        getPrefixUseCase.loadPrefixes().map {
            SettingMenu(
                TYPE.SUB_ITEM,
                getHost.getString(R.string.block_config_title2),
                getHost.getString(R.string.ahead_block),
                OPTION.OPTION_SUB_TEXT_DEL,
                it,
                false,
                position = 0
            )
        }
    } else {
        // Collapsed state loads nothing, leaving the section with just the "add" row.
        emptyList()
    }

    val data = ToggleData(
        isExpanded,
        getHost.getString(R.string.ahead_block),
        listOf(
            SettingMenu(
                TYPE.SUB_ITEM,
                getHost.getString(R.string.block_config_title2),
                getHost.getString(R.string.ahead_block),
                OPTION.OPTION_SUB_ITEM,
                getHost.getString(R.string.add_ahead_nubber),
                false,
                position = 0
            )
        ) + subItems
    )

    // Prefix loading may run off the main thread; the adapter update is switched to Main.
    withContext(Dispatchers.Main) {
        applyAheadToggleData(data)
    }
}
