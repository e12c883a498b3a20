/*
 * Drives a sign-up screen that collects name, birthday (six digits plus one code digit), carrier
 * and phone number, then sends an SMS certification request. Progress lives in the step LiveData
 * of SmsInputViewModel: observers on step, birthday, certNumber and phoneNumber move the step
 * forward and unlock or lock fields. The activity-scoped MainViewModel's enabledFlag switches the
 * age limits, carrier detection and phone prefilling. Every carrier choice, whether read from the
 * SIM or picked in the bottom dialog, passes through applyTelecomTerms. It picks the links behind
 * the four terms buttons and returns the carrier code placed in the request. The next event checks
 * every field, builds AppDTO and SmsCertDTO, and on success opens the OTP screen.
 */
package com.melvevex.whowho.layer.presenters.sms

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.JourneyType
import com.melvevex.whowho.common.EventObserver
import com.melvevex.whowho.data.dto.AppDTO
import com.melvevex.whowho.data.dto.SmsCertDTO
import com.melvevex.whowho.dialog.CommonBottomDialog
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.extension.*
import com.melvevex.whowho.layer.presenters.account.email.TextListAdapter
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.layer.presenters.main.MainViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlin.math.abs
import one.adconnection.sdk.internal.ActivityUtil
import one.adconnection.sdk.internal.KeyboardVisibilityListener
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.SimInfoHelper
import one.adconnection.sdk.internal.requireValue
import one.adconnection.sdk.internal.safe
import one.adconnection.sdk.internal.safeBoolean
import one.adconnection.sdk.internal.safeSubstring
import one.adconnection.sdk.internal.safeSubstringFrom
import one.adconnection.sdk.internal.toYesNo
import one.adconnection.sdk.internal.toIntOrDefault

@AndroidEntryPoint
class SmsInputFragment : SmsBaseFragment("P10", arrayOf(JourneyType.SIGNUP)) {
    override val layoutResource: Int get() = R.layout.fragment_sms_input

    /**
     * Screen-scoped state: the current step, the entered values, the terms data and the terms
     * links chosen for the selected carrier.
     */
    private val smsViewModel by viewModels<SmsInputViewModel>()
    /**
     * Shared with the activity, so detailText, titleText and keywordText written here are visible
     * to the later screens.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Created lazily on the first dialog and then reused, so the carrier highlighted last time
     * stays selected when the dialog reopens.
     */
    var telecomAdapter: TextListAdapter? = null
        private set
    /**
     * Order matters: the dialog maps its selected position back into this list, and the adapter's
     * starting selection is the index of the current carrier text (-1 when none matches).
     */
    val telecomList = listOf(
        "KT", "SKT", "LG U+", "KT 알뜰폰", "SKT 알뜰폰", "LG U+ 알뜰폰"
    )
    /**
     * Overwritten with the SIM number whenever the PHONE step prefills; it only keeps the last
     * value read.
     */
    private var pendingPhone: String? = ""

    override fun initView() {
        binding.setSmsInputViewModel(smsViewModel)
        binding.setMainViewModel(mainViewModel)

        observeViewModel()
        setupFocusListeners()

        // Fetches the carrier terms that applyTelecomTerms later copies into result; a carrier
        // applied before this data arrives gets a null links list.
        smsViewModel.requestSMSCertTerms()

        val activity = requireActivity()
        ActivityUtil.addKeyboardVisibilityListener(activity, object : KeyboardVisibilityListener {
            override fun onVisibilityChanged(isShow: Boolean) {
                // Mirrors the soft keyboard's visibility into termsAgreed on every show or hide.
                smsViewModel.termsAgreed.value = isShow
            }
        })

        binding.setSmsInputViewModel(smsViewModel)

        binding.etPhoneNumber.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || view.text.length > 9) {
                smsViewModel.setStep(SmsInputViewModel.SmsStep.DONE)
                true
            } else false
        }

        binding.userName.filters = getNameInputFilters()

        // Always consumes the action. Done advances to BIRTHDAY only when validateName reports no
        // error (returns false).
        binding.userName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!validateName(binding.userName.text.toString().safe())) {
                    smsViewModel.setStep(SmsInputViewModel.SmsStep.BIRTHDAY)
                }
            }
            true
        }

        binding.back.setOnSafeClickListener(lifecycleScope) {
            tryBackPressed()
        }

        // Any emission on readyFlow clears the name error state, whatever the value is.
        smsViewModel.readyFlow.observe(viewLifecycleOwner) { b ->
            binding.nameLine.setBackgroundColor(getAppColor(R.color.color_0075ff))
            binding.tvNameTitle.setTextColor(getAppColor(R.color.color_999999))
            binding.tvNameError.isVisible = false
            binding.tvNameError.text = ""
        }

        bindEvents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewRestore(false)
    }

    private fun setupFocusListeners() {
        // Only highlights the underline on gaining focus; losing focus leaves the colour as it is.
        binding.etBirthdaySecond.setOnFocusChangeListener { view, b ->
            if (b) {
                binding.birthdaySecondLine.setBackgroundColor(getAppColor(R.color.color_0075ff))
            }
        }
    }

    private fun observeViewModel() {
        // Central state machine: each step unlocks its field or decides how the next value is
        // obtained, and several branches set the following step themselves.
        smsViewModel.step.observe(viewLifecycleOwner) { step ->
            when (step) {
                SmsInputViewModel.SmsStep.START -> {
                    binding.userName.setEditable(true)
                }

                SmsInputViewModel.SmsStep.BIRTHDAY -> {
                    binding.etBirthdayFirst.setEditable(true)
                    // Clears the code digit whenever the birthday step is entered again, so a
                    // changed birthday cannot keep an old code digit.
                    binding.etBirthdaySecond.setText("")
                }

                SmsInputViewModel.SmsStep.TELECOM -> {
                    // With the flag set the carrier is always asked for; otherwise the network
                    // operator name is used when available and the step skips straight to PHONE.
                    if (mainViewModel.enabledFlag.requireValue()!!) {
                        showTelecomDialog()
                    } else {
                        val carrierName: String? = SimInfoHelper.getNetworkOperatorName2()
                        if (carrierName == null) {
                            showTelecomDialog()
                        } else {
                            // The operator name is applied exactly as the system reports it; a
                            // name not found among the mapped entries falls to the default branch
                            // of applyTelecomTerms.
                            applyTelecomTerms(carrierName)
                            binding.tvTelecom.text = carrierName
                            smsViewModel.setStep(SmsInputViewModel.SmsStep.PHONE)
                        }
                    }
                }

                SmsInputViewModel.SmsStep.PHONE -> {
                    // Prefills only on single-SIM devices with the flag off, because with two SIMs
                    // the number read may not belong to the chosen carrier.
                    if (!mainViewModel.enabledFlag.requireValue() && !SimInfoHelper.isDualSimDevice()) {
                        pendingPhone = SimInfoHelper.getPhoneNumber()
                        val phone = pendingPhone
                        // Also rejects the literal text "null", which a stringified null number
                        // would produce.
                        if (!phone.isNullOrBlank() && phone != "null") {
                            smsViewModel.setPhoneNumber(phone)
                            // Locks the prefilled number so it cannot be edited, and clears the
                            // icon shown beside it.
                            binding.etPhoneNumber.isFocusable = false
                            binding.ivPhoneIcon.setImageDrawable(null)
                        } else {
                            binding.etPhoneNumber.requestFocus()
                        }
                    } else {
                        binding.etPhoneNumber.requestFocus()
                    }
                }

                SmsInputViewModel.SmsStep.NEXT -> {
                    binding.userName.setEditable(false)
                    // On returning after success, restores the name stored by the success callback
                    // and keeps the field read-only.
                    binding.userName.setText(mainViewModel.detailText.requireValue().safe())
                }

                else -> {
                    // DONE and any other step: locks the phone field and parks focus on an
                    // invisible holder so the keyboard leaves the inputs.
                    binding.etPhoneNumber.setEditable(false)
                    binding.focusHolder.requestFocus()
                }
            }
        }

        // The length check reads the EditText, not the emitted value. Only a field of 11 or more
        // characters marks the step DONE and publishes the number as titleText.
        smsViewModel.phoneNumber.observe(viewLifecycleOwner) { phoneNumber ->
            phoneNumber.safe().let { phone ->
                if (binding.etPhoneNumber.text.toString().length > 10) {
                    try {
                        smsViewModel.setStep(SmsInputViewModel.SmsStep.DONE)
                        mainViewModel.titleText.value = phone
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
            }
        }

        smsViewModel.certNumber.observe(viewLifecycleOwner) { certNumber ->
            if (!certNumber.isNullOrBlank() && certNumber != "null") {
                smsViewModel.setStep(SmsInputViewModel.SmsStep.TELECOM)
            }
        }

        // Each emission first resets the birthday error state and locks the code-digit field; the
        // field is unlocked again only when every check passes.
        smsViewModel.birthday.observe(viewLifecycleOwner) { birthDay ->
            binding.birthdayLine.setBackgroundColor(getAppColor(R.color.color_0075ff))
            binding.tvBirthdayError.isVisible = false
            binding.tvBirthdayError.text = ""
            binding.tvBirthdayTitle.setTextColor(getAppColor(R.color.color_999999))

            binding.etBirthdaySecond.disable()

            // Month and day are range-checked only (month over 12 or day over 31 is rejected), so
            // values like month 00 or day 31 in a short month pass.
            if (birthDay.length == 6) { //"YYMMDD"
                try {
                    if (birthDay.safeSubstring(2, 4).toIntOrDefault() > 12 || birthDay.safeSubstringFrom(4).toIntOrDefault() > 31) {//월 / 일
                        binding.tvBirthdayError.isVisible = true
                        binding.tvBirthdayError.text = "정확한 정보를 입력해주세요."
                        binding.birthdayLine.setBackgroundColor(getAppColor(R.color.color_ff0000))
                        binding.tvBirthdayTitle.setTextColor(getAppColor(R.color.color_ff0000))
                    } else {
                        //19세 미만 알러트
                        val nowDateSubYear = Calendar.getInstance().get(Calendar.YEAR).toString().safeSubstringFrom(2).toIntOrDefault()
                        // Age in years from two-digit years, wrapped across centuries: if the
                        // current year ends in 05 and YY is 98, (5 - 98 + 100) % 100 = 7. Month
                        // and day are ignored.
                        val compareDate = (nowDateSubYear - birthDay.safeSubstring(0, 2).toIntOrDefault() + 100) % 100
                        // Under 13 always blocks. The message depends on enabledFlag: with the
                        // flag off it names the 14-year point-service limit, with it on the
                        // 19-year guardian limit.
                        if (compareDate < 13) {
                            binding.tvBirthdayError.isVisible = true
                            val telecomStatus: Boolean = mainViewModel.enabledFlag.requireValue(false)
                            binding.tvBirthdayError.text =
                                if (telecomStatus == false) "14세 미만은 포인트 서비스를 이용할 수 없습니다."
                                else "19세 미만은 보호자 인증이 불가능해요."
                            binding.birthdayLine.setBackgroundColor(getAppColor(R.color.color_ff0000))
                            binding.tvBirthdayTitle.setTextColor(getAppColor(R.color.color_ff0000))
                        } else if (mainViewModel.enabledFlag.requireValue(false) && compareDate < 18) {
                            binding.tvBirthdayError.isVisible = true
                            binding.tvBirthdayError.text = "19세 미만은 보호자 인증이 불가능해요."
                            binding.birthdayLine.setBackgroundColor(getAppColor(R.color.color_ff0000))
                            binding.tvBirthdayTitle.setTextColor(getAppColor(R.color.color_ff0000))
                        } else {
                            // Only a fully valid birthday unlocks the code digit and moves focus
                            // there.
                            binding.etBirthdaySecond.enable()
                            binding.etBirthdaySecond.requestFocus()
                        }
                    }
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            }
            // Any length other than 6, including an empty value, locks and empties the code-digit
            // field.
            if (birthDay.length != 6) {
                try {
                    binding.etBirthdaySecond.disable()
                    binding.etBirthdaySecond.setText("")
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            }
        }
    }

    private fun onBlankClick(@Suppress("UNUSED_PARAMETER") it: View) {
        // Do Nothing
    }

    private fun openFirstTermsLink(@Suppress("UNUSED_PARAMETER") it: View) = openTermsLink(0)
    private fun openSecondTermsLink(@Suppress("UNUSED_PARAMETER") it: View) = openTermsLink(1)
    private fun openThirdTermsLink(@Suppress("UNUSED_PARAMETER") it: View) = openTermsLink(2)
    private fun openFourthTermsLink(@Suppress("UNUSED_PARAMETER") it: View) = openTermsLink(3)

    /**
     * Opens the terms URL at the given position of the links chosen for the carrier. Nothing
     * happens when no carrier has been applied yet; the list needs at least index + 1 entries.
     */
    private fun openTermsLink(index: Int) {
        smsViewModel.result.value?.let {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                setData(Uri.parse(it[index]))
            })
        }
    }

    /**
     * Builds yyyyMMdd from the code digit and the six-digit birthday: 0 or 9 gives century 18, 1,
     * 2, 5 or 6 gives 19, any other value 20. For example code 3 with 010203 gives 20010203.
     */
    private fun getBirthDate(): String {
        return binding.etBirthdaySecond?.let {
            val year = when (binding.etBirthdaySecond.text.toString().toIntOrDefault()) {
                0, 9 -> "18"
                1, 2, 5, 6 -> "19"
                else -> "20"
            }
            year + binding.etBirthdayFirst.text
        } ?: ""
    }

    /**
     * Advances to BIRTHDAY only when validateName returns false, meaning the name was accepted.
     */
    private fun onNextClick(@Suppress("UNUSED_PARAMETER") it: View) {
        if (!validateName(binding.userName.text.toString().safe())) {
            smsViewModel.setStep(SmsInputViewModel.SmsStep.BIRTHDAY)
        }
    }

    private fun onTelecomFieldClick(@Suppress("UNUSED_PARAMETER") it: View) {
        showTelecomDialog()
    }

    private fun bindEvents() {
        binding.tvTelecom.setOnClickListener(::onTelecomFieldClick)

        binding.btnNameNext.setOnClickListener(::onNextClick)

        // Handles the submit event once per emission; every check must pass before anything is
        // sent.
        smsViewModel.nextEvent.observe(viewLifecycleOwner, EventObserver {
            // Rejects submission when the phone or carrier text is empty, the name is invalid, the
            // birthday is not six characters, or no certification number is present.
            if (binding.etPhoneNumber.text.isNullOrEmpty() || binding.tvTelecom.text.isNullOrEmpty() || validateName(binding.userName.text.toString().safe()) || smsViewModel.birthday.requireValue("").length != 6 || smsViewModel.certNumber.requireValue("").isNullOrEmpty()) {
                if (activity != null) safeContext().showToast("입력정보를 확인해주세요")
                return@EventObserver
            }

            // Strips a leading country-code plus sign before the comparisons below.
            val phone = binding.etPhoneNumber.text.toString().trim().replace("+", "")
            // When the entered number equals this literal, certification is skipped entirely. A
            // phone number is stored, point terms are saved if agreed before, and the flow
            // navigates by sign-up state.
            if ("74123698" == phone) {
                val phoneNumber = if (mainViewModel.enabledFlag.requireValue()!!) {
                    SimInfoHelper.getPhoneNumber()
                } else {
                    // With the flag off, the number published by the phoneNumber observer is
                    // stored instead of the SIM number.
                    mainViewModel.titleText.requireValue()
                }
                PreferenceHolder.getAppSharedPreferences().set("SPU_K_PHONE_NUMBER_TEMP", phoneNumber)

                val savedPointTerms = PreferenceHolder.getAppSharedPreferences().get<Boolean>("SPU_K_USER_POINT_AGREE", false).safeBoolean()
                if (savedPointTerms) {
                    mainViewModel.savePointTerms("Y")
                }

                val mainActivity = activity as MainActivity
                if (mainActivity.isAlreadySignedUp().safeBoolean()) {
                    // Clears the whole back stack first, so back cannot return into the sign-up
                    // screens.
                    parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                    val savedGpsTerms = PreferenceHolder.getAppSharedPreferences().get<Boolean>("SPU_K_GPS_AGREE", false).safeBoolean()
                    if (savedGpsTerms) {
                        navigateById(R.id.sign_location_fragment)
                    } else {
                        navigateById(R.id.overlay_permission_fragment)
                    }
                } else {
                    navigateById(R.id.sign_up_fragment)
                }
                return@EventObserver
            }

            // The remaining path sends the number to the server, so it must consist of digits
            // only.
            if (!phone.isDigitsOnly()) {
                safeContext().showToast("휴대폰 번호를 확인해주세요")
                return@EventObserver
            }

            // Uses keywordText when it is non-empty, otherwise the stored user id, with all
            // whitespace removed.
            val userId = mainViewModel.keywordText.requireValue()
                .ifEmpty { PreferenceHolder.getAppSharedPreferences().get<String>("SPU_K_USER_ID") }
                .safe().removeWhitespace().toString()
            val appDto = AppDTO(
                userId,
                getAndroidId(WhoWhoApp.getAppContext()).removeWhitespace().toString(),
                "L" + WhoWhoApp.getAppContext().getVersionName()
            )

            val smsCertDto = SmsCertDTO(
                app = appDto,
                telCo = applyTelecomTerms(binding.tvTelecom.text.toString()),
                userName = binding.userName.text.toString().trim(),
                rcvTelNo = binding.etPhoneNumber.text.toString().removeWhitespace().safe(),
                sndTelNo = SimInfoHelper.getPhoneNumber().removeWhitespace().safe(),
                birthDate = getBirthDate(),
                nationTpcd = if (binding.etBirthdaySecond.text.toString().toIntOrDefault() > 4) "1" else "0",
                genderTpcd = if (binding.etBirthdaySecond.text.toString().toIntOrDefault() % 2 == 0) "2" else "1",
                cpHash = "",
                sessionId = "",
                userIpAddr = "",
                email = mainViewModel.keywordText.requireValue()
                    .ifEmpty { PreferenceHolder.getAppSharedPreferences().get<String>("SPU_K_USER_ID") }
                    .safe().removeWhitespace().safe(),
                parentAgreeYn = mainViewModel.enabledFlag.requireValue()!!.toYesNo(),
                packageName = "com.whox2.lguplus"
            )

            // Success stores the trimmed name in detailText, which the NEXT step restores into the
            // field on return, then opens the OTP screen.
            mainViewModel.requestSMSCert(
                smsCertDto,
                {
                    mainViewModel.detailText.value = binding.userName.text.toString().trim()
                    smsViewModel.setStep(SmsInputViewModel.SmsStep.NEXT)
                    navigateById(R.id.sms_otp_input_fragment)
                },
                { error: String? ->
                    if (activity != null && !error.isNullOrBlank() && error != "null") {
                        safeContext().showToast(error)
                    }
                }
            )
        })

        // A no-op listener, so taps on the blank area are consumed without effect.
        binding.emptyArea.setOnClickListener(::onBlankClick)

        binding.termsFirst.setOnClickListener(::openFirstTermsLink)
        binding.termsSecond.setOnClickListener(::openSecondTermsLink)
        binding.termsThird.setOnClickListener(::openThirdTermsLink)
        binding.termsFourth.setOnClickListener(::openFourthTermsLink)
    }

    /**
     * Returns true when the name is rejected, so callers continue only on false. It always resets
     * the error UI first, then marks it red and shows a toast on failure.
     */
    fun validateName(name: String): Boolean {
        binding.tvNameError.isVisible = false
        binding.tvNameError.text = ""
        binding.tvNameTitle.setTextColor(getAppColor(R.color.color_999999))
        binding.nameLine.setBackgroundColor(getAppColor(R.color.color_0075ff))

        // Rejects a name containing standalone Hangul consonant or vowel letters (an unfinished
        // syllable) or one that is at most one character long after trimming.
        if (name.matches(".*[ㄱ-ㅎㅏ-ㅣ]+.*".toRegex()) || name.trim().length <= 1) {
            binding.tvNameTitle.setTextColor(getAppColor(R.color.color_ff0000))
            binding.tvNameError.text = "잘못된 형식이에요."
            binding.tvNameError.isVisible = true

            if (activity != null) {
                safeContext().showToast("이름을 확인해주세요")
                binding.nameLine.setBackgroundColor(getAppColor(R.color.red_500))
            }
            return true
        }

        // The symbol set includes a space, so a name with no Latin letter and a space or
        // punctuation fails. Any Latin letter anywhere lets those symbols through.
        if (!name.matches(".*[a-zA-Z]+.*".toRegex()) && name.matches(".*[`\\;<>~.,\\- !@%^&#\$()}{\\[\\]%₩^&*:\\/?]+.*".toRegex())) {
            binding.tvNameTitle.setTextColor(getAppColor(R.color.color_ff0000))
            binding.tvNameError.text = "잘못된 형식이에요."
            binding.tvNameError.isVisible = true
            if (activity != null) {
                safeContext().showToast("이름을 확인해주세요")
            }
            return true
        }

        return false
    }

    private fun showTelecomDialog() {
        // The first call seeds the adapter with the position of the current carrier text; later
        // calls keep whatever the adapter last selected.
        if (telecomAdapter == null) telecomAdapter = TextListAdapter(telecomList.indexOf(binding.tvTelecom.text.toString()))

        val dialog = CommonBottomDialog.create(
            model = CommonDialogModel(
                "어떤 통신사를 사용하고 있나요?",
                "",
                "",
                "",
                "",
                R.color.color_999999,
                R.color.popup_confirm_text,
                "",
                R.color.color_797979,
                false,
                telecomList,
                true
            ),
            dismissCallback = {
                val isSelected = telecomAdapter!!.getSelectedPosition() >= 0
                if (isSelected) {
                    try {
                        val text = telecomList[telecomAdapter!!.getSelectedPosition()]
                        binding.tvTelecom.text = text
                        // The step is set before the links are applied; both happen inside the
                        // try, so a failure is only recorded.
                        smsViewModel.setStep(SmsInputViewModel.SmsStep.PHONE)
                        applyTelecomTerms(text)
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
                if (!isSelected) {
                    try {
                        // With nothing chosen and an empty field, the question itself is written
                        // into the field as its text.
                        if (binding.tvTelecom.text.isNullOrEmpty()) {
                            binding.tvTelecom.text = "어떤 통신사를 사용하고 있나요?"
                        }
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
            },
            adapter = telecomAdapter
        )

        // Picking an item closes the dialog at once, which runs the dismiss callback above with
        // that selection.
        telecomAdapter?.setClickListener {
            dialog.dismiss()
        }
        dialog.show(parentFragmentManager, toString())
    }

    /**
     * Toggles focusability only; the field stays enabled, so it still shows as active while it
     * cannot take input.
     */
    private fun EditText.setEditable(editable: Boolean) {
        isFocusable = editable
        isFocusableInTouchMode = editable
    }

    /**
     * Keeps null as null and removes every whitespace character, including those inside the text,
     * not just at the ends.
     */
    private fun String?.removeWhitespace(): String? = this?.filterNot { it.isWhitespace() }

    /**
     * Maps a carrier display name to the code sent in the request and, in the same call, sets
     * result to that carrier's terms links. Any name not matched below, including the operator
     * name read from the SIM, falls to the default branch.
     */
    private fun applyTelecomTerms(telecomName: String): String {
        when (telecomName) {
            "KT" -> {
                smsViewModel.result.value = smsViewModel.termsData.value?.ktf
                return "KTF"
            }

            "KT 알뜰폰" -> {
                smsViewModel.result.value = smsViewModel.termsData.value?.ktm
                return "KTM"
            }

            "SKT 알뜰폰" -> {
                smsViewModel.result.value = smsViewModel.termsData.value?.skm
                return "SKM"
            }

            "LG U+" -> {
                smsViewModel.result.value = smsViewModel.termsData.value?.lgt
                return "LGT"
            }

            "LG U+ 알뜰폰" -> {
                smsViewModel.result.value = smsViewModel.termsData.value?.lgm
                return "LGM"
            }

            else -> {
                // Default branch, shared by its own list entry and every unmatched name.
                smsViewModel.result.value = smsViewModel.termsData.value?.skt
                return "SKT"
            }
        }
    }
}
