/*
 * Function object that maps any PROTECT_TYPE to the same protect explanation string resource,
 * ignoring its argument.
 */
package com.melvevex.whowho.layer.presenters.setting.protect

import com.melvevex.whowho.WhoWhoApp
import com.whox2.lguplus.R

object ProtectTypeToolTip: (PROTECT_TYPE) -> String {
    override fun invoke(type: PROTECT_TYPE): String = WhoWhoApp.instance.getString(R.string.protect_explanation)
}
