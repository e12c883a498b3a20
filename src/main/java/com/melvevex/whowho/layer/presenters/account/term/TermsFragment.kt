/*
 * Drives the sign-up terms screen. The first three terms in TermsViewModel decide whether the
 * confirm button is enabled, while the fourth, fifth and sixth do not. Tapping a term title flips
 * that term, and tapping an arrow opens the agreement detail screen with a term code. Results from
 * that screen come back through EventBus as Pair messages carrying the same code and set the
 * matching term to true. Confirm saves the choices to AppSharedPreferences and hands
 * mainViewModel.notifySuccess a callback that shows a notice dialog; its OK button moves on to the
 * email step.
 */
package com.melvevex.whowho.layer.presenters.account.term

import one.adconnection.sdk.internal.TermsAgreementBinding
import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.JourneyType
import com.melvevex.whowho.common.AppLiveData
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.CommonBottomDialog
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.extension.booleanToInt
import com.melvevex.whowho.extension.navigateById
import com.melvevex.whowho.extension.navigateWithOptions
import com.melvevex.whowho.extension.setOnSafeClickListener
import com.melvevex.whowho.layer.presenters.main.MainViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AgreeFragmentArgs
import one.adconnection.sdk.internal.DateFormatter
import com.melvevex.whowho.util.EventBus
import one.adconnection.sdk.internal.liveDataValueOr

@AndroidEntryPoint
class TermsFragment : TermsFragmentBase<TermsAgreementBinding>("P2", arrayOf(JourneyType.SIGNUP)) {

    /**
     * Scoped to this fragment, so the term states live as long as this fragment's ViewModel store.
     */
    private val termsViewModel: TermsViewModel by viewModels()
    /**
     * Shared with the host activity; both the layout and the confirm flow use the activity's
     * instance.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Every analytics event starts with these two codes, and each action appends one more. For
     * example, codeList + "NEXT" becomes ["APPRS", "TERMS", "NEXT"], spread as varargs.
     */
    private val codeList = listOf("APPRS", "TERMS")

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    /**
     * Constructed enabled, so it catches every back press while it is registered. It is tied to
     * the view lifecycle at registration, so it drops off when the view is destroyed.
     */
    private val closeCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // On OK it sends the END event, then calls remove() so this callback no longer catches
            // back presses, then finishes the activity. The dialog's tag is this callback's
            // toString().
            CommonBottomDialog.create(
                // The Java model takes its twelve values in order; the rest are its defaults.
                model = CommonDialogModel(
                    "종료", "후후 앱을 지금 종료하시겠습니까?", "",
                    getString(com.lorrera.sdk.R.string.cancel), getString(R.string.confirm),
                    R.color.color_999999, R.color.popup_confirm_text, "",
                    R.color.color_797979, false, null, true,
                ),
                okCallback = {
                    analytics.sendEvent(requireContext(), "", *(codeList + "END").toTypedArray())
                    this.remove()
                    activity?.finish()
                },
            ).show(parentFragmentManager, this.toString())
        }
    }

    /**
     * The layout to inflate for this screen, returned to the base class through this getter.
     */
    override val layoutResource: Int get() = R.layout.fragment_terms

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the setting exists before any of the view callbacks run.
        setViewRestore(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner rather than the fragment, so a recreated view adds a
        // fresh registration instead of stacking onto an old one.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, closeCallback)
        // Both view models are handed to the layout's binding variables so that layout expressions
        // can read their state.
        binding.setTermsViewModel(termsViewModel)
        binding.setMainViewModel(mainViewModel)

        // Sends the screen event with only the two base codes, once each time the view is created.
        analytics.sendEvent(requireContext(), "", *codeList.toTypedArray())
    }

    override fun initView() {
        // Merges the three terms that gate confirm; the observer reads the result as first, second
        // and third booleans.
        val combineObservable = AppLiveData.combineLatest3(
            termsViewModel.firstTerm,
            termsViewModel.secondTerm,
            termsViewModel.thirdTerm,
        )

        combineObservable.observe(viewLifecycleOwner) {
            // All three must be true. For example, with first=true, second=true and third=false,
            // confirm is disabled and painted color_999999; once all three are true it turns
            // color_3883ff.
            val isEnable = it.first && it.second && it.third
            binding.confirm.isEnabled = isEnable
            binding.confirm.setBackgroundColor(
                requireContext().getColor(
                    if (isEnable) R.color.color_3883ff else
                        R.color.color_999999
                )
            )
        }

        // The night layout is shown only while fifthTerm is true and removed from the layout while
        // it is false.
        termsViewModel.fifthTerm.observe(viewLifecycleOwner) {
            binding.layoutNight.visibility = if (it) View.VISIBLE else View.GONE
        }

        // The all-checkbox's checked state is copied into optionalTerm.
        binding.allCheckBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            onAgreeCheckedChanged(compoundButton, isChecked)
        }

        bindClickEvents()
        observeTermArrows()
    }

    /**
     * Only isChecked is used; the button argument is ignored.
     */
    private fun onAgreeCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        termsViewModel.optionalTerm.value = isChecked
    }

    /**
     * The scope is created lazily on first use, on the dispatcher from Dispatchers.Main. Nothing shown ever
     * cancels it.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Stored on the fragment rather than the view, so the isActive check below still sees the
     * running collector when observeTermArrows runs again for a new view.
     */
    private var agreeJob: Job? = null

    /**
     * Each arrow opens agree_fragment with one term code and the flags false and true. The privacy
     * layout is the exception: it passes "P" with true and true.
     */
    private fun observeTermArrows() {
        binding.imageView5.setOnSafeClickListener(lifecycleScope) {
            navigateWithOptions(R.id.agree_fragment, AgreeFragmentArgs("S", false, true).toBundle())
        }

        binding.ivLocationTermArrow.setOnSafeClickListener(lifecycleScope) {
            navigateWithOptions(R.id.agree_fragment, AgreeFragmentArgs("G", false, true).toBundle())
        }

        binding.imageView12.setOnSafeClickListener(lifecycleScope) {
            navigateWithOptions(R.id.agree_fragment, AgreeFragmentArgs("PRIVACY_COLLECT", false, true).toBundle())
        }

        binding.imageView13.setOnSafeClickListener(lifecycleScope) {
            navigateWithOptions(
                R.id.agree_fragment,
                AgreeFragmentArgs("ANDROID_PRIVACY_3RD_PARTY", false, true).toBundle()
            )
        }

        binding.ivPushTermArrow.setOnSafeClickListener(lifecycleScope) {
            navigateWithOptions(R.id.agree_fragment, AgreeFragmentArgs("MARKETING_INFO_RECEIVE", false, true).toBundle())
        }

        binding.ivVisibleCallTermArrow.setOnSafeClickListener(lifecycleScope) {
            navigateWithOptions(R.id.agree_fragment, AgreeFragmentArgs("SMARTSAFEPAY", false, true).toBundle())
        }

        binding.privacyLayout.setOnSafeClickListener(lifecycleScope) {
            navigateWithOptions(R.id.agree_fragment, AgreeFragmentArgs("P", true, true).toBundle())
        }

        // 이벤트 버스로 전달된 약관 동의 결과 반영
        if (agreeJob?.isActive != true) agreeJob = lifecycleScope.launch {
            // The coroutine runs on the fragment's lifecycle rather than the view lifecycle, so it
            // keeps collecting after the view is destroyed and is started only once. Only Pair messages whose first element
            // is "AGREE_KEY" are acted on. The second element is matched against the same codes
            // this fragment passes to AgreeFragmentArgs, so a new term code must be added in both
            // places.
            EventBus.events()
                .filter { it is Pair<*, *> }
                .map { it as Pair<String, Any> }
                .collect { message ->
                    when (message.first) {
                        "AGREE_KEY" -> {
                            // Maps each code to its term: "G" to fourth, "S" to first,
                            // "PRIVACY_COLLECT" to second, "ANDROID_PRIVACY_3RD_PARTY" to third,
                            // "MARKETING_INFO_RECEIVE" to fifth and "SMARTSAFEPAY" to sixth. "P"
                            // does nothing, and codes not listed fall through with no effect
                            // because the when has no else. Setting first, second or third can
                            // enable confirm through the combined observer.
                            when (message.second) {
                                "G" -> termsViewModel.fourthTerm.value = true
                                "S" -> termsViewModel.firstTerm.value = true
                                "PRIVACY_COLLECT" -> termsViewModel.secondTerm.value = true
                                "P" -> {}
                                "MARKETING_INFO_RECEIVE" -> termsViewModel.fifthTerm.value = true
                                "SMARTSAFEPAY" -> termsViewModel.sixthTerm.value = true
                                "ANDROID_PRIVACY_3RD_PARTY" -> termsViewModel.thirdTerm.value =
                                    true
                            }
                        }
                    }
                }
        }
    }

    /**
     * Each pair of views is wired the same way: the container flips state from the checkbox's
     * current value, while the checkbox passes the clicked view on. Both send the same analytics
     * code.
     */
    fun bindClickEvents() {
        binding.clAllAgree.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "ALLAG").toTypedArray())
            // Passes the opposite of the current checkbox state. If chkAllAgree is unchecked, this
            // calls setAllChecked(true).
            termsViewModel.setAllChecked(!binding.chkAllAgree.isChecked)
        }

        binding.chkAllAgree.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "ALLAG").toTypedArray())
            // The click argument goes straight to onAllClicked, so the view model works out the
            // new state from it.
            termsViewModel.onAllClicked(it)
        }

        binding.clRequiredAllChkTermArea.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "NSALL").toTypedArray())
            // Same pattern as the all-agree row, but for the three terms that gate confirm.
            termsViewModel.setFirstThreeChecked(!binding.chkRequiredAllTerm.isChecked)
        }

        binding.chkRequiredAllTerm.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "NSALL").toTypedArray())
            termsViewModel.onFirstThreeClicked(it)
        }

        // 1
        binding.usageTermTitle.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "STERM").toTypedArray())
            // Flips firstTerm based on its current value as read through liveDataValueOr. The
            // second, third, fourth, sixth and fifth titles below work the same way on their own
            // terms.
            termsViewModel.firstTerm.value = !liveDataValueOr(termsViewModel.firstTerm)
        }
        // Tapping the checkbox itself only sends the event; this listener writes no ViewModel
        // state. The other term checkboxes below behave the same way.
        binding.chkUsageTerm.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "STERM").toTypedArray())
        }

        // 2
        binding.privacyTermTitle.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "PRIVT").toTypedArray())
            termsViewModel.secondTerm.value = !liveDataValueOr(termsViewModel.secondTerm)
        }
        binding.chkPrivacyTerm.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "PRIVT").toTypedArray())
        }

        // 3
        binding.providePersonalTermTitle.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "PRIVT2").toTypedArray())
            termsViewModel.thirdTerm.value = !liveDataValueOr(termsViewModel.thirdTerm)
        }
        binding.chkProvidePersonalTerm.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "PRIVT2").toTypedArray())
        }

        // 4
        binding.locationTermTitle.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "LOCAT").toTypedArray())
            termsViewModel.fourthTerm.value = !liveDataValueOr(termsViewModel.fourthTerm)
        }
        binding.chkLocationTerm.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "LOCAT").toTypedArray())
        }

        // 6
        binding.smartSafePayTermTitle.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "LOPRI").toTypedArray())
            termsViewModel.sixthTerm.value = !liveDataValueOr(termsViewModel.sixthTerm)
        }
        binding.chkSmartSafeTerm.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "LOPRI").toTypedArray())
        }

        // 5
        binding.pushTermTitle.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "MAKET").toTypedArray())
            termsViewModel.fifthTerm.value = !liveDataValueOr(termsViewModel.fifthTerm)
        }
        binding.chkPushTerm.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "MAKET").toTypedArray())
        }

        // 14세 미만
        binding.clCertChkTermArea.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "UND14").toTypedArray())
            // The under-14 choice exists only as the checkbox's checked state; no ViewModel field
            // or preference stores it.
            binding.chkUnderAge.isChecked = !binding.chkUnderAge.isChecked
        }
        binding.chkUnderAge.setOnSafeClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), "", *(codeList + "UND14").toTypedArray())
        }

        binding.confirm.setOnSafeClickListener(lifecycleScope) {
            // Smart-safe-pay and GPS are stored as booleans and event push as an Int through
            // booleanToInt, while personal-info provision is always stored as true.
            prefs["SPU_SMART_SAFE_PAY_AGREE"] = liveDataValueOr(termsViewModel.sixthTerm)
            prefs["SPU_PERSONAL_INFO_PROVISION_AGREE"] = true
            prefs["SPU_K_EVENT_PUSH_AGREE"] = liveDataValueOr(termsViewModel.fifthTerm).booleanToInt()
            prefs["SPU_K_GPS_AGREE"] = liveDataValueOr(termsViewModel.fourthTerm)

            analytics.sendEvent(requireContext(), "", *(codeList + "NEXT").toTypedArray())

            // The notice dialog is built inside the callback given to notifySuccess. Its message
            // starts with today's date from DateFormatter.formatNow, and the wording for agree or
            // refuse is picked from fifthTerm.
            mainViewModel.notifySuccess {
                CommonBottomDialog.create(
                    // The Java model takes its twelve values in order; the rest are its defaults.
                    model = CommonDialogModel(
                        "알림",
                        DateFormatter.formatNow("yyyy년 MM월 dd일 ") + "후후 이벤트/혜택 알림\n수신에 ${if (liveDataValueOr(termsViewModel.fifthTerm)) "동의" else "거부"}하셨습니다",
                        "이벤트/혜택 알림 수신 동의는\n설정 > 일반설정에서 변경할 수 있습니다.",
                        "", getString(R.string.confirm),
                        R.color.color_999999, R.color.popup_confirm_text, "",
                        R.color.color_797979, false, null, true,
                    ),
                    okCallback = {
                        navigateById(R.id.action_terms_fragment_to_email_fragment)
                    },
                ).apply {
                    // Not cancelable, so the dialog can only be closed with OK, which navigates to
                    // the email fragment. The tag is the binding's toString().
                    isCancelable = false
                    show(this@TermsFragment.parentFragmentManager, binding.toString())
                }
            }
        }
    }
}
