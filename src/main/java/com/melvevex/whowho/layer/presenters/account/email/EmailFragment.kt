/*
 * Runs the sign-up step where the user picks an email address: it fills the field from device
 * accounts, lets the user choose among them or add one through the system account chooser, and on
 * Next either goes straight to the point graph or signs up first. The `emails` list is shared
 * state: both account loaders overwrite it, and the picker dialog reads it by the adapter's
 * selected position. After a successful sign-up, the callback registers push, sends an encrypted
 * device check, refreshes app data and navigates, removing this screen from the back stack. On
 * entry, a stored temporary phone number blocks sign-up with a dialog that closes the app.
 */
package com.melvevex.whowho.layer.presenters.account.email

import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.NavPointGraphArgs
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.JourneyType
import com.melvevex.whowho.data.dto.AppCheckEncDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.CommonBottomDialog
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.dialog.CommonFullDialog
import com.melvevex.whowho.extension.clickWithDebounce
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getPhoneNumber
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.getSimPhoneNumber
import com.melvevex.whowho.extension.getSimYn
import com.melvevex.whowho.extension.getVersionName
import com.melvevex.whowho.extension.isValidEmail
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.navigateWithOptions
import com.melvevex.whowho.extension.tryBackPressed
import com.melvevex.whowho.layer.presenters.account.AccountViewModel
import com.melvevex.whowho.layer.presenters.main.MainViewModel
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.DialogNeedRegisterEmailBinding
import one.adconnection.sdk.internal.PushRegistry
import splitties.toast.toast

/**
 * Passes a screen code and a single journey type to EmailFragmentBase; `binding` and the
 * overridden `initView` and `layoutResource` come from that base.
 */
@AndroidEntryPoint
class EmailFragment : EmailFragmentBase(
    "P3",
    arrayOf(JourneyType.SIGNUP)
) {

    /* ===================== DI ===================== */
    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    /* ===================== ViewModels ===================== */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * This view model is scoped to the fragment, unlike mainViewModel, which is shared with the
     * activity and holds the keyword, the flag and the sign-up call.
     */
    private val accountViewModel by viewModels<AccountViewModel>()

    /* ===================== Analytics keys ===================== */
    private val analyticsKeys = listOf("APPRS", "EMAIL")

    /* ===================== Email list ===================== */
    private var emails: List<String> = emptyList()

    /* ===================== Launchers ===================== */
    private val accountPickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onAccountResult(result) }

    /* ===================== Click handlers ===================== */

    private fun onEmailFieldClick(view: View) {

        // Every tap on the field logs the shared keys plus "OTHER", whether the picker or the
        // register prompt follows.
        analytics.logEvent(
            requireContext(),
            null,
            *(analyticsKeys + "OTHER").toTypedArray()
        )

        // With at least one valid account address the bottom picker opens; otherwise a full dialog
        // asks the user to add an account first.
        if (emails.isNotEmpty()) {
            showEmailDialog()
        } else {
            val dialogBinding = DialogNeedRegisterEmailBinding.inflate(layoutInflater)
            val dialog = CommonFullDialog(requireContext(), dialogBinding)
            dialog.showWithBinding()

            // Confirm hands over to the system account chooser, whose result lands in
            // onAccountResult.
            dialogBinding.confirmButton.setOnClickListener {
                onChooseAccountClick(it)
            }
        }
    }

    private fun onChooseAccountClick(view: View) {
        // Only the "com.google" account type is offered; the null arguments leave the preselected
        // account, allowed accounts, description, token type, required features and options unset.
        val intent = AccountManager.newChooseAccountIntent(
            null,
            null,
            arrayOf("com.google"),
            null,
            null,
            null,
            null,
        )
        accountPickerLauncher.launch(intent)
    }


    private fun onNextClick(view: View) {

        // The keyword is stored in the shared view model before validation, so it is kept even
        // when the address is rejected.
        mainViewModel.keywordText.value = binding.tvEmail.text.toString()
        val isValid = binding.tvEmail.text.toString().isValidEmail()

        if (isValid) {

            // Any exception from logging, navigation or starting sign-up is sent to Crashlytics
            // instead of crashing, and the user sees no message in that case.
            try {
                analytics.logEvent(
                    requireContext(),
                    null,
                    *(analyticsKeys + "NEXT").toTypedArray()
                )

                // The flag must already hold a value, because a null throws from `!!` and ends in
                // the catch below. When it is true, sign-up is skipped and the screen goes
                // straight to the point graph.
                if (mainViewModel.enabledFlag.value!!) {
                    navigateWithOptions(
                        R.id.nav_point_graph,
                        NavPointGraphArgs("APPRS").toBundle()
                    )
                } else {

                    // The flow continues only inside the callbacks passed here: success runs the
                    // post-login setup, and failure only shows a retry toast.
                    mainViewModel.signUp(
                        successCallback = {

                            logDebug(
                                "로그인 성공 후 푸쉬 등록 시작",
                                this::class.java.simpleName
                            )

                            PushRegistry.getInstance().registerService(
                                WhoWhoApp.getInstance(),
                                prefs.getUserSeqId(),
                                prefs.getUserSeqId(),
                            )

                            submitAppCheck()

                            kotlin.runCatching {
                                // Each refresh is wrapped on its own, so a failure in one does not
                                // stop the other or the navigation after it.
                                mainViewModel.fetchAppMemo()
                            }
                            kotlin.runCatching {
                                mainViewModel.syncApp("frstjn", true)
                            }

                            navigateWithOptions(
                                R.id.nav_point_graph,
                                NavPointGraphArgs("APPRS").toBundle(),
                                NavOptions.Builder()
                                    .setEnterAnim(R.anim.enter_anim)
                                    .setExitAnim(R.anim.exit_anim)
                                    .setPopEnterAnim(R.anim.pop_enter_anim)
                                    .setPopExitAnim(R.anim.pop_exit_anim)
                                    .setPopUpTo(R.id.email_fragment, true)
                                    .build(),
                            )
                        },
                        failureCallback = {
                            runCatching {
                                // runCatching guards the toast, because getString throws if the
                                // callback arrives after the fragment is detached.
                                toast(getString(R.string.plz_wait_retry_again))
                            }
                        },
                    )
                }
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
        } else {
            // The same notice the question form gives for an address that fails the check.
            toast(getString(R.string.moreatv_wrong_email_format))
        }
    }

    /* ===================== Account result ===================== */

    private fun onAccountResult(result: ActivityResult) {
        // The result code is not read: both a pick and a cancel re-read the device accounts, and
        // nothing runs if there is no host activity.
        activity?.let {
            val accountManager = AccountManager.get(it)

            emails = accountManager.accounts
                .filter { account ->
                    account.name.isValidEmail()
                }
                .map { account ->
                    account.name
                }

            loadAccountEmails()
        }
    }

    /* ===================== App check ===================== */


    private fun submitAppCheck() {
        // Compares the current number, model, telecom name and OS version with the values saved on
        // the last run. It saves any that changed, then sends them along with an encrypted user id
        // and caller id.
        val callerId = getSafeContext().getPhoneNumber()
        val model = Build.MODEL
        val telecom = Utils.getTelecomName()
        val osVersion = Build.VERSION.RELEASE

        // A missing key reads as an empty string, so on the first run any non-empty current value
        // counts as changed.
        val telTemp =
            prefs.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: ""
        val osTemp =
            prefs.get<String>("SPU_K_OS_VERSION_TEMP") ?: ""
        val modelTemp =
            prefs.get<String>("SPU_K_MODEL_TEMP") ?: ""
        val telecomTemp =
            prefs.get<String>("SPU_K_TELECOM_TEMP") ?: ""

        // For example, a stored "0101" and a current "0102" give "Y", save "0102" and keep "0101"
        // as the old number. An empty current number always gives "N" and leaves both keys
        // untouched.
        val simChangeYn =
            if (callerId.isNotEmpty() && callerId != telTemp) {
                prefs.set("SPU_K_PHONE_NUMBER_TEMP", callerId)
                prefs.set("SPU_K_PHONE_NUMBER_OLD", telTemp)
                "Y"
            } else "N"

        // These three values are saved when they change but do not affect the change flag.
        if (modelTemp != model) prefs.set("SPU_K_MODEL_TEMP", model)
        if (telecomTemp != telecom) prefs.set("SPU_K_TELECOM_TEMP", telecom)
        if (osTemp != osVersion) prefs.set("SPU_K_OS_VERSION_TEMP", osVersion)

        val userIdEnc = (
            prefs.get<String>("SPU_K_USER_ID") ?: ""
        ).encryptString().toString()

        val callerIdEnc = callerId.encryptString().toString()

        // Prefixes "L" to the version name, so version 1.2.3 is sent as "L1.2.3".
        val versionName = "L" + requireContext().getVersionName()

        val sim = WhoWhoApp.getInstance().getSimYn()

        // The DTO takes its ten values in order: user id, caller id, version, model, OS version,
        // telecom, message, SIM change flag, EID flag and SIM flag.
        accountViewModel.fetchAppCheckEnc(
            AppCheckEncDTO(
                userIdEnc,
                callerIdEnc,
                versionName,
                model,
                osVersion,
                telecom,
                "",
                simChangeYn,
                "",
                sim,
            )
        )
    }

    /* ===================== Email UI ===================== */

    @SuppressLint("MissingPermission")
    private fun loadAccountEmails() {
        // Reading accounts needs a host activity; without one, the list and the field stay as they
        // were.
        activity?.let {
            val accountManager = AccountManager.get(requireActivity())

            emails = accountManager.accounts
                .filter { it.name.isValidEmail() }
                .map { it.name }


            // The field is filled only when at least one valid address exists, using the first
            // one. An empty result leaves the earlier text and the has-email state untouched.
            if (emails.isNotEmpty()) {
                binding.tvEmail.setText(emails[0])
                binding.setHasEmail(true)
            }
        }
    }

    private fun showEmailDialog() {
        // The adapter is created first so that the dismiss callback and the click listener share
        // it and read the same selected position.
        val adapter = TextListAdapter()

        val dialog = CommonBottomDialog.create(
            // The Java model takes its twelve values in order; the rest are its defaults.
            model = CommonDialogModel(
                "이메일을 선택해주세요",
                "",
                "",
                "",
                "",
                R.color.color_999999,
                R.color.popup_confirm_text,
                "",
                R.color.color_797979,
                false,
                emails,
                true
            ),
            dismissCallback = {
                val valid = adapter.selectedPosition >= 0
                if (valid) {
                    // A position past the end of the list throws here and is only logged.
                    try {
                        binding.tvEmail.setText(emails[adapter.selectedPosition])
                        binding.setHasEmail(true)
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
                if (!valid) {
                    try {
                        // Without a selection, the has-email state follows whether the field
                        // already holds text. An empty field then gets the prompt text after the
                        // state is set, so the state stays false this time.
                        binding.setHasEmail(!binding.tvEmail.text.isNullOrEmpty())

                        if (binding.tvEmail.text.isNullOrEmpty()) {
                            binding.tvEmail.setText("이메일을 선택해주세요")
                        }
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
            },
            adapter = adapter
        )

        // Tapping an item closes the dialog, which then runs the dismiss callback with the selected
        // position.
        adapter.setClickListener {
            dialog.dismiss()
        }

        // The fragment's own toString() serves as the dialog tag.
        dialog.show(parentFragmentManager, toString())
    }

    /* ===================== Lifecycle ===================== */

    override fun initView() {

        // The field is filled before the listeners are attached, so the first tap already sees the
        // device accounts.
        loadAccountEmails()

        /* 이메일 선택 */
        binding.tvEmail.setOnClickListener(::onEmailFieldClick)

        /* 다음 */
        binding.btnNext.setOnClickListener(::onNextClick)

        /* 뒤로가기 */
        binding.back.clickWithDebounce(
            lifecycleScope
        ) {
            tryBackPressed()
        }


        // 임시 전화번호 값이 있으면 가입 불가 안내 후 앱 종료
        val tempPhoneNumber = mainViewModel.getTempPhoneNumber()

        // The block triggers only for a real value: null, blank and the literal text "null" all
        // let sign-up continue.
        if (!(tempPhoneNumber.isNullOrBlank()) && "null" != tempPhoneNumber) {

            val simNumber =
                requireContext().getSimPhoneNumber()

            // The message shows the number read from the SIM now, not the stored temporary one.
            val contents = buildString {
                append("휴대전화번호 (")
                append(simNumber)
                append(")가 정상적이지 않아 회원가입을 진행할 수 없습니다.\n")

                append("장착된 USIM 상태를 재확인하여 주시거나 앱을 재실행하여 회원가입을 재시도해 주세요.")

            }

            val okText = getString(R.string.confirm)

            val commonDialog = CommonBottomDialog.create(
                model = CommonDialogModel(
                    "알림",
                    contents,
                    "재시도 이후에도 회원가입 진행이 불가능하다면 후후 고객센터로 문의해주세요.",
                    "",
                    okText,
                    R.color.color_999999,
                    R.color.popup_confirm_text,
                    "",
                    R.color.color_797979,
                    false,
                    null,
                    true
                ),
                okCallback = {
                    activity?.finishAffinity()
                }
            )
            // The dialog cannot be cancelled, so back presses and outside taps cannot skip the
            // notice. Its OK callback finishes this activity and every activity below it with the
            // same affinity.
            commonDialog.isCancelable = false
            commonDialog.show(parentFragmentManager, "EMERGENCY")
        }
    }

    /* ===================== Base ===================== */

    @get:LayoutRes
    override val layoutResource: Int get() = R.layout.fragment_email
}
