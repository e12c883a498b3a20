package com.melvevex.whowho.layer.presenters.setting.block.setting

import one.adconnection.sdk.internal.ToggleData

/**
 * Only forwards the toggle state to the fragment; the adapter keeps no state of its own here.
 */
internal fun BlockSettingAdapter.applyAheadNumberToggle(toggleData: ToggleData) {
    fragment.updateToggle(toggleData)
}
