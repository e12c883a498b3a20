/*
 * Sends one analytics event when invoked: the adapter's base tags followed by three fixed codes.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

internal class BlockSettingOnConfirm(
    private val adapter: BlockSettingAdapter
): Function0<Unit> {
    override fun invoke() {
        adapter.analyticsUtil.sendAnalytics(adapter.activity, "", *adapter.baseIa, "NUMBL", "BLINN", "BLOFF")
    }
}
