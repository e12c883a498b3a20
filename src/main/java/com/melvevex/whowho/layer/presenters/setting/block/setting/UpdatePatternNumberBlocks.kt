package com.melvevex.whowho.layer.presenters.setting.block.setting

import com.whox2.lguplus.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.SettingMenu
import one.adconnection.sdk.internal.ToggleData

/**
 * Rebuilds the pattern toggle section: one fixed "add" row first, then one deletable row per saved
 * pattern only when expanded.
 */
internal suspend fun BlockSettingAdapter.updatePatternNumberBlocks(isExpanded: Boolean) {
    val subItems = if (isExpanded) {
        getPatternUseCase.loadPatterns().map {
            SettingMenu(
                TYPE.SUB_ITEM,
                getHost.getString(R.string.block_config_title2),
                getHost.getString(R.string.pattern_block),
                OPTION.OPTION_SUB_TEXT_DEL,
                it,
                false,
                position = 0
            )
        }
    } else {
        // Collapsed state skips loading patterns, so only the "add" row is shown.
        emptyList()
    }

    val data = ToggleData(
        isExpanded,
        getHost.getString(R.string.pattern_block),
        listOf(
            SettingMenu(
                TYPE.SUB_ITEM,
                getHost.getString(R.string.block_config_title2),
                getHost.getString(R.string.pattern_block),
                OPTION.OPTION_SUB_ITEM,
                getHost.getString(R.string.add_pattern_nubber),
                false,
                position = 0
            )
        ) + subItems
    )

    // Patterns may load off the main thread; the host update is switched to Main.
    withContext(Dispatchers.Main) {
        getHost.updateToggleData(data)
    }
}
