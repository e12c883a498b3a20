package com.melvevex.whowho.layer.presenters.setting.block.setting

import one.adconnection.sdk.internal.SettingMenu

/**
 * Deletes the row's prefix (type "Y") and reloads the expanded prefix list.
 */
internal suspend fun enableAheadBlocks(
    adapter: BlockSettingAdapter,
    settingMenu: SettingMenu,
) {
    // The deleted entry is the row's number (subMenuName); the row key joins title, menu name
    // and type and names no stored number.
    adapter.deleteUserPhoneBlockUseCase.lookupNumbers(
        listOf(settingMenu.subMenuName),
        "Y",
        false,
    )
    adapter.updateAheadNumberBlocks(true)
}
