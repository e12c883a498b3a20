/*
 * Builds the pattern-number block group's change in the same shape as the ahead-number one. A
 * fixed add-pattern row comes first. When the group is expanded, one deletable row per saved user
 * pattern follows it. The result is applied to the fragment on the main dispatcher.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

import com.whox2.lguplus.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.SettingMenu
import one.adconnection.sdk.internal.SettingItemChange

internal suspend fun BlockSettingAdapter.updatePatternNumberBlocksSuspend(isExpanded: Boolean) {
    val subItems = if (isExpanded) {
        // Patterns are loaded only for an expanded group. Each pattern string becomes the text of
        // a delete-option row, in the order loadUserPatterns returns.
        getUserPhoneBlockPatternUseCase.loadUserPatterns().map {
            SettingMenu(
                TYPE.SUB_ITEM,
                fragment.getString(R.string.block_config_title2),
                fragment.getString(R.string.pattern_block),
                OPTION.OPTION_SUB_TEXT_DEL,
                it,
                false
            )
        }
    } else {
        emptyList()
    }

    // The expanded flag and the pattern_block title go in with the rows. The add row always leads,
    // so even zero saved patterns yield one row.
    val data = SettingItemChange(
        isExpanded,
        fragment.getString(R.string.pattern_block),
        listOf(
            SettingMenu(
                TYPE.SUB_ITEM,
                fragment.getString(R.string.block_config_title2),
                fragment.getString(R.string.pattern_block),
                OPTION.OPTION_SUB_ITEM,
                fragment.getString(R.string.add_pattern_nubber),
                false
            )
        ) + subItems
    )

    // Only applyItemChange runs on the main dispatcher, after all loading and row building are
    // finished.
    withContext(Dispatchers.Main) {
        fragment.applyItemChange(data)
    }
}
