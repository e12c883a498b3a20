/*
 * Dispatches a clicked setting row by comparing the pair's text with localized menu titles, and
 * the Boolean in the pair is never read. Titles come from parent.context at each click, so
 * matching follows the current locale, and text that matches no title does nothing.
 */
package com.melvevex.whowho.layer.presenters.setting.general

import android.net.Uri
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.NavDeepLinkRequest
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.DeepLinkUtil

class MenuItemClickHandler(
    private val parent: ViewGroup,
    private val adapter: GeneralSettingAdapter
) : (Pair<String, Boolean>) -> Unit {
    override fun invoke(value: Pair<String, Boolean>) {
        val text = value.first
        // The branches are checked in order by string equality, so if two resources share a text
        // the first match wins.
        when (text) {
            parent.context.getString(R.string.app_start_menu) -> {
                adapter.fragment.showSelectMenu()
            }

            // The enable and disable labels share one path. On Tiramisu or later with call
            // recording available, it opens the call record setting through Utils. Otherwise, on Q
            // or later without a supported recorder, it shows a long toast. In any other case
            // nothing happens.
            parent.context.getString(R.string.voice_record_enable), parent.context.getString(R.string.voice_record_disable) -> {
                if (Utils.isTiramisuOrAbove() && Utils.isCallRecordAvailable(parent.context)) {
                    Utils.openCallRecordSetting(
                        parent.context,
                        adapter.fragment,
                        // The label is the analytics path joined by commas, as the other
                        // handlers pass it.
                        (adapter.baseIa+"CONVE"+"RECOD").joinToString(",")
                    )
                } else if (Utils.isQOrAbove() && !Utils.isRecorderSupported()) {
                    Toast.makeText(
                        parent.context,
                        parent.context.getString(R.string.alert_your_device_unsupported_recorder),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            parent.context.getString(R.string.call_popup_setting_title) -> {
                adapter.fragment.toggleMenu(parent.context.getString(R.string.call_popup_setting_title))
            }

            parent.context.getString(R.string.keypad_setting) -> {
                adapter.analyticsUtil.sendEvent(
                    parent.context,
                    "",
                    *(adapter.baseIa+"KPDSE")
                )

                // The keypad screen is reached by a deep link built from MORE and KPDSE, not by a
                // navigation id.
                val request = NavDeepLinkRequest.Builder.fromUri(Uri.parse(DeepLinkUtil.makeDeepLink(arrayOf("MORE", "KPDSE")))).build()
                adapter.fragment.navigateDeeplink(request)
            }
        }
    }
}
