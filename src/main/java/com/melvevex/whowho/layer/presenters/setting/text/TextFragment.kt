/*
 * Shows the SMS notification settings screen as a fixed list of setting rows in a RecyclerView.
 * initView sets the toolbar title, attaches the adapter, rebuilds menuItems through buildItems and
 * submits a copy of it. Both the system back press and the toolbar button end in
 * exitWithAnalytics, which logs the navigation arguments plus "BACK" and then leaves the screen.
 * After an activity launched through activityLauncher returns, the notification preference is
 * stored and the list is redrawn, but only if notifications are now enabled.
 */
package com.melvevex.whowho.layer.presenters.setting.text

import android.content.Intent
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.isNotificationEnabled
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.safeContext
import com.melvevex.whowho.extension.setThrottledClickListener
import com.melvevex.whowho.layer.presenters.setting.block.setting.OPTION
import com.melvevex.whowho.layer.presenters.setting.block.setting.TYPE
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.ToolbarListBindingBase
import one.adconnection.sdk.internal.HiltBaseFragment3
import one.adconnection.sdk.internal.SettingMenu
import one.adconnection.sdk.internal.TextFragmentArgs

/**
 * 알림 설정 메뉴
 */

@AndroidEntryPoint
class TextFragment : HiltBaseFragment3<ToolbarListBindingBase>() {
    override val layoutResource: Int get() = R.layout.fragment_text

    private val args: TextFragmentArgs by navArgs()

    /**
     * Built on first use, when navArgs can read the fragment's arguments; it gets baseIa, so the
     * adapter and the back event share the same split argument list.
     */
    private val textSettingAdapter by lazy { TextSettingAdapter(this, baseIa) }

    /**
     * Owned by this fragment and refilled in initView, so rows come only from buildItems.
     */
    private val menuItems = ArrayList<SettingMenu>()

    // 쉼표로 구분된 인자 값 목록
    val baseIa: Array<String> by lazy {
        // For example, a text argument of "SETTING,SMS" gives ["SETTING", "SMS"]; a null argument
        // gives an empty array, so later spreads of baseIa still work.
        args.text?.split(",")?.toTypedArray() ?: emptyArray()
    }
    @Inject lateinit var analytics: AnalyticsUtil

    @Inject lateinit var prefs: AppSharedPreferences
    /**
     * registerForActivityResult has to run while the fragment is being created, and a field
     * initializer meets that rule; calling it later in the lifecycle throws.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // If notifications are still off, nothing is stored and the list is left as it was.
            if (requireContext().isNotificationEnabled()) {
                prefs["SPU_SMISHING_NOTIFICATION"] = true
                textSettingAdapter.notifyDataSetChanged()
            }
        }

    override fun initView() {
        binding.toolbarLayout.title.text = getString(R.string.sms_noti_setting)

        with(binding.rvList) {
            adapter = textSettingAdapter
            setHasFixedSize(true)
        }

        // Cleared first, so a recreated view does not add a second copy of every row.
        menuItems.clear()
        buildItems()
        // A copy is submitted, so later changes to menuItems do not touch the list the adapter
        // holds.
        textSettingAdapter.submitList(menuItems.toList())

        // 뒤로 가기
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            exitWithAnalytics()
        }

        event()
    }

    private fun event() {
        this.binding.toolbarLayout.bankList.setThrottledClickListener(lifecycleScope) {
            // The button goes through the dispatcher, so it reaches the same callback and is
            // logged like a system back press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * 이벤트 기록 후 뒤로 이동
     */
    private fun exitWithAnalytics() {
        // The arguments are the context, an empty label, each baseIa value, and then "BACK"; for
        // ["A","B"] this sends "A", "B", "BACK".
        analytics.sendAnalytics(
            safeContext,
            "",
            *baseIa, "BACK",
        )
        navigateBack()
    }

    /**
     * In SettingMenu the switch state is enableOption, the title icon is icon, and the text under
     * the phishing detection switch is subMenuName, which SettingItemViewHolder shows for that row.
     */
    private fun buildItems() {

        // The order of the adds is the order of the rows on screen; TITLE rows with OPTION.NONE
        // act as section headers.
        menuItems.add(
            SettingMenu(
                TYPE.TITLE,
                getString(R.string.blank),
                getString(R.string.blank),
                OPTION.NONE,
                icon = 0,
            ),
        )
        // Sub-item rows always pass enableOption = false and do not read any preference.
        menuItems.add(
            SettingMenu(
                TYPE.ITEM,
                getString(R.string.blank),
                getString(R.string.theme_run_sms),
                OPTION.OPTION_SUB_ITEM,
                enableOption = false,
                icon = 0,
            ),
        )
        menuItems.add(
            SettingMenu(
                TYPE.ITEM,
                getString(R.string.blank),
                getString(R.string.theme_time_sms),
                OPTION.OPTION_SUB_ITEM,
                enableOption = false,
                icon = 0,
            ),
        )
        menuItems.add(
            SettingMenu(
                TYPE.ITEM,
                getString(R.string.blank),
                getString(R.string.msg_preview),
                OPTION.OPTION_SWITCH,
                enableOption = prefs.showSms,
                icon = 0,
            ),
        )
        menuItems.add(
            SettingMenu(
                TYPE.TITLE,
                getString(R.string.setting_category_url_smishing),
                getString(R.string.blank),
                OPTION.NONE,
                icon = R.drawable.svg_more_ic_alarm,
            ),
        )
        menuItems.add(
            SettingMenu(
                TYPE.ITEM,
                getString(R.string.blank),
                getString(R.string.sms_mms_noti),
                OPTION.OPTION_SWITCH,
                enableOption = prefs.smishingMessageAlert,
                icon = 0,
            ),
        )

        menuItems.add(
            SettingMenu(
                TYPE.ITEM,
                getString(R.string.blank),
                getString(R.string.switch_notification_phishing_detection),
                OPTION.OPTION_SWITCH,
                subMenuName =
                getString(
                    R.string.switch_notification_phishing_detection_info,
                ),
                enableOption = requireContext().isNotificationEnabled() &&
                    prefs.smishingNotificationAlert,
                icon = 0,
            ),
        )

        menuItems.add(
            SettingMenu(
                TYPE.ITEM,
                getString(R.string.blank),
                getString(R.string.showed_level_for_sns_smishing),
                OPTION.OPTION_SUB_ITEM,
                enableOption = false,
                icon = 0,
            ),
        )
    }
}
