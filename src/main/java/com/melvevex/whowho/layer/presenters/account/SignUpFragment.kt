/*
 * Completes sign-up when the view is set up. It blocks the back button, stores the Firebase
 * messaging token, and sends an encrypted app-check request built from the values in the shared
 * MainViewModel. Missing values fall back to the stored user id and the device phone number. It
 * then records the sign-up preferences and, after a 2.5-second delay, hands control to the
 * activity's sign-up delegate and pops itself. The pending navigation coroutine lives in nextJob,
 * which onDetach cancels along with the back callback.
 */
package com.melvevex.whowho.layer.presenters.account

import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.google.firebase.messaging.FirebaseMessaging
import com.melvevex.whowho.BR
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.JourneyType
import com.melvevex.whowho.data.dto.AppCheckEncDTO
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getPhoneNumber
import com.melvevex.whowho.extension.getVersionName
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.layer.presenters.main.MainViewModel
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.DateFormatter
import one.adconnection.sdk.internal.LogUtil2
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.safeString
import one.adconnection.sdk.internal.safeValue
import one.adconnection.sdk.internal.safeValueOr
import java.util.Date

@AndroidEntryPoint
class SignUpFragment :
    SignUpFragmentBase("P7", arrayOf(JourneyType.SIGNUP)) {

    /**
     * Scoped to the activity, so the input values and state flows are shared with MainActivity and
     * its other fragments.
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Kept so a repeated goToNextActivity call or onDetach can cancel the delayed navigation.
     */
    private var nextJob: Job? = null

    override val layoutResource: Int get() = R.layout.fragment_sign_up

    // Swallows back presses so the sign-up screen cannot be left early.
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = Unit
    }

    override fun initView() {
        binding.setVariable(BR.viewModel, viewModel)

        // Bound to viewLifecycleOwner, so the callback is also dropped when the view is destroyed,
        // not only in onDetach.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)
        // Runs when the token arrives. It resets the registered flag to false and stores the new
        // id before fetchGcmId, so the view model sees the fresh token.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { regId ->
            PreferenceHolder.appSharedPreferences["SPU_K_IS_GCM_REG_ID_REGISTERED"] =
                false
            PreferenceHolder.appSharedPreferences["SPU_K_PROPERTY_REG_ID"] = regId
            viewModel.fetchGcmId()
        }

        LogUtil2.log(
            getSafeContext(),
            "-----------** 알람 등록 호출 [ SignUpFragment ] **-----------\n"
        )
        logDebug("-----------** 알람 등록 호출 [ SignUpFragment ] **-----------\n", "sdmTimeCheck")

        // keywordText is preferred; if it is null or empty, the stored SPU_K_USER_ID is used, and
        // safeString turns a remaining null into a string before encryption.
        var spuUserId: String? = safeValue(viewModel.keywordText)
        if (spuUserId.isNullOrEmpty()) {
            spuUserId = PreferenceHolder.appSharedPreferences.get(
                "SPU_K_USER_ID",
                null
            )
        }

        val safeId = spuUserId.safeString()

        val mt_id = encryptString(safeId).toString()

        // titleText is preferred; only if it is null or empty is the number read from the device.
        var phoneNumber: String? = safeValue(viewModel.titleText)
        if (phoneNumber.isNullOrEmpty()) {
            phoneNumber = getPhoneNumber(WhoWhoApp.getInstance())
        }
        val mt_msisdn = encryptString(phoneNumber.safeString()).toString()
        // The version name gets an "L" prefix, e.g. 1.2.3 becomes "L1.2.3".
        val mt_app_ver = "L${
            getVersionName(
                getSafeContext()
            )
        }"
        val mt_model_id = Build.MODEL
        val mt_os_ver = Build.VERSION.RELEASE
        val mt_app_auth_key = Utils.getDeviceKey()

        // These three fields are always sent with these fixed values.
        val mt_app_odn = ""
        val gps_svc_stat = "N"
        val mt_app_rmk = ""

        val mt_did = getDeviceId(WhoWhoApp.getInstance())
        val data = AppCheckEncDTO(
            mt_id,
            mt_msisdn,
            mt_app_ver,
            mt_model_id,
            mt_os_ver,
            mt_app_auth_key,
            mt_app_odn,
            gps_svc_stat,
            mt_app_rmk,
            mt_did
        )

        // Fire-and-forget: navigation below does not wait for this request's result.
        viewModel.fetchAppCheckEnc(data, null)

        // A null enabledFlag is stored as false.
        PreferenceHolder.appSharedPreferences["SPU_K_USER_IS_UNDER_AGE_14"] = safeValueOr(viewModel.enabledFlag, false)
        PreferenceHolder.appSharedPreferences["SPU_REG_MEMBER_DATE"] =
            DateFormatter.formatDate(Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss")

        goToNextActivity()
    }

    fun goToNextActivity() {
        nextJob?.cancel()
        // Uses a standalone Main scope rather than a lifecycle scope, so only cancelling nextJob
        // stops it.
        nextJob = CoroutineScope(Dispatchers.Main).launch {
            delay(2500)

            // Child of nextJob. For each premium event it emits notiState true and securityState
            // false, and it keeps collecting until nextJob is cancelled.
            launch {
                viewModel.eventState.collect {
                    if (it?.isPremium == true) {
                        viewModel.notiState.emit(true)
                        viewModel.securityState.emit(false)
                    }
                }
            }

            (requireActivity() as MainActivity).signUpDelegate().onSignUpCompleted()
            popBackStack2()
        }
    }

    override fun onDetach() {
        backPressCallback.remove()
        nextJob?.cancel()
        super.onDetach()
    }
}
