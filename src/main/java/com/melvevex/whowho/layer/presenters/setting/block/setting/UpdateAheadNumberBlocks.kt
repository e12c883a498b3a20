/*
 * Builds the change for the ahead-number block group in the block settings list and hands it to
 * the fragment. An add row always comes first. When the group is expanded, one deletable row per
 * stored prefix follows it.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

import com.whox2.lguplus.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.SettingMenu
import one.adconnection.sdk.internal.SettingItemChange

internal suspend fun BlockSettingAdapter.updateAheadNumberBlocksSuspend(isExpanded: Boolean) {
    val subItems = if (isExpanded) {
        // Stored prefixes are read only when expanded. Each prefix becomes a row with the
        // delete-text option and uses the prefix itself as its text.
        getUserPhoneBlockPrefixUseCase().map {
            SettingMenu(
                TYPE.SUB_ITEM,
                fragment.getString(R.string.block_config_title2),
                fragment.getString(R.string.ahead_block),
                OPTION.OPTION_SUB_TEXT_DEL,
                it,
                false
            )
        }
    } else {
        // When the group is collapsed, nothing is loaded, so the change holds only the add row.
        emptyList()
    }

    val data = SettingItemChange(
        isExpanded,
        fragment.getString(R.string.ahead_block),
        listOf(
            SettingMenu(
                TYPE.SUB_ITEM,
                fragment.getString(R.string.block_config_title2),
                fragment.getString(R.string.ahead_block),
                OPTION.OPTION_SUB_ITEM,
                fragment.getString(R.string.add_ahead_nubber),
                false
            )
        ) + subItems
    )

    // The fragment update is switched to the main dispatcher, whatever dispatcher the earlier
    // loading ran on.
    withContext(Dispatchers.Main) {
        fragment.applyItemChange(data)
    }
}
