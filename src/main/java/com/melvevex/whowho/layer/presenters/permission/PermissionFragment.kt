/*
 * Shows a permission screen for the signup journey: a list of required and optional permission
 * rows, chosen for the running Android version, and a confirm button that requests whatever Utils
 * reports as missing. When the request returns, the screen either shows a denial dialog that
 * cannot be cancelled, or, once the required permissions are held, stores the line phone number
 * and moves to the default dialer tutorial or to the main screen. Which way it goes depends on
 * preference flags and on whether the call screening role is held. State shared across calls
 * includes permissionItems (rebuilt in initView), showCloseButton (cleared after the first dialog
 * is dismissed) and isReturningFromSettings (read when a result arrives).
 */
package com.melvevex.whowho.layer.presenters.permission

import androidx.fragment.app.Fragment
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.JourneyType
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.PermissionList
import com.melvevex.whowho.extension.getLinePhoneNumber
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.navigateById
import com.melvevex.whowho.extension.setDebouncedClickListener
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.util.StatUtil
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.BadgeManager
import one.adconnection.sdk.internal.ButtonListBinding
import one.adconnection.sdk.internal.PermissionDeniedDialogBinding
import one.adconnection.sdk.internal.PermissionListAdapter
import one.adconnection.sdk.internal.SimInfoHelper
import one.adconnection.sdk.internal.isTrue

@AndroidEntryPoint
class PermissionFragment : PermissionFragmentBase("P1", arrayOf(JourneyType.SIGNUP)) {

    /**
     * When true, a result that has the required permissions goes straight to the tutorial,
     * skipping the first-install and call screening role checks.
     */
    private var isReturningFromSettings: Boolean = false

    /**
     * Holds, in display order, plain strings that act as section titles and PermissionList rows,
     * so the element type is Any.
     */
    private val permissionItems = mutableListOf<Any>()

    private val permissionAdapter = PermissionListAdapter()

    /**
     * Bound to the denial dialog's close button. It starts true and becomes false once any denial
     * dialog is dismissed, so every later dialog is shown without the close button.
     */
    private var showCloseButton: Boolean = true

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    /**
     * Registered in a property initializer so registration happens before the fragment is created,
     * which the Activity Result API requires.
     */
    private val permissionLauncher =
        // Called on Fragment: the generated base extends its parent as a raw type, which hides the
        // generic signature of the call.
        (this as Fragment).registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionResult(permissions)
        }

    override val layoutResource: Int get() = R.layout.fragment_permission

    /**
     * Used only together with analyticsToPage: both must be non-empty for checkPermissions to log
     * them instead of the default event.
     */
    private var analyticsFromPage: String = ""

    private var analyticsToPage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The signup flag is written before super.onCreate, so it is already in preferences when
        // the base class's onCreate runs. Example: terms not agreed and an empty userId store
        // true; if either one fails, false is stored.
        setViewRestore(false)
        //약관동의 안됨 && userId가 없으면 signup journey
        val flagsignrup = !prefs.get("SPU_K_TERM_SERVICE_AGREE", false).isTrue()
                && prefs.userId.isEmpty()
        prefs.set("BOOLEAN_SIGNUP_JOURNEY_CHECK", flagsignrup)

        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // Clearing first keeps the rows from being duplicated if initView runs again for a new
        // view.
        permissionItems.clear()
        buildPermissionItems()

        analytics.logEvent(requireContext(), "PMSGD", "")
        analytics.logScreen("whoSet_pmsgd")

        val binding = binding as ButtonListBinding
        binding.itemList.apply {
            adapter = permissionAdapter
            setHasFixedSize(true)
        }
        // toList passes a separate snapshot, so later changes to permissionItems do not alter the
        // list the adapter already holds.
        permissionAdapter.submitList(permissionItems.toList()) // List 추가
        setupConfirmButton()
    }

    /**
     * Background drawables mark the first and last rows of each group. In the required group the
     * phone row is the top and SMS is the bottom; in the optional group storage is always the
     * bottom, and the top depends on the API level.
     */
    private fun buildPermissionItems() {
        // 필수 항목
        permissionItems.add(getString(R.string.permission_required_title))

        permissionItems.add(
            PermissionList(
                R.drawable.ic_permission_call,
                getString(R.string.permission_intro_required_tel_title),
                getString(R.string.permission_intro_required_tel_message),
                getString(R.string.permission_intro_required_tel_description),
                backgroundResource = R.drawable.bg_permission_item_top
            )
        )

        // The call-history row appears only on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionItems.add(
                PermissionList(
                    R.drawable.ic_permission_call_history,
                    getString(R.string.permission_intro_required_record_title),
                    getString(R.string.permission_intro_required_record_message),
                )
            )
        }

        permissionItems.add(
            PermissionList(
                R.drawable.ic_permission_contact,
                getString(R.string.permission_intro_required_contact_title),
                getString(R.string.permission_intro_required_contact_message)
            )
        )

        permissionItems.add(
            PermissionList(
                R.drawable.ic_permission_message,
                getString(R.string.permission_intro_required_sms_title),
                getString(R.string.permission_intro_required_sms_message),
                backgroundResource = R.drawable.bg_permission_item_bottom
            )
        )

        // 선택 항목
        permissionItems.add(getString(R.string.permission_optional_title))

        // The notification row appears only on API 33 and above, where it becomes the top of the
        // optional group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionItems.add(
                PermissionList(
                    R.drawable.ic_permission_notification,
                    getString(R.string.permission_intro_required_post_noti_title),
                    getString(R.string.permission_intro_required_post_noti_message),
                    backgroundResource = R.drawable.bg_permission_item_top
                )
            )
        }

        // Below API 33 there is no notification row, so location takes the top background; on API
        // 33 and above it gets null and sits in the middle.
        permissionItems.add(
            PermissionList(
                R.drawable.ic_permission_location,
                getString(R.string.permission_intro_option_location_title),
                getString(R.string.permission_intro_option_location_message),
                backgroundResource = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                ) R.drawable.bg_permission_item_top else null
            )
        )

        permissionItems.add(
            PermissionList(
                R.drawable.ic_permission_notification_access,
                getString(R.string.permission_intro_option_alarm_title),
                getString(R.string.permission_intro_option_alarm_message),
            )
        )

        // The microphone row appears only below API 30.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissionItems.add(
                PermissionList(
                    R.drawable.ic_permission_microphone,
                    getString(R.string.permission_intro_option_mike_title),
                    getString(R.string.permission_intro_option_mike_message),
                )
            )
        }

        permissionItems.add(
            PermissionList(
                R.drawable.ic_permission_camera,
                getString(R.string.permission_intro_option_camera_title),
                getString(R.string.permission_intro_option_camera_message),
            )
        )

        permissionItems.add(
            PermissionList(
                R.drawable.ic_permission_storage,
                getString(R.string.permission_intro_required_storage_title),
                getString(R.string.permission_intro_required_storage_message),
                backgroundResource = R.drawable.bg_permission_item_bottom
            )
        )
    }

    private fun setupConfirmButton() {
        val binding = binding as ButtonListBinding
        // Clicks are debounced on the lifecycle scope. Each accepted click logs the NEXT event and
        // then runs checkPermissions.
        binding.btnConfirm.setDebouncedClickListener(lifecycleScope) {
            analytics.logEvent(requireContext(), "PMSGD", "NEXT")
            checkPermissions()
        }
    }

    // 현재 전화번호 저장
    private fun saveSignupPhoneNumber() {
        // The badge is updated and the service is started before the number is read; all three run
        // only after the required permissions have been confirmed.
        BadgeManager.INSTANCE.updateBadge(requireContext())
        WhoWhoApp.getAppComponent().startAndBindService()

        val lineNumber = requireContext().getLinePhoneNumber()
        // An empty lookup is skipped, so it never overwrites a number that was stored earlier.
        if (lineNumber.isNotEmpty()) {
            prefs.set("SPU_K_PHONE_NUMBER_TEMP", lineNumber)
        }
    }

    /**
     * The permissions map is ignored. The outcome depends only on Utils.hasRequiredPermissions, so
     * the decision follows that check rather than the individual grants.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // The button is re-enabled here because checkPermissions disabled it before launching the
        // request.
        if (!Utils.hasRequiredPermissions(requireContext())) {
            (binding as ButtonListBinding).btnConfirm.isEnabled = true

            // Show dialog with exit and settings buttons
            val dialogBinding = PermissionDeniedDialogBinding.inflate(layoutInflater).apply {
                closeButtonVisible = showCloseButton
                message = Utils.getDialogMessage()
            }

            // The dialog window is made transparent and 90 percent of the screen width. Example: a
            // screen 1080 pixels wide gives a width of 972.
            val dialog = Dialog(getSafeContext()).apply {
                setContentView(dialogBinding.root)
                create()

                window?.apply {
                    setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

                    val metrics = resources.displayMetrics
                    val width = (metrics.widthPixels * 0.9).toInt()

                    val params = WindowManager.LayoutParams()
                    // copyFrom keeps the window's existing attributes, so only the width changes.
                    params.copyFrom(attributes)
                    params.width = width
                    attributes = params
                }
            }

            // Exit and close behave the same way: each sends the same stat event, dismisses the
            // dialog and finishes the hosting activity.
            dialogBinding.exitButton.setOnClickListener {
                Utils.sendStatEvent(getSafeContext(), "NSET2")
                dialog.dismiss()
                activity?.finish()
            }            // 닫기 버튼 클릭 리스너
            dialogBinding.closeButton.setOnClickListener {
                Utils.sendStatEvent(getSafeContext(), "NSET2")
                dialog.dismiss()
                // 메인 액티비티 종료
                activity?.finish()
            }
            // Opens this app's details page in system settings with request code 4885, then
            // dismisses the dialog.
            dialogBinding.settingsButton.setOnClickListener {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", activity?.packageName, null)
                }
                startActivityForResult(intent, 4885)
                dialog.dismiss()
            }

            dialog.show()

            // The listener is attached after show but still fires on dismissal, which also covers
            // the settings button.
            dialog.setOnDismissListener {
                showCloseButton = false
            }
            // Because the dialog is not cancellable, back and outside touches are ignored, and the
            // buttons are the only way to close it.
            dialog.setCancelable(false)
            return
        } else {
            // 권한 획득 하면 전화번호 저장
            saveSignupPhoneNumber()

            // A missing value is treated as 1. Any negative value means the tutorial has never
            // been seen and leads straight to the tutorial; 0 or 1 continue to the later checks.
            val tutorialComplete =
                prefs.get<Int>("SPU_K_INCALLUI_TUTORIAL_COMPLETE", 1)

            //튜토리얼을 한번도 본적이 없는 경우
            if ((tutorialComplete ?: 1) < 0) {
                navigateById(R.id.default_dialer_tutorial_fragment)
                return
            } else {
                // A true first-install flag also leads to the tutorial, whatever the tutorial
                // value.
                val flagreopen = prefs.get("SPU_K_FIRST_INSTALL", false).isTrue()
                if (flagreopen) {
                    navigateById(R.id.default_dialer_tutorial_fragment)
                    return
                } else {
                    //이외의 상황
                    if (isReturningFromSettings) {
                        //설정에서 돌아오는 포지션이면
                        navigateById(R.id.default_dialer_tutorial_fragment)
                        return
                    }
                    var isDefaultDialer = false
                    // The call screening role decides the last branch: if it is held, the stat is
                    // sent and the code falls through to main; if not, the tutorial is shown.
                    isDefaultDialer = SimInfoHelper.isCallScreeningRoleHeld()

                    if (isDefaultDialer) {
                        // 설정 완료 통계
                        StatUtil.sendDiallerAndOemSetting(requireContext(), true)
                    } else {
                        navigateById(R.id.default_dialer_tutorial_fragment)
                        return
                    }
                }
            }
            (binding as ButtonListBinding).btnConfirm.isEnabled = true
            //기본 다이얼러 변경이 된 상태면 main화면으로 이동
            (requireActivity() as MainActivity).getMainViewModel().moveToMain()
        }
    }

    /**
     * 주어진 권한 목록에 대한 권한 요청을 시작
     *
     * @param permissions 요청 권한 목록
     */
    private fun launchPermissionRequest(permissions: Array<String>) {
        permissionLauncher.launch(permissions)
    }

    /**
     * The button stays disabled while a permission request is pending and is enabled only when
     * nothing is missing. When permissions are missing, an analytics event is logged and the
     * request is launched. When none are missing, both branches navigate to the tutorial and
     * differ only in the saved tutorial state.
     */
    private fun checkPermissions() {
        val missingPermissions = Utils.getMissingPermissions(requireContext(), false)
        (binding as ButtonListBinding).btnConfirm.isEnabled = missingPermissions.isEmpty()

        if (missingPermissions.isNotEmpty()) {
            // Dynamically log the analytics event based on whether analyticsFromPage and analyticsToPage are set
            if (analyticsFromPage.isNotEmpty() && analyticsToPage.isNotEmpty()) {
                analytics.logEvent(
                    requireContext(),
                    analyticsFromPage,
                    analyticsToPage
                )
            } else {
                analytics.logEvent(requireContext(), "REPMS", "") // Default to REPMS if not set
            }
            launchPermissionRequest(missingPermissions.toTypedArray())
        } else {
            val tutorialComplete =
                prefs.get<Int>("SPU_K_INCALLUI_TUTORIAL_COMPLETE", 1)
            // 튜토리얼 완료 값에 따라 상태 저장 후 튜토리얼로 이동
            if ((tutorialComplete ?: 1) < 0) {
                // Example: a stored value of -1 saves state 2, while 0 or 1 save state 0.
                Utils.saveTutorialState(2)
                navigateById(R.id.default_dialer_tutorial_fragment)
            } else {
                Utils.saveTutorialState(0)
                navigateById(R.id.default_dialer_tutorial_fragment)
            }
            // 설정 완료 통계
            StatUtil.sendDiallerAndOemSetting(requireContext(), true)
            (binding as ButtonListBinding).btnConfirm.isEnabled = true
        }
    }
}
