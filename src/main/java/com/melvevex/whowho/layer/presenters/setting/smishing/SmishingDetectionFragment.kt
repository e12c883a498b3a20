/*
 * Shows and edits three smishing-alert settings kept in shared preferences: a boolean for SMS/MMS
 * alerts, an integer 1/2 flag for RCS/KakaoTalk alerts, and an integer alert level. initView fills
 * the views from stored values first and only then attaches listeners, so filling the switches
 * does not run the save handlers. A change sends an analytics event and a user-config stat before
 * the new value is written. The level is picked in a dialog, and the picked list index is what
 * gets stored.
 */
package com.melvevex.whowho.layer.presenters.setting.smishing

import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.DetectionData
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.dialog.CommonTypeDialogFragment
import com.melvevex.whowho.dialog.CommonTypeDialogModel
import com.melvevex.whowho.extension.hasNotificationPermission
import com.melvevex.whowho.extension.popBackStack
import com.melvevex.whowho.extension.setOnSingleClickListener
import com.melvevex.whowho.util.StatUtil
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.DlgDetectionLevelBinding
import one.adconnection.sdk.internal.FragmentSmishingDetectionBinding

@AndroidEntryPoint
class SmishingDetectionFragment : Hilt_SmishingDetectionFragment<FragmentSmishingDetectionBinding>() {
    override val layoutResource: Int = R.layout.fragment_smishing_detection

    /**
     * Every call on this screen passes the same MORE, GESET, ALERT, RSMSD values and differs only
     * in the last two arguments.
     */
    @Inject
    lateinit var analytics: AnalyticsUtil

    /**
     * Each read passes a default and also falls back with ?: to that same default if get returns
     * null.
     */
    @Inject
    lateinit var prefs: AppSharedPreferences

    /**
     * Order matters: initUI sets the switch states before event attaches the change listener.
     * Otherwise setting switchSmsMmsNoti at startup would call toggleSmsMmsNoti and send analytics
     * for a change the user never made.
     */
    override fun initView() {
        initUI()
        setupBackPressedCallback()
        event()
    }

    private fun initUI() {
        with(binding) {
            // The header is the layout_toolbar include (BaseLayoutBinding): title and bankList (back).
            header.title.text = getString(R.string.url_selection_list4)
            // With no stored value, SMS/MMS alerts are shown as on.
            switchSmsMmsNoti.isChecked = prefs.get("SPU_SMISHING_SMS_MMS_NOTI", true) ?: true
            // RCS/KakaoTalk setting is stored as 1 (on) or 2 (off)
            switchRcsKakaotalkNoti.isChecked =
                (prefs.get("SPU_SMISHING_RCS_KAKAOTALK_NOTI", 2) ?: 2) == 1

            // The stored level is matched against enum ordinals. Any value that matches neither
            // falls back to the doubt-and-danger label, and the subtitle below uses the same
            // mapping.
            tvDetectionNotiLevel.text =
                when (prefs.get("SPU_SMISHING_DETECTION_NOTI_LEVEL", 1) ?: 1) {
                    DetectionNotiLevel.DOUBT_DANGER.ordinal -> getString(R.string.detection_noti_level_doubt_danger)
                    DetectionNotiLevel.DANGER.ordinal -> getString(R.string.detection_noti_level_danger)
                    else -> getString(R.string.detection_noti_level_doubt_danger)
                }

            tvDetectionNotiLevelSubtitle.text =
                when (prefs.get("SPU_SMISHING_DETECTION_NOTI_LEVEL", 1) ?: 1) {
                    DetectionNotiLevel.DOUBT_DANGER.ordinal -> getString(R.string.detection_noti_level_subtitle_doubt_danger)
                    DetectionNotiLevel.DANGER.ordinal -> getString(R.string.detection_noti_level_subtitle_danger)
                    else -> getString(R.string.detection_noti_level_subtitle_doubt_danger)
                }
        }
    }

    private fun setupBackPressedCallback() {
        // The callback is tied to viewLifecycleOwner, so it is dropped when this fragment's view
        // is destroyed and cannot pop the back stack for a later screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) {
            handleBackPressed()
        }
    }

    private fun event() {
        with(binding) {
            header.bankList.setOnSingleClickListener(lifecycleScope) { popBackStack() }
            // Tapping the row only flips the switch. Saving happens in the switch's change
            // listener, so row taps and direct switch taps take the same path.
            clSmsMmsNoti.setOnSingleClickListener(lifecycleScope) {
                switchSmsMmsNoti.isChecked = !switchSmsMmsNoti.isChecked
            }
            switchSmsMmsNoti.setOnCheckedChangeListener { _, _ -> toggleSmsMmsNoti() }
            // Unlike SMS/MMS, this row decides from the stored value. The switch here is only set
            // by toggleRcsKakaotalkNoti and has no listener of its own.
            clRcsKakaotalkNoti.setOnSingleClickListener(lifecycleScope) { toggleRcsKakaotalkNoti() }
            clDetectionNotiLevel.setOnSingleClickListener(lifecycleScope) { showDialog() }
        }
    }

    private fun handleBackPressed() {
        popBackStack()
    }

    private fun showDialog() {
        // There is one entry per level, marked selected when the stored level equals that
        // constant's ordinal.
        val mList =
            listOf(
                DetectionData(
                    (prefs.get("SPU_SMISHING_DETECTION_NOTI_LEVEL", 1) ?: 1) ==
                        DetectionNotiLevel.DOUBT_DANGER.ordinal,
                    getString(R.string.detection_noti_level_doubt_danger),
                ),
                DetectionData(
                    (prefs.get("SPU_SMISHING_DETECTION_NOTI_LEVEL", 1) ?: 1) == DetectionNotiLevel.DANGER.ordinal,
                    getString(R.string.detection_noti_level_danger),
                ),
            )
        // If the stored level matches neither item, no entry is marked selected and clickPosition
        // stays 0. OK would then save index 0, so a stored 5, for example, becomes 0.
        var clickPosition: Int = 0
        mList.forEachIndexed { index, item -> if (item.selected == true) clickPosition = index }
        // If binding fails this is null: the adapter is never attached and the dialog gets a null
        // view.
        val dialogBinding: DlgDetectionLevelBinding? =
            DataBindingUtil.bind<DlgDetectionLevelBinding>(
                LayoutInflater
                    .from(activity)
                    .inflate(R.layout.dlg_detection_level, null),
            )

        val detectionLevelAdapter =
            DetectionLevelAdapter(
                this.lifecycleScope,
                mList,
            ) {
                // Keeps the tapped index in the captured variable, so the OK handler below sees
                // the latest choice.
                clickPosition = it
                // The level is saved only when OK is pressed, so cancel leaves the saved level as
                // it was.
            }
        dialogBinding?.let {
            // submitList gets a new list copied from mList, so the adapter does not hold the same
            // list object used above to find clickPosition.
            it.rvDetectionLevel.adapter = detectionLevelAdapter
            detectionLevelAdapter.submitList(mList.toMutableList())
        }
        val dialog =
            // Mask 0x72 leaves the message, both colours and the type at their defaults.
            CommonTypeDialogFragment.newInstance(
                CommonTypeDialogModel(
                    getString(R.string.detection_noti_level),
                    null,
                    getString(com.lorrera.sdk.R.string.cancel),
                    getString(com.lorrera.sdk.R.string.ok),
                    0, 0, null, 0x72, null
                ),
                dialogBinding?.root,
                {
                },
            ) {
                // Index 0 is the doubt-and-danger entry and any other index is the danger entry,
                // giving DAD or DNG in both the event and the stat.
                analytics.sendAnalytics(
                    requireContext(),
                    "",
                    "MORE",
                    "GESET",
                    "ALERT",
                    "RSMSD",
                    "SSDDR",
                    if (clickPosition == 0) "DAD" else "DNG",
                )
                StatUtil.sendUserConfigStat(
                    UserAppConfigList(
                        "",
                        "",
                        "",
                        "",
                        "",
                        "DDR",
                        if (clickPosition == 0) "DAD" else "DNG",
                    ),
                    sendNow = false,
                )

                // The list index is stored as the level and later compared with enum ordinals. The
                // two entries in mList must therefore keep the same order and numbering as the
                // DOUBT_DANGER and DANGER ordinals.
                prefs.set("SPU_SMISHING_DETECTION_NOTI_LEVEL", clickPosition)
                // The labels are read again from prefs rather than from clickPosition. Both hold
                // the same value here, because clickPosition is saved just above.
                binding.tvDetectionNotiLevel.text =
                    when (prefs.get("SPU_SMISHING_DETECTION_NOTI_LEVEL", 1) ?: 1) {
                        DetectionNotiLevel.DOUBT_DANGER.ordinal -> getString(R.string.detection_noti_level_doubt_danger)
                        DetectionNotiLevel.DANGER.ordinal -> getString(R.string.detection_noti_level_danger)
                        else -> getString(R.string.detection_noti_level_doubt_danger)
                    }

                binding.tvDetectionNotiLevelSubtitle.text =
                    when (prefs.get("SPU_SMISHING_DETECTION_NOTI_LEVEL", 1) ?: 1) {
                        DetectionNotiLevel.DOUBT_DANGER.ordinal -> getString(R.string.detection_noti_level_subtitle_doubt_danger)
                        DetectionNotiLevel.DANGER.ordinal -> getString(R.string.detection_noti_level_subtitle_danger)
                        else -> getString(R.string.detection_noti_level_subtitle_doubt_danger)
                    }
            }
        // If this fragment has no tag, toString turns the null into the string "null" used as the
        // dialog tag.
        dialog.show(childFragmentManager, this.tag.toString())
    }

    private fun toggleRcsKakaotalkNoti() {
        // Decides from the stored flag, not from the switch. A stored 1 turns alerts off and
        // stores 2; anything else, including the default 2, tries to turn them on.
        val curr = prefs.get("SPU_SMISHING_RCS_KAKAOTALK_NOTI", 2) ?: 2
        if (curr == 1) {
            analytics.sendAnalytics(
                requireContext(),
                "",
                "MORE",
                "GESET",
                "ALERT",
                "RSMSD",
                "SSDCK",
                "OFF",
            )
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "DCK",
                    "OFF",
                ),
                sendNow = false,
            )
            prefs.set("SPU_SMISHING_RCS_KAKAOTALK_NOTI", 2)
            binding.switchRcsKakaotalkNoti.isChecked = false
        } else {
            // Turning alerts on needs notification permission. Without it only a NOTI event is
            // sent, and this code changes neither the stored flag nor the switch.
            if (requireContext().hasNotificationPermission()) {
                analytics.sendAnalytics(
                    requireContext(),
                    "",
                    "MORE",
                    "GESET",
                    "ALERT",
                    "RSMSD",
                    "SSDCK",
                    "ON",
                )
                StatUtil.sendUserConfigStat(
                    UserAppConfigList(
                        "",
                        "",
                        "",
                        "",
                        "",
                        "DCK",
                        "ON",
                    ),
                    sendNow = false,
                )
                prefs.set("SPU_SMISHING_RCS_KAKAOTALK_NOTI", 1)
                binding.switchRcsKakaotalkNoti.isChecked = true
            } else {
                analytics.sendAnalytics(
                    requireContext(),
                    "",
                    "MORE",
                    "GESET",
                    "ALERT",
                    "RSMSD",
                    "SSDCK",
                    "NOTI",
                )
            }
        }
    }

    private fun toggleSmsMmsNoti() {
        // Runs after the switch has changed, so isChecked already holds the new value. That value
        // is reported and stored as it is.
        analytics.sendAnalytics(
            requireContext(),
            "",
            "MORE",
            "GESET",
            "ALERT",
            "RSMSD",
            "SSDSM",
            if (binding.switchSmsMmsNoti.isChecked) "ON" else "OFF",
        )
        StatUtil.sendUserConfigStat(
            UserAppConfigList(
                "",
                "",
                "",
                "",
                "",
                "DSM",
                if (binding.switchSmsMmsNoti.isChecked) "ON" else "OFF",
            ),
            sendNow = false,
        )
        prefs.set("SPU_SMISHING_SMS_MMS_NOTI", binding.switchSmsMmsNoti.isChecked)
    }
}
