/*
 * Screen that lets the user turn call interception on or off and records each step to analytics.
 * The switch's checked-change listener stores the flag at once, while its click handler decides
 * what happens next: for users who are not ad-free, turning it on opens a promo dialog whose
 * buttons both switch it back off, and otherwise the new state is only logged. onResume reloads
 * the stored flag and passes it to applyInterceptState, which shows the overlay permission dialog
 * when the flag is on but the permission is missing. Most events are prefixed with the
 * navigation-argument keywords or userJourney, while the permission dialog logs fixed labels.
 */
package com.melvevex.whowho.layer.presenters.setting.intercept

import android.content.Intent
import android.os.Bundle
import android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.view.View
import android.widget.CompoundButton

import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.dialog.IntercepterBlockSignDialogFragment
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.setThrottledClick
import com.melvevex.whowho.util.Utils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import androidx.navigation.NavDeepLinkRequest

import com.whox2.lguplus.R

import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.SwitchItemBinding
import one.adconnection.sdk.internal.InterceptSettingFragmentArgs

@AndroidEntryPoint
class InterceptSettingFragment : one.adconnection.sdk.internal.HiltBaseFragment<SwitchItemBinding>() {
    override val layoutResource: Int
        get() = R.layout.fragment_intercept_setting

    private val navArgs: InterceptSettingFragmentArgs by navArgs()
    /**
     * Splits the comma-separated keywords argument into event labels. A null argument gives an
     * empty array, while an empty string gives one empty label. For example, "A,B" becomes
     * ["A","B"], and the back button then sends ["A","B","BACK"].
     */
    val interceptKeywords: Array<String> by lazy {
        navArgs.keywords?.split(",")?.toTypedArray() ?: emptyArray()
    }

    /**
     * Prefix for every logState call here. It is extended with +, which builds a new array, so the
     * base array never changes between calls.
     */
    val userJourney: Array<String>  by lazy { arrayOf("가로채기탐지") }

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    override fun initListener() {
        // The toolbar back button logs a BACK event before leaving, but system back leaves without
        // logging. That callback is bound to viewLifecycleOwner, so it is removed along with the
        // view.
        binding.adContainer.bankList.setThrottledClick(lifecycleScope) {
            analytics.logEvent(requireContext(), "", *(interceptKeywords + "BACK"))
            navigateBack()
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            navigateBack()
        }

        // Every checked change, including those made in code by onResume and applyInterceptState,
        // stores the new value through Utils.setInterceptEnabled.
        binding.swIntercept.setOnCheckedChangeListener { button, isCheck ->
            onSwitchChecked(
                button = button,
                isCheck = isCheck
            )
        }

        binding.swIntercept.setThrottledClick(lifecycleScope) {
            // When this handler runs the switch has already toggled, so isChecked is the new
            // state. Only the turn-on case for users without ad-free shows the promo dialog.
            if (binding.swIntercept.isChecked && !Utils.isAdFreeUser()) {
                analytics.logEvent(requireContext(), "", *(interceptKeywords + "ON" + "30POP"))

                val interceptDialogList = listOf(
                    R.drawable.snatch_popup_img_1,
                    R.drawable.snatch_popup_img_2,
                    R.drawable.snatch_popup_img_3
                )

                // Both buttons end in applyInterceptState(false), which unchecks the switch and
                // stores false, so the setting does not stay on through this path. OK first opens
                // the adfree deep link. The image is chosen at random from the three drawables
                // each time the dialog is shown.
                IntercepterBlockSignDialogFragment.create(
                    signId = interceptDialogList.random(),
                    cancelCallback = {
                        analytics.logEvent(
                            requireContext(),
                            "",
                            *(interceptKeywords + "ON" + "30POP" + "CANCL")
                        )
                        analytics.logState(
                            *(userJourney + arrayOf(
                                "광고없는후후가입",
                                "취소(거절)버튼"
                            ))
                        )
                        applyInterceptState(false)
                    },
                    okCallback = {
                        analytics.logEvent(
                            requireContext(),
                            "",
                            *(interceptKeywords + "ON" + "30POP" + "OK")
                        )

                        analytics.logState(
                            *(userJourney + arrayOf(
                                "광고없는후후가입",
                                "확인(동의)버튼"
                            ))
                        )
                        this.navigateDeeplink(
                            NavDeepLinkRequest.Builder
                                .fromUri("whowho-ktcs://adfree".toUri())
                                .build()
                        )

                        applyInterceptState(false)
                    },
                ).show(childFragmentManager, tag.toString())
            } else {
                if (binding.swIntercept.isChecked) {
                    analytics.logEvent(requireContext(), "", *(interceptKeywords + "ON"))
                } else {
                    analytics.logEvent(requireContext(), "", *(interceptKeywords + "OFF"))
                }

                // Appends a single on or off label to userJourney, matching the event logged just
                // above.
                analytics.logState(*(userJourney + if (binding.swIntercept.isChecked) "상태on" else "상태off"))
            }
        }
    }

    /**
     * The layout_toolbar include is adContainer (title and iv_back); the description is
     * tv_intercept_desc (noticeText) and the notice naming the app scan and vaccine is
     * tv_intercept_advice_bottom (titleText).
     */
    override fun initView() {
        binding.adContainer.title.text = getString(R.string.intercept_setting_title)

        val descText = binding.noticeText
        val descSpannable = SpannableString(binding.noticeText.text)
        // The span runs from index 1 to the exclusive end 5, so characters 1 through 4 get both
        // 1.5x size and bold.
        descSpannable.setSpan(RelativeSizeSpan(1.5f), 1, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        descSpannable.setSpan(StyleSpan(Typeface.BOLD), 1, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        descText.text = descSpannable


        val noticeText = binding.titleText
        val noticeSpannable = SpannableString(binding.titleText.text)
        // The lengths 9 and 11 used below are the character counts of these two phrases, spaces
        // included, so each bold span covers exactly its phrase.
        val startIndex1 = noticeSpannable.indexOf("후후 악성 앱검사")
        val startIndex2 = noticeSpannable.indexOf("모바일 백신 프로그램")
        noticeSpannable.setSpan(StyleSpan(Typeface.BOLD), startIndex1, startIndex1 + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        noticeSpannable.setSpan(StyleSpan(Typeface.BOLD), startIndex2, startIndex2 + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        noticeText.text = noticeSpannable
    }

    override fun onResume() {
        super.onResume()
        val hasPermission = Utils.isOverlayPermissionGranted(requireContext())
        // The saved flag is passed as is, and applyInterceptState checks overlay permission
        // itself. If permission was revoked while away, applyInterceptState(true) reaches the
        // permission dialog again.
        applyInterceptState(Utils.isInterceptEnabled())
        // Setting isChecked fires the checked-change listener, which writes the same stored value
        // back.
        binding.swIntercept.isChecked = Utils.isInterceptEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The entry event carries only the keywords, and the state log records the bare journey.
        analytics.logEvent(
            requireContext(),
            "",
            *interceptKeywords
        )

        analytics.logState(
            *userJourney
        )
    }

    private fun applyInterceptState(state: Boolean) {
        // Turning on without overlay permission shows the permission dialog, still stores true,
        // and leaves the switch as it is.
        if (state && !Utils.isOverlayPermissionGranted(requireContext())) {
            showOverlayPermissionDialog()
            Utils.setInterceptEnabled(state)
        } else {
            analytics.logState(
                *(userJourney + "상태off")
            )
            binding.swIntercept.isChecked = false
            // Must follow the uncheck above, because that fires the checked-change listener, which
            // stores false. This write replaces that value with the requested state.
            Utils.setInterceptEnabled(state)
        }
    }

    private fun showOverlayPermissionDialog() {
        // Users who are not ad-free see no dialog here. The event labels are fixed literals, not
        // interceptKeywords.
        if (Utils.isAdFreeUser()) {
            analytics.logEvent(
                requireContext(),
                "",
                "HJCKV", "HJCON", "DRPRM"
            )

            val title = requireContext().getString(R.string.outgoing_can_overray_title)
            val message =
                requireContext().getString(R.string.outgoing_can_overray_message)

            val cancelText = requireContext().getString(com.lorrera.sdk.R.string.cancel)
            val okText = requireContext().getString(com.lorrera.sdk.R.string.ok)

            CustomDialogFragment.create(
                // Mask 944 defaults search, textColor, highlighted, subButtonText and cancelable.
                model = CustomDialogModel(
                    title,
                    message,
                    cancelText,
                    okText,
                    null, 0, "OUTGOING_SETTING_CAN_OVERRAY", false, null, false, 944, null
                ),
                cancelCallback = {
                    analytics.logEvent(
                        requireContext(),
                        "",
                        "HJCKV", "HJCON", "DRPRM", "CLOSE"
                    )
                    applyInterceptState(false)
                },
                okCallback = {
                    analytics.logEvent(
                        requireContext(),
                        "",
                        "HJCKV", "HJCON", "DRPRM", "OK"
                    )

                    requireContext().startActivity(
                        Intent(
                            ACTION_MANAGE_OVERLAY_PERMISSION,
                            "package:${requireContext().packageName}".toUri()
                        )
                    )
                }
            ).apply {
                // Back presses and outside taps cannot dismiss this dialog, so the user must
                // choose. Cancel stores false via applyInterceptState(false), and OK opens the
                // system overlay settings for this package, after which onResume checks the
                // permission again on return.
                isCancelable = false
            }.show(childFragmentManager, tag.toString())
        }
    }

    /**
     * Stores the switch value directly. Any gating happens in the click handler and in
     * applyInterceptState.
     */
    private fun onSwitchChecked(button: CompoundButton, isCheck: Boolean) {
        Utils.setInterceptEnabled(state = isCheck)
    }
}
