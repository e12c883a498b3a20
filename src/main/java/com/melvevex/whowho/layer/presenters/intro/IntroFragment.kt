/*
 * Builds the intro screen, then decides whether to hand off to the main start-up flow. A splash
 * view is chosen from app-mode values saved in preferences and added to the base layout's
 * headerLayout. It is either a two-image layout, when a saved splash background is paired with a
 * logo or image, or a per-mode layout. When the navigation arguments carry introData with flow set
 * and the required permissions are granted, the SIM number is checked for a change. A change shows
 * a blocking dialog that wipes preferences and exits or restarts the app; otherwise MainActivity's
 * initFlowManager is started.
 */
package com.melvevex.whowho.layer.presenters.intro

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.google.firebase.messaging.FirebaseMessaging
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.CommonDialogFragment
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.getSimPhoneNumber
import com.melvevex.whowho.extension.isRooted
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.manager.NotiDrawerWidgetManager
import com.melvevex.whowho.statics.StaticsUtil
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.AppModeHelper
import one.adconnection.sdk.internal.HeaderBinding
import one.adconnection.sdk.internal.HiltIntroBaseFragment
import one.adconnection.sdk.internal.ImageOptions
import one.adconnection.sdk.internal.IntroFragmentArgs
import one.adconnection.sdk.internal.PushRegistry
import one.adconnection.sdk.internal.TwoImageLayoutBinding
import one.adconnection.sdk.internal.loadImage
import one.adconnection.sdk.internal.stringOrEmpty

/**
 * Hilt entry point, so the lateinit fields below are filled by injection; reading one before
 * injection throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class IntroFragment : HiltIntroBaseFragment<HeaderBinding>() {
    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var statics: StaticsUtil

    @Inject
    lateinit var notiDrawerManager: NotiDrawerWidgetManager

    /**
     * Parsed lazily from the fragment's arguments on first access in initView; the navArgs
     * delegate throws if the fragment has no arguments bundle.
     */
    private val navArgsLazy: IntroFragmentArgs by navArgs<IntroFragmentArgs>()

    /**
     * Any failure reading the saved mode falls back to "WHOWHO", and any unlisted mode gets the
     * whowho layout. For example, "SENIOR_TEST" maps to the same layout as "SENIOR", and "FOO"
     * maps to fragment_intro_whowho.
     */
    private fun getLayoutForMode(): Int {
        val appMode = runCatching {
            prefs.sharedPreferences.getString(
                "SPU_APP_MODE_KEY",
                "WHOWHO"
            )
        }.getOrDefault("WHOWHO")

        return when (appMode) {
            "BUNKER" -> R.layout.fragment_intro_bunker
            "SECOM" -> R.layout.fragment_intro_secom
            "SENIOR" -> R.layout.atv_intro_senior2
            "SENIOR_TEST" -> R.layout.atv_intro_senior2
            "SMM336K" -> R.layout.atv_intro_senior
            else -> R.layout.fragment_intro_whowho
        }
    }

    /**
     * Assumes the host activity is MainActivity; any other host makes the cast throw
     * ClassCastException.
     */
    private fun goToMain() {
        (requireActivity() as MainActivity).initFlowManager.start()
    }

    /**
     * Base layout whose headerLayout receives whichever splash view initView inflates.
     */
    override val layoutResource: Int get() = R.layout.fragment_intro

    override fun initView() {
        val window = requireActivity().window
        Utils.setupWindow(window, binding.root)
        Utils.hideSystemBars(requireActivity())

        // Returns before any preference write or navigation, so a device for which isRooted() is
        // true only sees the toast and has its task finished.
        if (isRooted()) {
            getSafeContext().showToast("정상적인 기기에서 실행해주시기 바랍니다.")
            activity?.finishAffinity()
            return
        }

        // Each splash value becomes "" when it is missing, null or unreadable, so the emptiness
        // checks below treat all three cases alike.
        val appModeSplashBackground = runCatching {
            prefs.sharedPreferences.getString("SPU_APP_MODE_SPLASH_BACKGROUND", null)
        }.getOrNull() ?: ""

        val appModeSplashLogo = runCatching {
            prefs.sharedPreferences.getString("SPU_APP_MODE_SPLASH_LOGO", null)
        }.getOrNull() ?: ""
        val appModeSplashBgImg = runCatching {
            prefs.sharedPreferences.getString(
                "SPU_APP_MODE_SPLASH_BACKGROUND_IMG",
                ""
            )
        }.getOrDefault("").stringOrEmpty()

        // Cleared on every intro that gets past the isRooted() check, before any branch below
        // runs.
        prefs.set("SIGNUP_JOURNEY_PATH", "")

        // Needs a background plus at least a logo or a background image. For example, background
        // "#112233", logo "" and image "x" takes this branch.
        if (appModeSplashBackground.isNotEmpty() && (appModeSplashLogo.isNotEmpty() || appModeSplashBgImg.isNotEmpty())) {
            // bind returns null when the inflated view carries no data binding; the header then
            // stays empty.
            val binding = DataBindingUtil.bind<TwoImageLayoutBinding>(
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.fragment_intro_another, null)
            )

            if (binding != null) {
                // Inflating with a null parent drops the XML root's layout params, so match_parent
                // params are set by hand before the view is added.
                binding.root.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
                )

                // this.binding is the fragment's HeaderBinding; the local binding is the two-image
                // layout being added into it.
                this.binding.headerLayout.addView(binding.root)

                // Mode here comes from AppModeHelper, not from the preference getLayoutForMode
                // reads. In WHOWHO mode the left image shows the logo, or the background image
                // when the logo is "", over a coloured root.
                if (AppModeHelper.appMode == "WHOWHO") {
                    binding.leftImage.loadImage(
                        appModeSplashLogo.ifEmpty { appModeSplashBgImg }
                    )
                    // Color.parseColor throws IllegalArgumentException unless the saved background
                    // is a colour string it accepts, such as "#RRGGBB".
                    binding.rootLayout.background = ColorDrawable(Color.parseColor(appModeSplashBackground))
                } else {
                    // Other modes colour only the left image, and the right image loads the logo
                    // alone, not the background image.
                    binding.leftImage.background = ColorDrawable(Color.parseColor(appModeSplashBackground))
                    binding.rightImage.loadImage(
                        appModeSplashLogo,
                        options = ImageOptions.defaultOptions()
                    )
                }
            }
        } else {
            val layoutView = LayoutInflater.from(requireContext())
                .inflate(getLayoutForMode(), null)
            layoutView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            binding.headerLayout.addView(layoutView)
        }

        // Without introData, or with flow false, initView ends after drawing the splash and
        // nothing is started.
        navArgsLazy.introData?.let {
            if (it.flow) {
                // 권한 체크
                if (Utils.hasRequiredPermissions(requireActivity())) {
                    // 현재 단말번호 확인
                    val previousMdn = runCatching {
                        prefs.sharedPreferences.getString(
                            "SPU_K_PHONE_NUMBER_TEMP",
                            null
                        )
                    }.getOrNull() ?: ""
                    var currentMdn = requireContext().getSimPhoneNumber()
                    requireActivity().intent

                    // 단말번호 변경되었는지 검사
                    var isSimChanged = it.simChanged
                    // The navigation argument is the default and is replaced only when a SIM
                    // number could be read. For example, an argument of true with a number of ""
                    // stays true.
                    if (currentMdn.isNotEmpty()) isSimChanged =
                        Utils.isSimChanged(requireContext(), currentMdn)

                    // An unknown SIM state overrides everything: no dialog is shown, the current
                    // number is saved and the user id is cleared.
                    if (WhoWhoApp.getInstance().getTelephonyManager().simState == TelephonyManager.SIM_STATE_UNKNOWN) {
                        isSimChanged = false
                        prefs.set("SPU_K_PHONE_NUMBER_TEMP", currentMdn)
                        prefs.set("SPU_K_USER_ID", null)
                    }
                    logInfo(">>>>>>>>>>>>>>>>> isSimChanged: $isSimChanged")

                    // Saving the new number first means the next launch compares against it.
                    if (isSimChanged) {
                        // 현재의 mdn을 저장
                        prefs.set("SPU_K_PHONE_NUMBER_TEMP", currentMdn)
                        prefs.set("SPU_K_USER_ID", null)

                        analytics.sendAnalytics(requireContext(), "", "APPRB")

                        // Show dialog
                        val message =
                            requireContext().getString(
                                R.string.sim_changed_message,
                                Utils.formatPhoneNumber(previousMdn),
                                Utils.formatPhoneNumber(currentMdn)
                            )
                        // The OK label comes from the com.lorrera.sdk resources, not the app's own
                        // R.
                        val okText = requireContext().getString(com.lorrera.sdk.R.string.ok)

                        // The Java model takes its twelve values in order; the rest are its defaults.
                        val dialogViewModel = CommonDialogModel(
                            "", message, "", "", okText,
                            R.color.color_999999, R.color.popup_confirm_text, "",
                            R.color.color_797979, false, null, true
                        )

                        // On OK, preferences are wiped before the IO coroutine runs. After the
                        // push shutdown, the process always exits, either at once when not logged
                        // in or after deleting the FCM token and launching a fresh task.
                        val dialogFragment = CommonDialogFragment.create(
                            dialogViewModel, okCallback = {
                            analytics.sendAnalytics(
                                requireContext(),
                                "",
                                "APPRB",
                                "YES"
                            )

                            prefs.clearAll()

                            CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
                                PushRegistry.getInstance()
                                    .shutdown(requireContext())

                                // 로그인 상태 확인
                                if (!Utils.isLoggedIn(requireContext())) {
                                    // 휴대폰번호 캐시 초기화
                                    prefs.set("SPU_K_PHONE_NUMBER_TEMP", "")

                                    // 앱 종료
                                    requireActivity().finishAffinity()
                                    // Ends the process here, so the token deletion and restart
                                    // below run only for a logged-in user.
                                    exitProcess(0)
                                }

                                // Delete FCM Token
                                FirebaseMessaging.getInstance().deleteToken()

                                // 앱 재시작
                                val launchIntent =
                                    requireContext().packageManager
                                        .getLaunchIntentForPackage(
                                            requireContext().packageName
                                        )
                                // makeRestartActivityTask clears the existing task and opens the
                                // launcher activity, so the app restarts from scratch once the
                                // process exits.
                                val nextIntent = Intent.makeRestartActivityTask(
                                    launchIntent?.component
                                )
                                startActivity(nextIntent)
                                exitProcess(0)
                            }
                        })

                        // Without a cancel path, the OK callback is the only way past this dialog.
                        dialogFragment.isCancelable = false
                        dialogFragment.show(childFragmentManager, tag.toString())
                    } else {
                        statics.sendEvent(
                            requireContext(),
                            IntroFragment::class.java.name,
                            "Press WhoWhoStart",
                            "후후 실행"
                        )

                        // The initialized flag is reset before the start-up flow is started.
                        WhoWhoApp.getInstance().setInitialized(false)

                        goToMain()
                    }
                } else {
                    // Without the permissions the SIM cannot be read, so the flow starts straight
                    // away; its permission step opens the permission screens.
                    goToMain()
                }
            }
        }
    }
}
