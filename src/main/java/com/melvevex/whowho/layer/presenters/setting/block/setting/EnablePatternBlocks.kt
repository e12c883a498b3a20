package com.melvevex.whowho.layer.presenters.setting.block.setting

import one.adconnection.sdk.internal.SettingMenu

/**
 * Deletes the row's pattern (type "P") and reloads the expanded pattern list.
 */
internal suspend fun enablePatternBlocks(
    adapter: BlockSettingAdapter,
    settingMenu: SettingMenu,
) {
    // The deleted entry is the row's number (subMenuName); the row key joins title, menu name
    // and type and names no stored number.
    adapter.deleteUserPhoneBlockUseCase.lookupNumbers(
        listOf(settingMenu.subMenuName),
        "P",
        false,
    )
    adapter.updatePatternNumberBlocks(true)
}
