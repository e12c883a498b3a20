/*
 * Fills one settings sub item row from a SettingMenu whose optionType selects the layout: sub
 * items show a value label and report clicks by name, switches show and report a toggled state,
 * and the delete type shows a delete icon. For sub items the value label is found by matching
 * subMenuName against localized titles and indexing a string array with a level read from the app
 * preferences, which come from a Hilt entry point. All clicks go to the optional callbacks; this
 * holder writes no preferences itself.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewHolderPosition
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.extension.getContextColor
import com.melvevex.whowho.extension.setOnSafeClickListener
import com.whox2.lguplus.R
import dagger.hilt.android.EntryPointAccessors
import one.adconnection.sdk.internal.SettingMenu
import one.adconnection.sdk.internal.ViewDataBindingBase2

/**
 * Row for a settings sub item: a value label, a switch, or a delete icon, chosen by optionType.
 * It binds row_setting_sub_item: title primaryText (tv_sub_name), value secondaryText (tv_value),
 * switch toggleSwitch, clickable area subSettingLayout (ly_sub_view), delete icon rightIconView
 * (ivDel).
 */
class SettingSubItemViewHolder(
    private val coroutineScope: LifecycleCoroutineScope,
    private val binding: ViewDataBindingBase2,
    private val onSubItemClick: ((String) -> Unit)? = null,
    private val onSwitchChanged: ((Pair<Int, Boolean>) -> Unit)? = null,
    private val onDeleteClick: ((SettingMenu, OPTION) -> Unit)? = null,
    private val fragmentManager: FragmentManager? = null
) : BaseViewHolderPosition<Any>(binding) {

    /**
     * The title color and the switch visibility are reset first, because a recycled row may still
     * carry state from the previous item.
     */
    override fun bind(item: Any, position: Int) {
        val menu = item as SettingMenu
        binding.primaryText.text = menu.subMenuName
        binding.primaryText.setTextColor(binding.root.context.getContextColor(R.color.color_333333))
        binding.toggleSwitch.isVisible = false

        if (menu.optionType == OPTION.OPTION_SUB_ITEM) {
            // Preferences are fetched from the application-level Hilt entry point on every bind of
            // a sub item, not through the constructor.
            val preferenceEntryPoint = EntryPointAccessors.fromApplication(
                WhoWhoApp.getInstance().applicationContext, PreferenceInterface::class.java
            )
            val appSharedPreference = preferenceEntryPoint.appSharedPreference

            // Branches are chosen by comparing subMenuName with resource strings in the current
            // locale. A name that matches none sets no value text here, so secondaryText keeps
            // whatever it held before.
            when (menu.subMenuName) {
                binding.root.context.getString(R.string.theme_run) -> {
                    val callReceivingOptions =
                        binding.root.context.resources.getStringArray(R.array.call_receive)
                    val getCallReceivingOptions =
                        appSharedPreference.showedLevelForIncomingCall
                    // The stored level is used directly as an array index. For example, a level of
                    // 1 shows the second entry of call_receive, and a level outside the array's
                    // range throws.
                    val text = callReceivingOptions[getCallReceivingOptions]
                    binding.secondaryText.text = text
                }

                binding.root.context.getString(R.string.when_call) -> {
                    val callReceivingOptions =
                        binding.root.context.resources.getStringArray(R.array.call_receive)
                    val getCallReceivingOptions =
                        appSharedPreference.showedLevelForOutgoingCall
                    val text = callReceivingOptions[getCallReceivingOptions]
                    binding.secondaryText.text = text
                }

                // The two end-call rows and the missed-call row share the call_alert array, and
                // each reads its own stored level.
                binding.root.context.getString(R.string.when_end) -> {
                    val callEndOptions = binding.root.context.resources.getStringArray(
                        R.array.call_alert
                    )
                    val getCallEndOptions =
                        appSharedPreference.showedLevelForIncomingEndCall
                    val text = callEndOptions[getCallEndOptions]
                    binding.secondaryText.text = text
                }

                binding.root.context.getString(R.string.when_out_end) -> {
                    val callEndOptions = binding.root.context.resources.getStringArray(
                        R.array.call_alert
                    )
                    val getCallEndOptions =
                        appSharedPreference.showedLevelForOutgoingEndCall
                    val text = callEndOptions[getCallEndOptions]
                    binding.secondaryText.text = text
                }

                binding.root.context.getString(R.string.when_miss_popup) -> {
                    val callMissPopupOptions = binding.root.context.resources.getStringArray(
                        R.array.call_alert
                    )
                    val getCallMissPopupOptions =
                        appSharedPreference.showedLevelForMissedCall
                    val text = callMissPopupOptions[getCallMissPopupOptions]
                    binding.secondaryText.text = text
                }

                // The reject message row has no value text; only the title color reflects
                // menu.isActive, dark when active and light when not.
                binding.root.context.getString(R.string.reject_message) -> {
                    if (menu.isActive) {
                        binding.primaryText.setTextColor(
                            binding.root.context.getContextColor(
                                R.color.color_333333
                            )
                        )
                    } else {
                        binding.primaryText.setTextColor(
                            binding.root.context.getContextColor(
                                R.color.color_ffaab7c2
                            )
                        )
                    }
                }
            }
            // Only sub items get a row click handler. It passes the localized title, so the
            // receiver has to match on the same resource strings.
            binding.subSettingLayout.setOnSafeClickListener(coroutineScope) {
                onSubItemClick?.invoke(menu.subMenuName)
            }

        } else if (menu.optionType == OPTION.OPTION_SWITCH) {
            binding.toggleSwitch.isVisible = true
            binding.toggleSwitch.isChecked = menu.isEnableOption
            binding.primaryText.setTextColor(binding.root.context.getContextColor(R.color.color_333333))
            // On click the switch is set back to the bound value, and the callback gets the
            // position with the inverted value. The shown state therefore follows isEnableOption
            // from the next bind, not the tap itself.
            binding.toggleSwitch.setOnSafeClickListener(coroutineScope) {
                binding.toggleSwitch.isChecked = menu.isEnableOption
                onSwitchChanged?.invoke(Pair(position, !menu.isEnableOption))
            }
        }

        // The delete icon is visible only for OPTION_SUB_TEXT_DEL, but its click handler is set
        // for every option type, and it always reports OPTION_SUB_TEXT_DEL.
        binding.rightIconView.apply {
            visibility =
                if (menu.optionType == OPTION.OPTION_SUB_TEXT_DEL) View.VISIBLE else View.GONE
            setOnSafeClickListener(coroutineScope) {
                onDeleteClick?.invoke(menu, OPTION.OPTION_SUB_TEXT_DEL)
            }
        }
    }
}
