/*
 * Fills one settings list row from a SettingMenu and sends its taps back to the screen through two
 * optional callbacks. bind takes the item from the base class, and bindItem first hides every
 * optional view, then branches on optionType to show the control that type needs and set its click
 * handlers. Sub-item rows read their current value from the app's shared preferences on each bind
 * and map it to an entry of a string array, while switch rows take their state from the item or
 * from PreferenceHolder. tripleListener receives (menu name, flag, adapter position) and
 * pairListener receives (menu name, flag); both may be null, in which case the matching taps
 * report nothing.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.whox2.lguplus.R
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewHolderPosition
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.extension.getAppColor
import com.melvevex.whowho.extension.getAppVersion
import com.melvevex.whowho.extension.getColorCompat
import com.melvevex.whowho.extension.isNotificationEnabled
import com.melvevex.whowho.extension.setThrottledClick
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.EntryPointAccessors
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.SettingMenu
import one.adconnection.sdk.internal.CategoryOptionBindingBase
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.intOrDefault

/**
 * Binds a row_setting_list_main row: the title is tvOptionNm, the value tvOptionValue, the
 * multi-choice mark ivRightArrow, and the single navigation button's "GO" label goes in
 * tvOptionNmSubVertical, the one text view of that layout no other option type uses.
 */
class SettingItemViewHolder(
    private val coroutineScope: LifecycleCoroutineScope,
    private val binding: CategoryOptionBindingBase,
    private val tripleListener: ((Triple<String, Boolean, Int>) -> Unit)? = null,
    private val pairListener: ((Pair<String, Boolean>) -> Unit)? = null
) : BaseViewHolderPosition<Any>(binding) {

    /**
     * Captured once, when the holder is built, so every bind can put the value text back to its
     * layout colors; the end-call rows below set their own color, and a recycled holder would
     * otherwise keep it on an unrelated row.
     */
    private val defaultValueColors = binding.tvOptionValue.textColors

    /**
     * The base class hands items over as Any; anything other than a SettingMenu makes the cast
     * throw ClassCastException.
     */
    override fun bind(t: Any, position: Int) {
        bindItem(t as SettingMenu, position)
    }

    fun bindItem(item: SettingMenu, position: Int) {
        val context = binding.root.context
        // Starts the row with a handler that does nothing; every option type except NONE and
        // OPTION_SUB_TEXT_DEL sets its own row handler further down.
        binding.llItem.setThrottledClick(coroutineScope) {
        }

        if (item.isNew) binding.ivNew.visibility = View.VISIBLE else binding.ivNew.visibility =
            View.GONE
        binding.tvOptionNm.text = item.menuName

        // Holders are reused for different option types, so all optional views are hidden first
        // and each branch below shows only what it needs; skipping this would leave a switch or
        // arrow from an earlier item on the row.
        binding.tvOptionValue.visibility = View.GONE
        binding.ivImageView.visibility = View.GONE
        binding.sthOptionValue.visibility = View.GONE
        binding.tbExpandable.visibility = View.GONE
        binding.ivRightArrow.visibility = View.GONE
        binding.tvOptionNmSubMsg.visibility = View.GONE
        binding.tvOptionNmSubVertical.visibility = View.GONE
        binding.tvOptionNmSub.visibility = View.GONE

        when (item.optionType) {
            // Link rows only report the tap, always with false as the flag.
            OPTION.OPTION_LINK -> {
                binding.llItem.setThrottledClick(coroutineScope) {
                    tripleListener?.invoke(Triple(item.menuName, false, position))
                }
            }
            OPTION.OPTION_EXPANDABLE -> {
                binding.tbExpandable.visibility = View.VISIBLE
                // A row tap flips the toggle itself and then reports the new state, so the Pair
                // carries the state after the change.
                binding.llItem.setThrottledClick(coroutineScope) {
                    binding.tbExpandable.isChecked = !binding.tbExpandable.isChecked
                    pairListener?.invoke(Pair<String, Boolean>(item.menuName, binding.tbExpandable.isChecked))
                }
                // A tap on the toggle already changes its checked state before this handler runs,
                // so the current isChecked is reported as is.
                binding.tbExpandable.setThrottledClick(coroutineScope) {
                    pairListener?.invoke(Pair<String, Boolean>(item.menuName, binding.tbExpandable.isChecked))
                }
            }
            OPTION.OPTION_SUB_ITEM -> {
                // Sub-item rows report the tap as (menu name, false); the value text below is
                // picked by comparing menuName with localized strings, so a row only gets a value
                // when its name equals one of those resources in the current locale.
                binding.llItem.setThrottledClick(coroutineScope) {
                    pairListener?.invoke(Pair<String, Boolean>(item.menuName, false))
                }
                // The preference object is fetched from the Hilt entry point on the application
                // context on every bind of a sub-item row.
                val appContext = WhoWhoApp.getInstance().applicationContext
                val appSharedPreference =
                    EntryPointAccessors.fromApplication(
                        appContext,
                        PreferenceInterface::class.java
                    ).getAppSharedPreference()

                binding.tvOptionValue.visibility = View.VISIBLE
                binding.tvOptionValue.setTextColor(defaultValueColors)
                when (item.menuName) {
                    context.getString(R.string.theme_run_sms) -> {
                        // SharedPreferences.getInt throws ClassCastException when the key holds a
                        // non-int value; runCatching turns that into the same fallback of 1 used
                        // when the key is absent.
                        val v = runCatching {
                            appSharedPreference.sharedPreferences.getInt(
                                "SPU_K_WHOWHO_EXEC_SMS_INT",
                                1
                            )
                        }.getOrDefault(1)

                        // Maps the stored value to an sms_run entry: 0 shows entry 0, 1 shows
                        // entry 1, and any other value, for example 3 or -1, shows entry 2, so the
                        // array needs at least three entries.
                        when (v) {
                            0 -> binding.tvOptionValue.text = context.resources.getStringArray(
                                R.array.sms_run
                            )[0]
                            1 -> binding.tvOptionValue.text = context.resources.getStringArray(
                                R.array.sms_run
                            )[1]
                            else -> binding.tvOptionValue.text = context.resources.getStringArray(
                                R.array.sms_run
                            )[2]
                        }
                    }
                    context.getString(R.string.app_start_menu) -> {
                        val value =
                            appSharedPreference.mainTabTypeToText
                        binding.tvOptionValue.text = value
                    }
                    context.getString(R.string.theme_time_sms) -> {
                        // Two-step lookup: the value read under SPU_DEFAULT_SERVER_MSG_THEME_TIME,
                        // after intOrDefault, becomes the default for SPU_K_MSG_THEME_TIME, so
                        // that first key decides the result only when the second key is missing or
                        // unreadable.
                        val v = runCatching {
                            appSharedPreference.sharedPreferences.getInt(
                                "SPU_DEFAULT_SERVER_MSG_THEME_TIME",
                                999
                            )
                        }.getOrDefault(999)

                        val d = v.intOrDefault()

                        val vv = runCatching {
                            appSharedPreference.sharedPreferences.getInt(
                                "SPU_K_MSG_THEME_TIME",
                                d
                            )
                        }.getOrDefault(d)
                        // 5, 10 and 20 select sms_theme_time entries 1, 2 and 3; every other value
                        // selects entry 0.
                        when (vv.intOrDefault()) {
                            5 -> binding.tvOptionValue.text = context.resources.getStringArray(
                                R.array.sms_theme_time
                            )[1]
                            10 -> binding.tvOptionValue.text =
                                context.resources.getStringArray(R.array.sms_theme_time)[2]
                            20 -> binding.tvOptionValue.text =
                                context.resources.getStringArray(R.array.sms_theme_time)[3]
                            else -> binding.tvOptionValue.text =
                                context.resources.getStringArray(R.array.sms_theme_time)[0]
                        }
                    }
                    context.getString(R.string.theme_time) -> {

                        val v = runCatching {
                            appSharedPreference.sharedPreferences.getInt(
                                "SPU_K_CALL_THEME_TIME",
                                999
                            )
                        }.getOrDefault(999)

                        // 7, 10 and 20 select call_theme_time entries 1, 2 and 3; anything else,
                        // including the 999 fallback when the key is missing, selects entry 0.
                        when (v) {
                            7 -> binding.tvOptionValue.text =
                                context.resources.getStringArray(R.array.call_theme_time)[1]
                            10 -> binding.tvOptionValue.text =
                                context.resources.getStringArray(R.array.call_theme_time)[2]
                            20 -> binding.tvOptionValue.text =
                                context.resources.getStringArray(R.array.call_theme_time)[3]
                            else -> binding.tvOptionValue.text =
                                context.resources.getStringArray(R.array.call_theme_time)[0]
                        }
                    }
                    context.getString(R.string.versioncode) -> {
                        // Inside apply, getString and getColorCompat resolve against the row's
                        // context.
                        context.apply {
                            val versionName1 = "L" + WhoWhoApp.getInstance().getAppVersion()

                            // The flag falls back to false when the key is missing or not a
                            // boolean, so a read failure shows the first text layout.
                            val isRequired = runCatching {
                                appSharedPreference.sharedPreferences.getBoolean(
                                    "SPU_IS_APP_REQUIRE_UPDATE",
                                    false
                                )
                            }.getOrDefault(false)

                            // Both layouts are one SpannableStringBuilder whose span offsets come
                            // from the lengths of the parts; with a version name of "L1.2" (4
                            // chars) the first line "L1.2 | L1.2" is 11 chars, so the dark color
                            // covers 0 to 11 and the grey, 0.85-size span covers 11 to the end,
                            // including the newline and the button text.
                            val spannable = if (!isRequired.booleanOrDefault()) {
                                // 최신 버전 사용 중인 경우
                                val currentVersionText = "$versionName1 | $versionName1"
                                val displayText = getString(R.string.new_ver_btn)
                                val fullText = "$currentVersionText\n$displayText"
                                val spannable = SpannableStringBuilder(fullText)

                                val mainTextColor =
                                    getColorCompat(R.color.color_1c273f)
                                spannable.setSpan(
                                    ForegroundColorSpan(mainTextColor),
                                    0,
                                    currentVersionText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                val subTextColor =
                                    getColorCompat(R.color.color_919fae)
                                spannable.setSpan(
                                    ForegroundColorSpan(subTextColor),
                                    currentVersionText.length,
                                    fullText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                spannable.setSpan(
                                    RelativeSizeSpan(0.85f),
                                    currentVersionText.length,
                                    fullText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                spannable
                            } else {
                                // 업데이트 필요한 경우
                                val currentText = "현재버전 : $versionName1"
                                val updateButtonText = getString(R.string.update_ver_btn)
                                val fullText = "$currentText\n$updateButtonText"
                                val spannable = SpannableStringBuilder(fullText)

                                val currentLabelColor =
                                    getColorCompat(R.color.color_919fae)
                                // The label color covers currentText minus the version name; with
                                // "L1.2" the prefix "현재버전 : " is 7 chars, so the label is 0 to 7,
                                // the version 7 to 11, and the update text from 11 to the end gets
                                // the accent color and 0.85 size.
                                spannable.setSpan(
                                    ForegroundColorSpan(currentLabelColor),
                                    0,
                                    currentText.length - versionName1.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                val versionColor =
                                    getColorCompat(R.color.color_1c273f)
                                spannable.setSpan(
                                    ForegroundColorSpan(versionColor),
                                    currentText.length - versionName1.length,
                                    currentText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                val updateColor =
                                    getColorCompat(R.color.color_2dd5df)
                                spannable.setSpan(
                                    ForegroundColorSpan(updateColor),
                                    currentText.length,
                                    fullText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                spannable.setSpan(
                                    RelativeSizeSpan(0.85f),
                                    currentText.length,
                                    fullText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                spannable
                            }

                            binding.tvOptionValue.text = spannable

                            // INVISIBLE rather than GONE keeps the arrow's space in the layout
                            // while hiding it.
                            binding.ivRightArrow.visibility = View.INVISIBLE
                            binding.tvOptionNmSubMsg.visibility = View.GONE

                            // The version row reports its tap through tripleListener as (menu
                            // name, false, position), the same shape as a link row.
                            binding.llItem.setThrottledClick(coroutineScope) {
                                tripleListener?.invoke(
                                    Triple<String, Boolean, Int>(
                                        item.menuName,
                                        false,
                                        position
                                    )
                                )
                            }
                        }
                    }
                    context.getString(R.string.showed_level_for_sns_smishing) -> {
                        // The stored int is used directly as an array index, so it must lie within
                        // the bounds of array_showed_level_for_sns_smishing or the lookup throws.
                        binding.tvOptionValue.text =
                            context.resources
                                .getStringArray(
                                    R.array.array_showed_level_for_sns_smishing
                                )[appSharedPreference.showedLevelForSnsSmishing]
                    }
                    context.getString(R.string.when_end) -> {
                        // Black from the SDK resources is used only when oemEndTheme is on and OEM
                        // linkage is supported; otherwise the value gets color_ffaab7c2. The reset
                        // to the saved default colors at the top of this branch keeps these colors
                        // off other rows.
                        if (appSharedPreference.oemEndTheme && Utils.instance.isOemLinkageSupported()) {
                            binding.tvOptionValue.setTextColor(getAppColor(com.fennera.sdk.R.color.black))
                        } else {
                            binding.tvOptionValue.setTextColor(getAppColor(R.color.color_ffaab7c2))
                        }

                        // As above, the stored level must be a valid index into call_alert.
                        binding.tvOptionValue.text =
                            context.resources.getStringArray(
                                R.array.call_alert
                            )[appSharedPreference.showedLevelForIncomingEndCall]
                    }
                    // Same color rule as the incoming end-call row; only the stored index differs.
                    context.getString(R.string.when_out_end) -> {
                        if (appSharedPreference.oemEndTheme && Utils.instance.isOemLinkageSupported()) {
                            binding.tvOptionValue.setTextColor(getAppColor(com.fennera.sdk.R.color.black))
                        } else {
                            binding.tvOptionValue.setTextColor(getAppColor(R.color.color_ffaab7c2))
                        }

                        binding.tvOptionValue.text = context.resources
                            .getStringArray(
                                R.array.call_alert
                            )[appSharedPreference.showedLevelForOutgoingEndCall]
                    }
                    // Same color rule again, indexed by the missed-call level.
                    context.getString(R.string.when_miss_popup) -> {
                        if (appSharedPreference.oemEndTheme && Utils.instance.isOemLinkageSupported()) {
                            binding.tvOptionValue.setTextColor(getAppColor(com.fennera.sdk.R.color.black))
                        } else {
                            binding.tvOptionValue.setTextColor(getAppColor(R.color.color_ffaab7c2))
                        }

                        binding.tvOptionValue.text = context.resources
                            .getStringArray(
                                R.array.call_alert
                            )[appSharedPreference.showedLevelForMissedCall]
                    }
                    else -> {
                        // A sub-item whose name matches none of the cases shows no value at all.
                        binding.tvOptionValue.text = ""
                        binding.tvOptionValue.visibility = View.GONE
                    }
                }
            }
            OPTION.OPTION_SWITCH -> {
                binding.sthOptionValue.visibility = View.VISIBLE
                // The OEM end-theme switch reads its state from the shared preference, not from
                // the item; every other switch shows item.isEnableOption.
                if (item.menuName == context.getString(R.string.oem_linkaged_endtheme)) {
                    binding.sthOptionValue.isChecked = PreferenceHolder.appSharedPreferences.oemEndTheme
                } else {
                    binding.sthOptionValue.isChecked = item.isEnableOption

                }
                // A tap has already toggled the switch, so it is put back to the item's state and
                // only the requested value !isEnableOption is reported; the switch shows the new
                // state after the row is bound again with an updated item. Example: isEnableOption
                // true, a tap leaves the switch on and reports (name, false, position).
                binding.sthOptionValue.setThrottledClick(coroutineScope) {
                    binding.sthOptionValue.isChecked = item.isEnableOption
                    tripleListener?.invoke(
                        Triple<String, Boolean, Int>(
                            item.menuName,
                            !item.isEnableOption,
                            position
                        )
                    )
                }
                // The two spam-block switches show their sub text in both states: the bracketed
                // call-block label when enabled, the blank string when not; other switches get the
                // blank string but the view stays hidden.
                if (item.menuName == context.getString(R.string.spam_index_block) || item.menuName == context.getString(
                        R.string.spam_count_block
                    )
                ) {
                    binding.tvOptionNmSub.text =
                        if (item.isEnableOption) "(" + context.getString(R.string.itme_call_block) + ")" else context.getString(
                            R.string.blank
                        )
                    binding.tvOptionNmSub.visibility = View.VISIBLE
                } else {
                    binding.tvOptionNmSub.text = context.getString(R.string.blank)
                }

                // This switch is on only when system notifications are allowed for the app and the
                // smishing alert preference is set, overriding the state chosen above; subMenuName
                // appears as its description.
                if (item.menuName == context.getString(R.string.switch_notification_phishing_detection)) {
                    binding.sthOptionValue.isChecked = context.isNotificationEnabled() && PreferenceHolder.appSharedPreferences.smishingNotificationAlert
                    binding.tvOptionNmSubMsg.text = item.subMenuName
                    binding.tvOptionNmSubMsg.visibility = View.VISIBLE
                }
            }
            // Both the GO label and the rest of the row report (menu name, true, position); true
            // is the flag this type sends, where link and multi-choice rows send false.
            OPTION.OPTION_SINGLE_NAV_BUTTON -> {
                binding.tvOptionNmSubVertical.visibility = View.VISIBLE
                binding.tvOptionNmSubVertical.text = "GO"
                binding.tvOptionNmSubVertical.setThrottledClick(coroutineScope) {
                    tripleListener?.invoke(
                        Triple<String, Boolean, Int>(
                            item.menuName,
                            true,
                            position
                        )
                    )
                }
                binding.llItem.setThrottledClick(coroutineScope) {
                    tripleListener?.invoke(
                        Triple<String, Boolean, Int>(
                            item.menuName,
                            true,
                            position
                        )
                    )
                }
            }
            OPTION.OPTION_MULTI_CHOICE -> {
                binding.ivRightArrow.visibility = View.VISIBLE
                // Every multi-choice row reports its tap as (menu name, false, position),
                // whichever description is shown.
                binding.llItem.setThrottledClick(coroutineScope) {
                        tripleListener?.invoke(Triple<String, Boolean, Int>(item.menuName, false, position))
                }
                when (item.menuName) {
                    // Either default-call name selects this branch; the description depends on the
                    // device's API level (Q or newer) rather than on which of the two names
                    // matched.
                    context.getString(R.string.oem_linkaged_default_call_setting), context.getString(R.string.oem_linkaged_default_call_setting_over_Q) -> {
                        binding.tvOptionNmSubMsg.visibility = View.VISIBLE
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            binding.tvOptionNmSubMsg.text =
                                context.getString(R.string.default_spam_app_setting_description)
                        } else {
                            binding.tvOptionNmSubMsg.text =
                                context.getString(R.string.default_dialer_setting_description)
                        }
                    }
                    context.getString(R.string.url_smishing_detection) -> {
                        binding.tvOptionNmSubMsg.visibility = View.VISIBLE
                        binding.tvOptionNmSubMsg.text =
                            context.getString(R.string.sub_url_smishing_detection)
                    }
                    else -> {
                        binding.tvOptionNmSubMsg.text = ""
                        binding.tvOptionNmSubMsg.visibility = View.GONE
                    }
                }
            }
            // These types keep only the reset state, the name, the new marker and the empty row
            // handler set at the start.
            OPTION.NONE, OPTION.OPTION_SUB_TEXT_DEL -> {}
        }
    }
}
