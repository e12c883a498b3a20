package com.melvevex.whowho.layer.presenters.setting.block.setting

import one.adconnection.sdk.internal.SettingMenu

/**
 * Looks up the menu's key with type "P", then turns pattern blocking on.
 */
internal suspend fun enablePatternBlocks(
    adapter: BlockSettingAdapter,
    settingMenu: SettingMenu,
) {
    adapter.callerInfoLoader.lookupNumbers(
        listOf(settingMenu.key),
        "P",
    )
    adapter.setPatternBlock(true)
}
