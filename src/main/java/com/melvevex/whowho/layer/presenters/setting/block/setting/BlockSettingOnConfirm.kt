package com.melvevex.whowho.layer.presenters.setting.block.setting

import one.adconnection.sdk.internal.ZeroArgFunction

/**
 * Logs "NUMBL", "BLINN", "BLOFF" after the logPrefix; it changes no settings.
 */
internal class BlockSettingOnConfirm(
    private val adapter: BlockSettingAdapter
): ZeroArgFunction {
    override fun invoke() {
        adapter.analyticsUtil.c(adapter.activity, "", *adapter.logPrefix, "NUMBL", "BLINN", "BLOFF")
    }
}
