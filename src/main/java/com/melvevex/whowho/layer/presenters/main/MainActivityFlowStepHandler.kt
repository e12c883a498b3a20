/*
 * Maps each InitFlowManager.JobStep to one action on the given MainActivity. Depending on the
 * step, it navigates, sends a user-mode request through the view model, shows a blocking update
 * dialog, or launches coroutine work. All shared state lives on the activity: its navController,
 * appPreferences, mainViewModel and coroutine scopes. Steps without a branch fall to the else case
 * and do nothing. NavController calls must run on the main thread, so the handler should be
 * invoked there.
 */
package com.melvevex.whowho.layer.presenters.main

import android.os.Build
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import com.melvevex.whowho.NavPermissionGraphArgs
import com.melvevex.whowho.appflow.InitFlowManager
import com.melvevex.whowho.data.dto.CommonParam2
import com.melvevex.whowho.data.dto.UserModeDTO
import com.melvevex.whowho.dialog.CommonDialogFragment
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.findInstalledPackageName
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getUserKey
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.NavGraphDirections
import com.melvevex.whowho.extension.getNetworkMcc

// Runs the work for each step of the initial app flow.
class MainActivityFlowStepHandler(private val activity : MainActivity) : (InitFlowManager.JobStep) -> Unit {
    /**
     * Each branch runs synchronously except ChangeMode and Main, which launch coroutines and
     * return before their work finishes.
     */
    override fun invoke(flowStep: InitFlowManager.JobStep) {
        //화면별 작업정의
        when (flowStep){
            InitFlowManager.JobStep.PermAgree -> {
                activity.navController.navigate(NavGraphDirections.actionPermAgree())
            }
            InitFlowManager.JobStep.ModeInfo -> {
                // A missing preference becomes an empty string, so the request is still built and
                // sent with empty values rather than skipped.
                var userId : String = activity.appPreferences.get<String>("SPU_K_USER_ID") ?: ""
                var telComNo : String = activity.appPreferences.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: ""

                "유저 모드 리퀘스트 정보 확인 :: 아이디 [$userId] , 휴대폰 번호 [${telComNo ?: ""}]".logDebug("modeFlowStart")
                // The DTO carries the encrypted user id and phone number, the installed package
                // name, and a CommonParam2 built from user key, app version, device model,
                // carrier, OS release and network MCC; the trailing false is passed unchanged.
                activity.mainViewModel.fetchUserModeInfo(
                        UserModeDTO(
                                userId.encryptString(),
                                (telComNo ?: "").encryptString(),
                                findInstalledPackageName(),
                                CommonParam2(
                                        "L" + activity.getUserKey(),
                                        activity.getAppVersionName(),
                                        Build.MODEL,
                                        Utils.getCarrierName(),
                                        "LG",
                                        Build.VERSION.RELEASE,
                                    activity.getNetworkMcc(),
                                        false
                                )


                        )
                )
            }
            InitFlowManager.JobStep.Account -> {
                activity.setBottomNavVisible(true)
                // The current destination is popped first; setPopUpTo with inclusive true then
                // removes any existing account graph entry, so the back stack ends with one copy
                // of it.
                activity.navController.popBackStack()
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.nav_account_graph, true)
                    .build()
                activity.navController.navigate(R.id.nav_account_graph, null, navOptions)
            }
            InitFlowManager.JobStep.CanOverrayCheck -> {
                // Without overlay permission, the flow is sent to the permission graph; with it,
                // only refreshStatus runs and no navigation happens.
                if (!Settings.canDrawOverlays(activity)){
                    activity.navController.popBackStack()
                    // The GCM flag is set in the view model before navigating, so it is already
                    // true while the permission screens are shown.
                    activity.mainViewModel.setGcmEnabled(true)
                    val newNavOptions =
                        NavOptions.Builder().setPopUpTo(R.id.nav_permission_graph, true).build()

                    // The same pop-then-popUpTo pattern as Account keeps a single permission graph
                    // entry, which receives its two arguments as a bundle.
                    activity.navController.navigate(R.id.nav_permission_graph, NavPermissionGraphArgs(true, "APPRS").toBundle(), newNavOptions)

                } else {
                    activity.refreshStatus()
                }
            }
            InitFlowManager.JobStep.ModeSend -> {
                // With isCancelable false, back presses and outside taps are ignored, so the user
                // must press one of the two buttons; the activity's toString is used as the
                // fragment tag.
                CommonDialogFragment
                    .create(
                        // The Java model takes its twelve values in order; the rest are its defaults.
                        CommonDialogModel(
                            activity.getString(R.string.noti),
                            activity.getString(R.string.end_update_popup_body),
                            "",
                            activity.getString(com.lorrera.sdk.R.string.cancel),
                            activity.getString(com.lorrera.sdk.R.string.ok),
                            R.color.color_999999,
                            R.color.color_3883ff,
                            "",
                            R.color.color_797979,
                            false,
                            null,
                            true,
                        ),
                        // cancel leaves the app, ok opens the store page for the update.
                        ExitAppAction(activity),
                        OpenStoreAction(activity)
                    )
                    .apply { isCancelable = false }
                    .show(activity.supportFragmentManager, activity.toString())
            }
            InitFlowManager.JobStep.ChangeMode -> {
                "메인 잡 스탭 들어옴(${flowStep.name})".logInfo()
                // Running in lifecycleScope ties this work to the activity's lifecycle. When
                // currentModeInfo returns null, observeModes is skipped.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    activity.mainViewModel.currentModeInfo()?.let { activity.observeModes(it) }
                }
            }
            InitFlowManager.JobStep.Main -> {
                // This uses mainScope rather than lifecycleScope, so its cancellation follows
                // whatever controls mainScope.
                activity.mainScope.launch { activity.setAppFlowFlags() }
            }
            else -> Unit
        }
    }
}
