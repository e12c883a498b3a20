package com.melvevex.whowho.layer.presenters.setting.block.setting

import one.adconnection.sdk.internal.SettingMenu

/**
 * Looks up the menu's key with type "Y", then turns ahead blocking on.
 */
internal suspend fun enableAheadBlocks(
    adapter: BlockSettingAdapter,
    settingMenu: SettingMenu,
) {
    adapter.callerInfoLoader.lookupNumbers(
        listOf(settingMenu.key),
        "Y",
    )
    adapter.setAheadBlock(true)
}
