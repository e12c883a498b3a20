package com.melvevex.whowho.layer.presenters.setting.block.setting

import one.adconnection.sdk.internal.SettingItemChange

/**
 * Only forwards the toggle state to the fragment; the adapter keeps no state of its own here.
 */
internal fun BlockSettingAdapter.applyAheadNumberToggle(toggleData: SettingItemChange) {
    // The toggle data is the row change (SettingItemChange) that the fragment applies.
    fragment.applyItemChange(toggleData)
}
