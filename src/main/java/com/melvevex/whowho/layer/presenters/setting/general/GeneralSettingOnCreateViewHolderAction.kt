/*
 * Handles clicks and toggles on the general settings list by comparing the row's title with
 * localized string resources and running the matching branch. Each branch records an analytics
 * event, navigates the owning fragment, writes a preference, or opens a BlockGuideDialogFragment.
 * When a dialog is opened, its follow-up work goes into callback objects built from the adapter,
 * the parent view and nowTime. The adapter supplies the shared state that all branches use: its
 * fragment, sharedPreferences, analyticsUtil and the baseIa prefix.
 */
package com.melvevex.whowho.layer.presenters.setting.general

import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.NavDeepLinkRequest
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.dialog.BlockGuideDialogFragment
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.extension.navigateDeepLink
import com.melvevex.whowho.extension.navigateTo
import com.melvevex.whowho.extension.navigateWithArgs
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.util.StatUtil
import com.lorrera.sdk.R as LorreraR
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.DefaultDialerTutorialArgs
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.isFalse

/**
 * The class keeps parent for its context and to hand it on to dialog actions. nowTime is never
 * read here; it is only forwarded to the on and off push actions and the smart pay actions.
 */
internal class GeneralSettingOnCreateViewHolderAction(val parent: ViewGroup, val adapter: GeneralSettingAdapter, val nowTime: String) : ActionCallback<Triple<String, Boolean, Int>> {
    // Dispatches a click or toggle on a general settings row, matched by its title text.
    override fun invoke(value: Triple<String, Boolean, Int>) {
        // Only the title and the new switch state are destructured, so the triple's Int is
        // ignored. Matching uses plain string equality against getString, so it follows the
        // current locale's resources. A title that matches no branch does nothing, and if two
        // resources resolved to the same text, the earlier branch would win.
        value.let { (switchTitle, isChecked) ->
            if (switchTitle == parent.context.getString(R.string.terms_whowho_point_service)) {
                // The plus calls append elements to baseIa, and the spread operator passes the
                // result as varargs. If baseIa held two entries, track would receive those two
                // followed by "AGREE" and "POINT".
                adapter.analyticsUtil.track(parent.context, "", *(adapter.baseIa + "AGREE" + "POINT"))
                adapter.fragment.navigateToPointTermsWithdrawal()
            } else if (switchTitle == parent.context.getString(R.string.menu_battery_optimized)) {
                // Only delegates to the fragment; the switch state is not used for this row.
                adapter.fragment.requestBatteryOptimizationSettings()
            } else if (switchTitle == parent.context.getString(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) R.string.oem_linkaged_default_call_setting_over_Q else R.string.oem_linkaged_default_call_setting)) {
                // This branch is reached when the title equals the over_Q dialer string on API 29
                // and later, or the older string below that. On any one device, only one of the
                // two variants can match.
                adapter.fragment.navigateWithArgs(R.id.default_dialer_tutorial_fragment, DefaultDialerTutorialArgs(false).toBundle())
            } else if (switchTitle == parent.context.getString(R.string.gcm_noti_push_enable)) {
                // Both push paths use the same model layout and button labels. They differ only in
                // the message resource and in the callback objects handed to the dialog.
                if (isChecked) {
                    // Setting isCancelable to false keeps back presses and outside touches from
                    // dismissing the dialog, so it ends only through its buttons. It is shown on
                    // the activity's supportFragmentManager, with the activity's toString as the
                    // tag.
                    BlockGuideDialogFragment.newInstance(
                        CommonDialogModel(
                            "", parent.context.getString(R.string.push_agree_body_on), null,
                            parent.context.getString(LorreraR.string.cancel), parent.context.getString(R.string.agree),
                            0, 0, null, 0, false, null, false, AGREE_MODEL_DEFAULTS, null
                        ),
                        DisableOptionAction(adapter, value),
                        NoticePushOnAction(adapter, parent, nowTime)
                    ).apply { isCancelable = false }
                        .show(adapter.fragment.requireActivity().supportFragmentManager, adapter.fragment.requireActivity().toString())
                } else {
                    BlockGuideDialogFragment.newInstance(
                        CommonDialogModel(
                            "", parent.context.getString(R.string.push_agree_body_off), null,
                            parent.context.getString(LorreraR.string.cancel), parent.context.getString(R.string.agree),
                            0, 0, null, 0, false, null, false, AGREE_MODEL_DEFAULTS, null
                        ),
                        GeneralSettingDialog3(adapter),
                        NoticePushOffAction(adapter, parent, nowTime)
                    ).apply { isCancelable = false }
                        .show(adapter.fragment.requireActivity().supportFragmentManager, adapter.fragment.requireActivity().toString())
                }
            } else if (switchTitle == parent.context.getString(R.string.gcm_noti_event_push_enable)) {
                // Unlike the general push dialogs, the event push dialogs are shown on the
                // fragment's childFragmentManager, which ties them to the settings fragment rather
                // than the activity.
                if (isChecked) {
                    // This dialog is the one case in this branch that receives three callback
                    // objects instead of two.
                    BlockGuideDialogFragment.newInstance(
                        CommonDialogModel(
                            "", parent.context.getString(R.string.event_push_agree_body_on), null,
                            parent.context.getString(LorreraR.string.cancel), parent.context.getString(R.string.agree),
                            0, 0, null, 0, false, null, false, AGREE_MODEL_DEFAULTS, null
                        ),
                        GeneralSettingDialog5(adapter),
                        MarketingPushOnAction(adapter, parent, nowTime),
                        MarketingInfoReceiveAction(adapter)
                    ).apply { isCancelable = false }
                        .show(adapter.fragment.childFragmentManager, adapter.fragment.requireActivity().toString())
                } else {
                    BlockGuideDialogFragment.newInstance(
                        CommonDialogModel(
                            "", parent.context.getString(R.string.event_push_agree_body_off), null,
                            parent.context.getString(LorreraR.string.cancel), parent.context.getString(R.string.agree),
                            0, 0, null, 0, false, null, false, AGREE_MODEL_DEFAULTS, null
                        ),
                        RefreshMenuAction(adapter),
                        MarketingPushOffAction(adapter, parent, nowTime)
                    ).apply { isCancelable = false }
                        .show(adapter.fragment.childFragmentManager, adapter.fragment.requireActivity().toString())
                }
            } else if (switchTitle == parent.context.getString(R.string.whowho_report_noti_enable)) {
                // The report notification dialogs follow the general push pattern and go through
                // the activity's fragment manager. Each receives the original triple so its action
                // can refer back to the toggled row.
                if (isChecked) {
                    BlockGuideDialogFragment.newInstance(
                        CommonDialogModel(
                            "", parent.context.getString(R.string.whowho_report_noti_enable_on), null,
                            parent.context.getString(LorreraR.string.cancel), parent.context.getString(R.string.agree),
                            0, 0, null, 0, false, null, false, AGREE_MODEL_DEFAULTS, null
                        ),
                        NotifyItemChangedAction(adapter, value),
                        ReportPushOnAction(adapter, parent, nowTime)
                    ).apply { isCancelable = false }
                        .show(adapter.fragment.requireActivity().supportFragmentManager, adapter.fragment.requireActivity().toString())
                } else {
                    BlockGuideDialogFragment.newInstance(
                        CommonDialogModel(
                            "", parent.context.getString(R.string.whowho_report_noti_enable_off), null,
                            parent.context.getString(LorreraR.string.cancel), parent.context.getString(R.string.agree),
                            0, 0, null, 0, false, null, false, AGREE_MODEL_DEFAULTS, null
                        ),
                        NotifyItemChangedAction2(adapter, value),
                        ReportPushOffAction(adapter, parent, nowTime)
                    ).apply { isCancelable = false }
                        .show(adapter.fragment.requireActivity().supportFragmentManager, adapter.fragment.requireActivity().toString())
                }
            } else if (switchTitle == parent.context.getString(R.string.url_smishing_detection)) {
                // The same event is tracked regardless of the switch state, and navigation happens
                // right after it.
                adapter.analyticsUtil.track(parent.context, "", *(adapter.baseIa + "ALERT" + "RSMSD"))
                adapter.fragment.navigateTo(R.id.fragment_smishing_detection)
            } else if (switchTitle == parent.context.getString(R.string.gps_agree_menu)) {
                if (isChecked) {
                    // The user config stat is sent only when the stored GPS flag reads false, and
                    // an absent key counts as false through the default. This branch does not set
                    // the flag to true; it only asks the fragment to check the location
                    // permission.
                    if (adapter.sharedPreferences.get("SPU_K_GPS_AGREE", false) == false) StatUtil.sendUserConfigStat(UserAppConfigList("MEN", "GES", "", "", "", "LCL", "OFF"), false)
                    adapter.fragment.checkLocationPermission()
                } else {
                    // Turning the switch off writes false right away, with no dialog, and then
                    // refreshes the menu so the row shows the stored state.
                    adapter.analyticsUtil.track(parent.context, "", *(adapter.baseIa + "SERCH" + "LOCAT" + "OFF"))
                    adapter.sharedPreferences.set("SPU_K_GPS_AGREE", false)
                    adapter.fragment.refreshMenu()
                }
            } else if (switchTitle == parent.context.getString(R.string.noti_widget)) {
                // The new state is saved before the analytics call and the widget refresh, so the
                // refresh reads the updated preference.
                adapter.sharedPreferences.set("SPU_K_NOTI_DRAWER_WIDGET", isChecked)
                // The label is appended as the last analytics element; for example, switching on
                // sends baseIa followed by "GESET", "CONVE", "WIGET" and "ON".
                val paramInfo = if (isChecked) "ON" else "OFF"
                adapter.analyticsUtil.track(parent.context, "", *(adapter.baseIa + "GESET" + "CONVE" + "WIGET" + paramInfo))
                (adapter.fragment.requireActivity() as MainActivity).refreshDrawerWidget()
                // The menu is redrawn after the drawer widget refresh, so the row shows the state
                // that was just stored.
                adapter.fragment.refreshMenu()
            } else if (switchTitle == parent.context.getString(R.string.versioncode)) {
                // When the require-update flag is false or absent, the code tracks VERUP and calls
                // checkUpdate through a safe cast. In that case, a host activity that is not
                // MainActivity produces null and nothing is called. Otherwise it tracks VERSN and
                // shows a short toast.
                if (adapter.sharedPreferences.get("SPU_IS_APP_REQUIRE_UPDATE", false).isFalse()) {
                    adapter.analyticsUtil.track(parent.context, "", *(adapter.baseIa + "VERUP"))
                    OptionalValue(((adapter.fragment.activity) as? MainActivity)?.checkUpdate())
                } else {
                    adapter.analyticsUtil.track(parent.context, "", *(adapter.baseIa + "VERSN"))
                    parent.context.showToast(parent.context.getString(R.string.new_ver_btn), Toast.LENGTH_SHORT)
                }
            } else if (switchTitle == parent.context.getString(R.string.voice_phishing_title)) {
                // The voice phishing screen is reached by deep link URI rather than by a
                // destination id like the other navigation branches.
                adapter.analyticsUtil.track(parent.context, "", *(adapter.baseIa + "CONVE" + "REVFD"))
                adapter.fragment.navigateDeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse("whowho-ktcs://fragment_voice_phishing")).build())
            } else if (switchTitle == parent.context.getString(R.string.terms_smart_pay)) {
                // The smart pay dialogs do not set isCancelable, and they are shown on the child
                // fragment manager with a null tag.
                if (isChecked) {
                    // Both smart pay paths track the same AGREE and SMART event, so analytics does
                    // not tell the on and off choices apart.
                    adapter.analyticsUtil.track(parent.context, "", *(adapter.baseIa + "AGREE" + "SMART"))
                    BlockGuideDialogFragment.newInstance(
                        CommonDialogModel(
                            "", parent.context.getString(R.string.whowho_smart_safe_enable_on), null,
                            parent.context.getString(LorreraR.string.cancel), parent.context.getString(R.string.agree),
                            0, 0, null, 0, false, null, false, AGREE_MODEL_DEFAULTS, null
                        ),
                        ReloadMenuAction(adapter),
                        GeneralSettingDialog15(adapter, parent, nowTime),
                        GeneralSettingDialog16(adapter)
                    ).show(adapter.fragment.childFragmentManager, null)
                } else {
                    adapter.analyticsUtil.track(parent.context, "", *(adapter.baseIa + "AGREE" + "SMART"))
                    // The withdrawal dialog takes its confirm label as a literal string instead of
                    // a resource, so that label is not localized through R.string.
                    BlockGuideDialogFragment.newInstance(
                        CommonDialogModel(
                            "", parent.context.getString(R.string.whowho_smart_safe_enable_off), null,
                            parent.context.getString(LorreraR.string.cancel), "철회하기",
                            0, 0, null, 0, false, null, false, AGREE_MODEL_DEFAULTS, null
                        ),
                        GeneralSettingDialog17(adapter),
                        GeneralSettingDialog18(adapter, parent, nowTime)
                    ).show(adapter.fragment.childFragmentManager, null)
                }
            }
        }
    }
}

/**
 * CommonDialogModel default mask for the agreement dialogs above: only the message and the two
 * button texts are given (CommonDialogModel has no per-button bold flag, so the emphasis the
 * calls asked for has no field to go to); title, subMessage, colours, search, checked, items and
 * enabled default.
 */
private const val AGREE_MODEL_DEFAULTS = 0xFE5
