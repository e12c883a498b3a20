/*
 * Handles a change on one row of the block settings list. The change arrives as a triple of the
 * row's title, its new on/off state and its adapter position, and the title is matched against
 * localized strings to pick a branch. Turning a blocking option on only shows a guide dialog whose
 * two callbacks get the adapter and the same triple, so nothing is stored here on that path.
 * Turning it off writes the preference, refreshes the row and reports analytics and a user config
 * stat at once, all through the adapter's shared members.
 */
package com.melvevex.whowho.layer.presenters.setting.block.setting

import android.os.Bundle
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.dialog.BlockGuideDialogFragment
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.extension.navigateTo
import com.melvevex.whowho.extension.openUrl
import com.melvevex.whowho.util.StatUtil
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.RemoteConfigManager

/**
 * The parent is used for its context, to read strings, and is passed on to some dialog callbacks.
 * The adapter supplies everything else, so this listener keeps no state of its own.
 */
internal class BlockSettingValueListener(
    private val parent: ViewGroup,
    private val adapter: BlockSettingAdapter
): ActionCallback<Triple<String, Boolean, Int>> {
    /**
     * value.first selects the branch, value.second tells on from off, and value.third is the row's
     * currentList position in most off branches. The branch conditions are getString calls checked
     * in order, so a title that matches none of them has no effect. If two resources resolve to
     * the same text, the earlier branch wins.
     */
    override fun invoke(value: Triple<String, Boolean, Int>) {
        // BlockGuideDialogFragment.newInstance takes (model, onCancel, onOk): each dialog gets the
        // callback that stores "off" first and the one that stores "on" second.
        // Branches compare against getString results at call time, so they follow the current
        // locale rather than fixed keys.
        when (value.first) {
            parent.context.getString(R.string.spam_index_block) -> {
                // Turning the option on stores and reports nothing in this branch before the
                // dialog is shown.
                if (value.second) {
                    // The auto block exception text is appended straight after the main message,
                    // with no separator added here.
                    val message = parent.context.getString(R.string.spam_index_block_msg1_kitkat_on) + parent.context.getString(
                        R.string.spam_index_block_msg1_auto_block_exception
                    )
                    // Both callbacks receive the whole triple, so the row title and position are
                    // available to them after the user answers.
                    val dialog = BlockGuideDialogFragment.newInstance(
                        CommonDialogModel(parent.context.getString(R.string.spam_index_block), message, null,
                            parent.context.getString(com.lorrera.sdk.R.string.cancel), parent.context.getString(com.lorrera.sdk.R.string.ok),
                            0, 0, null, 0, false, null, false, GUIDE_MODEL_DEFAULTS, null),
                        ResetSpamBlockCallback(adapter, value),
                        BlockSettingAdapterDialog2(adapter, value, parent),
                    )
                    // Like the other dialogs, this one is not cancelable, so it only closes
                    // through Ok or Cancel and one handler always runs.
                    dialog.isCancelable = false
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // when the switch fires. The dialog tag is the activity's toString text.
                    dialog.show(adapter.fragment.requireActivity().supportFragmentManager, adapter.activity.toString())
                } else {
                    // The off path runs without confirmation in this order: store 0 under the
                    // option's key, mark the list item disabled, then notify the adapter. The
                    // notify call is what asks the list to rebind that row after its item changed.
                    adapter.appSharedPreferences["SPU_K_SPAM_INDEX_BLOCK"] = 0
                    // value.third must be a valid index into currentList. An out of range position
                    // throws IndexOutOfBoundsException before any analytics are sent, although the
                    // preference has already been written.
                    adapter.currentList[value.third].setEnableOption(false)
                    adapter.notifyItemChanged(value.third)
                    // baseIa is spread in front of the branch codes, so the event carries baseIa's
                    // entries followed by REAL and OFF.
                    adapter.analyticsUtil.sendAnalytics(adapter.activity, "", *adapter.baseIa, "REAL", "OFF")

                    // A second, named event is logged with a Bundle whose BLT entry identifies the
                    // option that was turned off. apply fills and logs the bundle in one block.
                    Bundle().apply {
                        putString("BLT", "RealTimeSpam OFF")
                        adapter.analyticsUtil.logEvent("BlockType", this)
                    }

                    // 사용자 설정 값 업데이트
                    StatUtil.sendUserConfigStat(
                        UserAppConfigList("MEN", "BLM", "BLS", "RBL", "", "RBL", "OFF"),
                        false
                    )
                }
            }

            // Counterpart of the spam index branch; its dialog cannot be cancelled either.
            parent.context.getString(R.string.spam_count_block) -> {
                if (value.second) {
                    val message = parent.context.getString(R.string.spam_count_block_msg_kitkat_on) + parent.context.getString(R.string.spam_index_block_msg1_auto_block_exception)
                    // The count guide differs from the index guide only in its title, main message
                    // and the callback classes it passes.
                    val dialog = BlockGuideDialogFragment.newInstance(
                        CommonDialogModel(parent.context.getString(R.string.spam_count_block), message, null,
                            parent.context.getString(com.lorrera.sdk.R.string.cancel), parent.context.getString(com.lorrera.sdk.R.string.ok),
                            0, 0, null, 0, false, null, false, GUIDE_MODEL_DEFAULTS, null),
                        BlockSettingAdapterDialog3(adapter, value),
                        BlockSettingAdapterDialog4(adapter, value, parent),
                    )
                    dialog.isCancelable = false

                    dialog.show(adapter.fragment.requireActivity().supportFragmentManager, adapter.activity.toString())
                } else {
                    // This is the same off sequence as the index branch, with its own preference
                    // key, the SMART code and the CBL stat fields.
                    adapter.appSharedPreferences["SPU_K_SPAM_COUNT_BLOCK"] = 0
                    adapter.currentList[value.third].setEnableOption(false)
                    adapter.notifyItemChanged(value.third)

                    adapter.analyticsUtil.sendAnalytics(adapter.activity, "", *adapter.baseIa, "SMART", "OFF")

                    Bundle().apply {
                        putString("BLT", "CruelSpam OFF")
                        adapter.analyticsUtil.logEvent("BlockType", this)
                    }

                    // 사용자 설정 값 업데이트
                    StatUtil.sendUserConfigStat(
                        UserAppConfigList("MEN", "BLM", "BLS", "CBL", "", "CBL", "OFF"),
                        false
                    )
                }
            }

            parent.context.getString(R.string.international_block) -> {
                if (value.second) {
                    val message = parent.context.getString(R.string.international_block_msg_kitkat_on) + parent.context.getString(
                        R.string.spam_index_block_msg1_auto_block_exception
                    )
                    val dialog = BlockGuideDialogFragment.newInstance(
                        CommonDialogModel(parent.context.getString(R.string.international_block), message, null,
                            parent.context.getString(com.lorrera.sdk.R.string.cancel), parent.context.getString(com.lorrera.sdk.R.string.ok),
                            0, 0, null, 0, false, null, false, GUIDE_MODEL_DEFAULTS, null),
                        BlockSettingAdapterDialog5(adapter, value),
                        BlockSettingAdapterDialog6(adapter, value, parent),
                    )

                    dialog.isCancelable = false
                    dialog.show(adapter.fragment.requireActivity().supportFragmentManager, adapter.activity.toString())
                } else {
                    // International blocking uses the same off sequence. Its config stat leaves
                    // the fourth field empty and puts INB in the sixth.
                    adapter.appSharedPreferences["SPU_K_INTERNATIONAL_ALL_BLOCK"] = 0
                    adapter.currentList[value.third].setEnableOption(false)
                    adapter.notifyItemChanged(value.third)

                    adapter.analyticsUtil.sendAnalytics(
                        adapter.activity, "", *adapter.baseIa, "NUMBL", "INTER", "OFF"
                    )

                    Bundle().apply {
                        putString("BLT", "International OFF")
                        adapter.analyticsUtil.logEvent("BlockType", this)
                    }

                    // 사용자 설정 값 업데이트
                    StatUtil.sendUserConfigStat(
                        UserAppConfigList("MEN", "BLM", "BLS", "", "", "INB", "OFF"),
                        false
                    )
                }
            }

            parent.context.getString(R.string.clir_all_block) -> {
                if (value.second) {
                    // This guide shows the option's own message alone, with no auto block
                    // exception text appended.
                    val dialog = BlockGuideDialogFragment.newInstance(
                        CommonDialogModel(parent.context.getString(R.string.clir_all_block),
                            parent.context.getString(R.string.clir_all_block_msg_kitkat_on), null,
                            parent.context.getString(com.lorrera.sdk.R.string.cancel), parent.context.getString(com.lorrera.sdk.R.string.ok),
                            0, 0, null, 0, false, null, false, GUIDE_MODEL_DEFAULTS, null),
                        BlockSettingAdapterDialog7(adapter, value),
                        BlockSettingAdapterDialog8(adapter, value, parent),
                    )
                    dialog.isCancelable = false
                    dialog.show(adapter.fragment.requireActivity().supportFragmentManager, adapter.activity.toString())
                } else {
                    adapter.appSharedPreferences["SPU_K_CLIR_ALL_BLOCK"] = 0
                    adapter.currentList[value.third].setEnableOption(false)
                    adapter.notifyItemChanged(value.third)

                    // This branch reports only the analytics event and the config stat. No
                    // BlockType bundle event is logged.
                    adapter.analyticsUtil.sendAnalytics(adapter.activity, "", *adapter.baseIa, "NUMBL", "NDISP", "OFF")

                    // 사용자 설정 값 업데이트
                    StatUtil.sendUserConfigStat(
                        UserAppConfigList("MEN", "BLM", "BLS", "", "", "CNB", "OFF"),
                        false
                    )
                }
            }

            // Neither unknown-number callback takes the parent, unlike the earlier ones.
            parent.context.getString(R.string.unknown_all_block) -> {
                if (value.second) {
                    val dialog = BlockGuideDialogFragment.newInstance(
                        CommonDialogModel(parent.context.getString(R.string.unknown_all_block),
                            parent.context.getString(R.string.unknown_all_block_msg_kitkat_on), null,
                            parent.context.getString(com.lorrera.sdk.R.string.cancel), parent.context.getString(com.lorrera.sdk.R.string.ok),
                            0, 0, null, 0, false, null, false, GUIDE_MODEL_DEFAULTS, null),
                        BlockSettingAdapterDialog9(adapter, value),
                        UnknownAllBlockCallback(adapter, value),
                    )
                    dialog.isCancelable = false
                    dialog.show(adapter.fragment.requireActivity().supportFragmentManager, adapter.activity.toString())
                } else {
                    // As in the other blocking off branches, the Int 0 is written as the disabled
                    // value.
                    adapter.appSharedPreferences["SPU_K_UNKNOWN_ALL_BLOCK"] = 0
                    adapter.currentList[value.third].setEnableOption(false)
                    adapter.notifyItemChanged(value.third)

                    adapter.analyticsUtil.sendAnalytics(adapter.activity, "", *adapter.baseIa, "NUMBL", "UKNOW", "OFF")

                    Bundle().apply {
                        // Logged as "Unknown OFF" since this branch turns the option off.
                        putString("BLT", "Unknown OFF")
                        adapter.analyticsUtil.logEvent("BlockType", this)
                    }

                    // 사용자 설정 값 업데이트
                    StatUtil.sendUserConfigStat(
                        UserAppConfigList("MEN", "BLM", "BLS", "", "", "NKB", "OFF"),
                        false
                    )
                }
            }

            parent.context.getString(R.string.block_call_noti) -> {
                if (value.second) {
                    // The notice message is a single string, without the exception text that the
                    // blocking guides add.
                    val message = parent.context.getString(R.string.block_noti_msg_nuga_on)

                    val dialog = BlockGuideDialogFragment.newInstance(
                        CommonDialogModel(parent.context.getString(R.string.block_call_noti), message, null,
                            parent.context.getString(com.lorrera.sdk.R.string.cancel), parent.context.getString(com.lorrera.sdk.R.string.ok),
                            0, 0, null, 0, false, null, false, GUIDE_MODEL_DEFAULTS, null),
                        BlockCallSettingCallback(adapter, value),
                        BlockSettingAdapterDialog12(adapter, value),
                    )
                    dialog.isCancelable = false
                    dialog.show(adapter.fragment.requireActivity().supportFragmentManager, adapter.activity.toString())

                } else {
                    // Notice keys store a Boolean false, whereas the blocking keys above store the
                    // Int 0, so code reading these keys must expect different types.
                    adapter.appSharedPreferences["SPU_K_NOTI_BLOCK_CALL"] = false

                    // Here the position is not taken from value.third but found by scanning the
                    // fragment's items for a menuName equal to the title. The loop does not stop
                    // early, so the last match wins, and with no match position stays 0.
                    var position = 0
                    for ((index, menu) in adapter.fragment.getItems().withIndex()) {
                        if (menu.menuName == value.first) {
                            position = index
                        }
                    }
                    // The index found in the fragment's items is used on currentList, so both
                    // lists are expected to share the same order.
                    adapter.currentList[position].setEnableOption(false)
                    adapter.notifyItemChanged(position)

                    // Unlike the blocking branches, the extra event below is logged under Setup
                    // with a SET entry instead of BlockType with BLT.
                    adapter.analyticsUtil.sendAnalytics(adapter.activity, "", *adapter.baseIa, "BLAL", "BLKAL", "OFF")

                    Bundle().apply {
                        putString("SET", "BlockNotice OFF")
                        adapter.analyticsUtil.logEvent("Setup", this)
                    }

                    // 사용자 설정 값 업데이트
                    StatUtil.sendUserConfigStat(
                        UserAppConfigList("MEN", "BLM", "BLS", "BLA", "", "BLA", "OFF"),
                        false
                    )
                }
            }

            // Same position search as the call notice branch, over the fragment's items.
            parent.context.getString(R.string.block_call_main_noti) -> {
                if (value.second) {
                    val message = parent.context.getString(R.string.block_main_noti_msg_on)

                    val dialog = BlockGuideDialogFragment.newInstance(
                        CommonDialogModel(parent.context.getString(R.string.block_call_main_noti), message, null,
                            parent.context.getString(com.lorrera.sdk.R.string.cancel), parent.context.getString(com.lorrera.sdk.R.string.ok),
                            0, 0, null, 0, false, null, false, GUIDE_MODEL_DEFAULTS, null),
                        BlockSettingAdapterDialog13(adapter, value),
                        BlockSettingAdapterDialog14(adapter, value),
                    )
                    dialog.isCancelable = false
                    dialog.show(adapter.fragment.requireActivity().supportFragmentManager, adapter.activity.toString())
                } else {
                    // Main notice off stores false under its own key.
                    adapter.appSharedPreferences["SPU_K_MAIN_NOTI_BLOCK_CALL"] = false
                    var position = 0
                    for ((index, menu) in adapter.fragment.getItems().withIndex()) {
                        if (menu.menuName == value.first) {
                            position = index
                        }
                    }

                    adapter.currentList[position].setEnableOption(false)
                    adapter.notifyItemChanged(position)

                    // Only the analytics event and the config stat follow; this branch logs no
                    // bundle event.
                    adapter.analyticsUtil.sendAnalytics(adapter.activity, "", *adapter.baseIa, "BLAL", "MLMN", "OFF")

                    // 사용자 설정 값 업데이트
                    StatUtil.sendUserConfigStat(
                        UserAppConfigList("MEN", "BLM", "BLS", "", "", "MBA", "OFF"),
                        false
                    )
                }
            }

            // This row acts as a link rather than a switch. It ignores value.second, sends the
            // DONOT event and opens a page through openUrl.
            parent.context.getString(R.string.reject_opinion_register) -> {
                adapter.analyticsUtil.sendAnalytics(adapter.activity, "", *adapter.baseIa, "DONOT")
                // The address comes from remote config under doNotCallUrlInfo. An empty result
                // falls back to the built-in address on the next line.
                val urlInfo = RemoteConfigManager.getString2("doNotCallUrlInfo")
                val url = if (urlInfo.isEmpty()) "https://www.donotcall.go.kr/teldeny/m/whowho.do" else urlInfo
                adapter.activity.openUrl(url)
            }

            parent.context.getString(R.string.spam_type_block) -> {
                // Only the on state acts, navigating within router_fragment to the realtime spam
                // screen with directions that carry no arguments. The off state does nothing here.
                if (value.second) {
                    adapter.fragment.navigateTo(
                        R.id.router_fragment,
                        ActionOnlyNavDirections(R.id.fragment_realtime_spam)
                    )
                }
            }
        }
    }
}

/**
 * CommonDialogModel default mask for the guide dialogs above: only title, message and the two
 * button texts are given; subMessage, the colours, search, checked, items and enabled default.
 */
private const val GUIDE_MODEL_DEFAULTS = 0xFE4
