/*
 * Logs one analytics event built from adapter.baseIa plus four codes. The codes match the ones
 * AddBlockConfirmCallback logs, except that they end in STOFF instead of STON.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

class AddBlockAnalyticsCallback(
    private val isAddAheadNumber: Boolean,
    private val adapter: BlockSettingAdapter
) : () -> Unit {

    override fun invoke() {
        // True picks the START code for prefix blocks and false picks PATTN for pattern blocks,
        // the same split as the "Y"/"P" types in AddBlockConfirmCallback.
        if (isAddAheadNumber) {
            adapter.analyticsUtil.logEvent(
                adapter.activity,
                "",
                *(adapter.baseIa +
                        "NUMBL" +
                        "START" +
                        "ADDST" +
                        "STOFF")
            )
        } else {
            adapter.analyticsUtil.logEvent(
                adapter.activity,
                "",
                *(adapter.baseIa +
                        "NUMBL" +
                        "PATTN" +
                        "ADDST" +
                        "STOFF")
            )
        }
    }
}
