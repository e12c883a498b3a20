/*
 * Runs the sign-up step where the user enters a one-time SMS code, either typed or filled in by an
 * SMS Retriever receiver, and submits it. On view setup it starts the retriever and the view
 * model's countdown. Confirm builds an SmsOtpDTO from the activity-scoped MainViewModel and shared
 * preferences and passes it to sendOtpCode. Its success callback stores agreement flags, sends the
 * point-marketing terms, logs analytics and navigates on; its failure callback shows the message
 * and sets termsData to true, which turns the divider red. Retry restarts the timer, the retriever
 * and the resend request.
 */
package com.melvevex.whowho.layer.presenters.sms

import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.JourneyType
import com.melvevex.whowho.common.ModeGroup
import com.melvevex.whowho.data.dto.AppDTO
import com.melvevex.whowho.data.dto.DeviceDTO
import com.melvevex.whowho.data.dto.ModeDTO
import com.melvevex.whowho.data.dto.PointCommonDTO
import com.melvevex.whowho.data.dto.SmsOtpDTO
import com.melvevex.whowho.data.dto.TermsDTO
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAndroidId
import com.melvevex.whowho.extension.getAppColor
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.getVersionName
import com.melvevex.whowho.extension.navigateTo
import com.melvevex.whowho.extension.navigateWithOptions
import com.melvevex.whowho.extension.setThrottledClick
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.extension.tryBackPressed
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.layer.presenters.main.MainViewModel
import com.melvevex.whowho.receiver.SmsAuthReceiver
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.SignLocationFragmentArgs
import one.adconnection.sdk.internal.SimInfoHelper
import one.adconnection.sdk.internal.SmsOtpInputBinding
import one.adconnection.sdk.internal.appSharedPrefs
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.liveDataValueOr
import one.adconnection.sdk.internal.requireValue
import one.adconnection.sdk.internal.stringOrDefault

@AndroidEntryPoint
class SmsOtpInputFragment : SmsOtpInputFragmentBase(
    "P11",
    arrayOf(JourneyType.SIGNUP)
) {
    /**
     * Injected by Hilt and used only once, in the success path of the confirm button.
     */
    @Inject
    lateinit var analytics: AnalyticsUtil

    private val smsOtpInputViewModel: SmsOtpInputViewModel by viewModels()

    /**
     * Scoped to the activity, so the phone, nickname, keyword and flag values read here outlive
     * this fragment; the other two view models are scoped to this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private val smsInputViewModel: SmsInputViewModel by viewModels()

    /**
     * Holds the receiver so it can be unregistered before a new one replaces it and in onDestroy;
     * it is null while none is registered.
     */
    private var smsAuthReceiver: SmsAuthReceiver? = null

    override val layoutResource: Int
        get() = R.layout.fragment_sms_otp_input

    /**
     * Starting the retriever is asynchronous, and the receiver is registered only in the success
     * listener, so if the task fails nothing fills the field and the code must be typed. Each
     * success unregisters any earlier receiver first, so calling this again from the retry button
     * does not leave two receivers listening.
     */
    private fun initSmsRetriever() {
        val client = SmsRetriever.getClient(requireActivity())
        val task: Task<Void> = client.startSmsRetriever()
        task.addOnSuccessListener {
            smsAuthReceiver?.let { context?.unregisterReceiver(it) }
            smsAuthReceiver = SmsAuthReceiver()
            context?.registerReceiver(
                smsAuthReceiver,
                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            )
            smsAuthReceiver?.setListener(object : SmsAuthReceiver.SmsAuthListener {
                override fun onSuccess(number: String) {
                    // Strips every non-digit, so "123-456" becomes "123456"; setting the text also
                    // fires the TextWatcher registered in onViewCreated.
                    binding.inputOpt.setText(number.replace("[^\\d]".toRegex(), ""))
                }

                override fun onTimeout() {

                }
            })
        }
    }

    override fun onDestroy() {
        // Uses the nullable context, so if the fragment is already detached the unregister call is
        // skipped.
        smsAuthReceiver?.let { context?.unregisterReceiver(it) }
        smsAuthReceiver = null
        super.onDestroy()
    }

    /**
     * Binds the view model to the layout, then arms the SMS listener and starts the countdown. The
     * empty callback here differs from the retry button, which passes one that cancels the timer.
     */
    override fun initView() {
        binding.setViewModel(this@SmsOtpInputFragment.smsOtpInputViewModel)

        initSmsRetriever()

        smsOtpInputViewModel.startTime { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.divider.setBackgroundColor(getAppColor(R.color.color_0075ff))

        binding.back.setThrottledClick(lifecycleScope) {
            tryBackPressed()
            // The timer is cancelled after back navigation is requested, so the countdown does not
            // keep running for a screen that is leaving.
            smsOtpInputViewModel.cancelTimer()
        }

        // termsData marks the error state: true paints the divider red and false restores the
        // normal colour.
        smsOtpInputViewModel.termsData.observe(viewLifecycleOwner) {
            if (it!!) {
                binding.divider.setBackgroundColor(getAppColor(R.color.red_500))
            } else {
                binding.divider.setBackgroundColor(getAppColor(R.color.color_0075ff))
            }
        }

        binding.inputOpt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // After any edit, when the view model's state flag is set, termsData is reset to
            // false. This clears the red divider as soon as the user changes the code.
            override fun afterTextChanged(p0: Editable?) {
                if (smsOtpInputViewModel.state.value.state) {
                    smsOtpInputViewModel.termsData.value = false
                }
            }
        })

        binding.confirm.setThrottledClick(lifecycleScope) {
            val text = binding.inputOpt.text.toString()
            // Rejects blank input and the literal text "null".
            if (text.isNotBlank() && "null" != text) {
                // Uses the keyword from MainViewModel when it is non-empty, otherwise the stored
                // SPU_K_USER_ID; stringOrDefault is applied before encryption in case both are
                // missing.
                val multipleKeyword = mainViewModel.keywordText.liveDataValueOr()
                    .takeIf { it.isNotEmpty() } ?: appSharedPrefs().get<String>(
                    "SPU_K_USER_ID",
                    null
                )

                // Carries the encrypted keyword, the encrypted Android ID and the version name
                // prefixed with "L", so version 1.2.3 is sent as "L1.2.3".
                val app = AppDTO(
                    multipleKeyword.stringOrDefault().encryptString().toString(),
                    getAndroidId(WhoWhoApp.instance).encryptString().toString(),
                    "L${getVersionName(WhoWhoApp.instance)}",
                )
                val device = DeviceDTO(
                    Build.VERSION.RELEASE,
                    Utils.getUniqueId(),
                    Build.MODEL,
                    "LG"
                )
                // When the preferences are unset, the mode group falls back to the ordinal of
                // NORMAL_WHOWHO as a string and the mode falls back to "WHOWHO".
                val mode = ModeDTO(
                    appSharedPrefs().get<String>(
                        "SPU_APP_MODE_GROUP_KEY", null
                    ) ?: ModeGroup.NORMAL_WHOWHO.ordinal.toString(),
                    appSharedPrefs().get<String>(
                        "SPU_APP_MODE_KEY", null
                    ) ?: "WHOWHO"
                )
                val otpDTO = SmsOtpDTO(
                    app,
                    device,
                    mode,
                    mainViewModel.phoneText.requireValue(("")),
                    mainViewModel.nicknameText.requireValue(("")),
                    cpHash = "",
                    otp = text,
                    packageName = "com.whox2.lguplus"
                )

                // The first lambda runs on success; the second receives the error message.
                mainViewModel.sendOtpCode(otpDTO, {
                    smsOtpInputViewModel.cancelTimer()

                    smsInputViewModel.clear()

                    // Stored as true only when enabledFlag is false and popupLiveData is true;
                    // whenever enabledFlag is true it is stored as false.
                    appSharedPrefs().set(
                        "SPU_K_USER_POINT_AGREE",
                        (!mainViewModel.enabledFlag.liveDataValueOr()).let {
                            if (it) mainViewModel.popupLiveData.liveDataValueOr()!! else false
                        }
                    )

                    // The temporary phone number comes from the SIM when enabledFlag is true and
                    // from titleText otherwise.
                    appSharedPrefs().set(
                        "SPU_K_PHONE_NUMBER_TEMP",
                        if (mainViewModel.enabledFlag.liveDataValueOr()!!)
                            SimInfoHelper.getPhoneNumber()
                        else
                            mainViewModel.titleText.liveDataValueOr()
                    )

                    // Reads back the value written just above, so savePointTerms("Y") runs in
                    // exactly that case.
                    if (appSharedPrefs().get("SPU_K_USER_POINT_AGREE", false).booleanOrDefault()) {
                        mainViewModel.savePointTerms("Y")
                    }

                    // The AppDTO is rebuilt here the same way as before the request, rather than
                    // reusing the earlier instance.
                    val multipleKeyword = mainViewModel.keywordText.liveDataValueOr()
                        .takeIf { it.isNotEmpty() } ?: appSharedPrefs().get<String>(
                        "SPU_K_USER_ID",
                        null
                    )

                    val app = AppDTO(
                        multipleKeyword.stringOrDefault().encryptString().toString(),
                        getAndroidId(WhoWhoApp.instance).encryptString().toString(),
                        "L${getVersionName(WhoWhoApp.instance)}",
                    )
                    // The DI value defaults to an empty string when nothing is stored.
                    val diValue = appSharedPrefs().get("SPU_K_USER_DI_VALUE", "").stringOrDefault()
                    val pointTermsDTO = PointCommonDTO(
                        app,
                        di = diValue,
                        pointTermsList = listOf(
                            TermsDTO(
                                "POINT_MARKETING",
                                if (mainViewModel.securityLiveData.requireValue(false))
                                    "Y" else "N"
                            )
                        )
                    )
                    // The POINT_MARKETING term is "Y" when securityLiveData is true and "N"
                    // otherwise, and the same boolean is persisted on the next call.
                    mainViewModel.sendPointMarketing(pointTermsDTO)

                    appSharedPrefs().set(
                        "SPU_K_USER_POINT_MARKETING_AGREE",
                        mainViewModel.securityLiveData.requireValue(false)
                    )

                    analytics.trackEvent(
                        requireContext(),
                        events = arrayOf(
                            "APPRS",
                            "POINT",
                            "NAME"
                        )
                    )

                    // Main data is reloaded only when enabledFlag is true.
                    if (mainViewModel.enabledFlag.liveDataValueOr()!!) {
                        mainViewModel.loadMainData()
                    }

                    val mainActivity = activity as MainActivity
                    // On the root stack, the whole back stack is popped inclusively, then both
                    // branches open sign_location_fragment and differ only in whether the stored
                    // GPS agreement is passed as true or false.
                    if (mainActivity.isRootStack()) {
                        parentFragmentManager.popBackStack(
                            null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                        if (
                            appSharedPrefs().get("SPU_K_GPS_AGREE", false).booleanOrDefault()
                        ) {
                            navigateTo(
                                R.id.sign_location_fragment,
                                SignLocationFragmentArgs(true).toBundle()
                            )
                        } else {
                            navigateTo(
                                R.id.sign_location_fragment,
                                SignLocationFragmentArgs(false).toBundle()
                            )
                        }
                    } else {
                        // Off the root stack, this goes to main_fragment and pops up to the
                        // existing main_fragment inclusively, so only one copy stays on the stack.
                        navigateWithOptions(
                            R.id.main_fragment,
                            null,
                            NavOptions.Builder().setPopUpTo(R.id.main_fragment, true).build()
                        )
                    }
                }, { message ->
                    showToast(getSafeContext(), message)

                    // Marks the error state so the divider turns red until the user edits the
                    // code.
                    smsOtpInputViewModel.termsData.value = true
                })
            } else {
                // runCatching swallows any exception thrown while showing the toast.
                runCatching {
                    showToast(getSafeContext(), "인증번호를 입력해주세요")
                }
            }
        }

        // Resets the divider to the normal colour, restarts the countdown with a callback that
        // cancels the timer, and re-arms the SMS retriever before asking MainViewModel to resend
        // the code.
        binding.retryOtp.setThrottledClick(lifecycleScope) {
            binding.divider.setBackgroundColor(getAppColor(R.color.color_0075ff))

            smsOtpInputViewModel.startTime {
                smsOtpInputViewModel.cancelTimer()
            }

            initSmsRetriever()

            mainViewModel.resendOtpCode({
                runCatching {
                    showToast(getSafeContext(), "인증번호를 전송하였습니다")
                }
            }, { message ->
                runCatching {
                    // Shows the message returned by the failed request when it is non-empty, and a
                    // fixed fallback text otherwise.
                    showToast(
                        getSafeContext(),
                        if (message.isNullOrEmpty()) "인증번호 전송에 실패하였습니다" else message
                    )
                }
            })
        }
    }
}
