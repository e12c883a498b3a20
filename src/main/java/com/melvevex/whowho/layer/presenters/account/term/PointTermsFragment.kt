/*
 * Shows a point-membership consent screen where taps on rows flip four consent flags held in
 * PointTermsViewModel, and each tap logs an analytics event built from a shared prefix list.
 * onViewCreated fills that prefix from the navigation argument and may jump straight to the
 * under-age SMS screen. Otherwise it calls super.onViewCreated, logs an entry event and sets up
 * the back-close dialog. initView binds the view model, mirrors the second flag into the
 * activity-scoped MainViewModel and wires the clicks. Confirm moves on to an SMS screen once the
 * first flag is set; cancel either resets stored point state and goes to the location screen, or
 * pops back.
 */
package com.melvevex.whowho.layer.presenters.account.term

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.NavPointGraphArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.JourneyType
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.navigateById
import com.melvevex.whowho.extension.navigateWithOptions
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.extension.setDebouncedClickListener
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.layer.presenters.main.MainViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.AgreeFragmentArgs
import one.adconnection.sdk.internal.PointTermsBinding
import one.adconnection.sdk.internal.SignLocationFragmentArgs
import one.adconnection.sdk.internal.WebViewFragmentArgs
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.liveDataValueOr

/**
 * Hilt injects the two lateinit fields when the fragment attaches, so they can be read from
 * onViewCreated on; the constructor passes "P4" and a one-element journey array to the base class.
 */
@AndroidEntryPoint
class PointTermsFragment : PointTermsFragmentBase(
    "P4", arrayOf(JourneyType.SIGNUP)
) {
    @Inject
    lateinit var prefs: AppSharedPreferences
    @Inject
    lateinit var analytics: AnalyticsUtil
    /**
     * Scoped to this fragment, so the consent flags live only as long as it does; mainViewModel is
     * shared with the host activity, which is how popupLiveData, securityLiveData and enabledFlag
     * reach other screens.
     */
    private val pointTermsViewModel: PointTermsViewModel by viewModels()
    private val mainViewModel : MainViewModel by activityViewModels()
    val navArgs: NavPointGraphArgs by navArgs()

    /**
     * Analytics prefix shared by every event sent here: the journey argument when it is non-empty,
     * then "POINT". With journey "X", the all-agree tap sends "X", "POINT", "ALLAG"; with a null
     * or empty journey it sends "POINT", "ALLAG".
     */
    private val terms = mutableListOf<String>()

    /**
     * Each handler appends its own code to a new list built from terms, so clicks never change the
     * prefix list itself.
     */
    private fun initClickEvents() = with(binding as PointTermsBinding) {
        clAllAgree.setDebouncedClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), null, *(terms + listOf("ALLAG")).toTypedArray())
            pointTermsViewModel.toggleAll()
        }
        clPointAllAgree.setDebouncedClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), null, *(terms + listOf("POALL")).toTypedArray())
            pointTermsViewModel.toggleFirstTerm()
        }
        // This row and its title below both toggle the third flag and log the same code, so either
        // tap has the same effect; the privacy row and its title do the same for the fourth flag.
        serviceTermsLayout.setDebouncedClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), null, *(terms + listOf("PSERV")).toTypedArray())
            pointTermsViewModel.toggleThirdTerm()
        }
        pointServiceTermTitle.setDebouncedClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), null, *(terms + listOf("PSERV")).toTypedArray())
            pointTermsViewModel.toggleThirdTerm()
        }
        privacyTermsLayout.setDebouncedClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), null, *(terms + listOf("PRIVT")).toTypedArray())
            pointTermsViewModel.toggleFourthTerm()
        }
        pointPrivacyTermTitle.setDebouncedClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), null, *(terms + listOf("PRIVT")).toTypedArray())
            pointTermsViewModel.toggleFourthTerm()
        }
        clMarketingAgree.setDebouncedClickListener(lifecycleScope) {
            analytics.sendEvent(requireContext(), null, *(terms + listOf("MAKET")).toTypedArray())
            pointTermsViewModel.toggleSecondTerm()
        }
        cancel.setDebouncedClickListener(lifecycleScope) {
            callback.remove()
            // The popup flag is set to false here and to true on confirm, so the activity-scoped
            // value records which way this screen was left.
            mainViewModel.popupLiveData.value = false
            analytics.sendEvent(requireContext(), null, *(terms + listOf("LATER")).toTypedArray())

            if((activity as MainActivity).isSignUpFlow().booleanOrDefault()) {
                // Drop the stored point membership state before moving on to the permission screens
                prefs.set("SPU_K_USER_DI_VALUE", "")
                prefs.set("SPU_K_USER_POINT_TODAY_EXCEED", "")
                prefs.set("SPU_K_USER_POINT_MARKETING_AGREE", false)
                prefs.set("SPU_K_USER_POINT_AGREE", false)

                // getBoolean throws if the stored value has another type; runCatching turns that
                // into null, which the branch below treats as no consent.
                runCatching {
                    prefs.getSharedPreferences().getBoolean("SPU_K_GPS_AGREE", false)
                }.getOrNull().let {
                    // Both branches go to the location screen (as the SMS check does when it is
                    // done) and only the isAgree flag differs, so it learns whether GPS consent
                    // was already given.
                    if (it ?: false) {
                        navigateWithOptions(
                            R.id.sign_location_fragment,
                            SignLocationFragmentArgs(
                                true
                            ).toBundle()
                        )
                    } else {
                        navigateWithOptions(
                            R.id.sign_location_fragment,
                            SignLocationFragmentArgs(
                                false
                            ).toBundle()
                        )
                    }
                }
            } else {
                // Outside the sign-up flow, cancel just returns to the previous screen and leaves
                // the stored prefs untouched.
                popBackStack2()
            }
        }
        pointInfo.setOnClickListener {
            analytics.sendEvent(requireContext(), null, *(terms + listOf("PTERM")).toTypedArray())
            navigateWithOptions(R.id.full_webview_fragment, WebViewFragmentArgs(
                "https://www.company.example/point/info/intro").toBundle())
        }
        // The three arrows open the agreement text for the given document key and, unlike the
        // checkbox rows, send no analytics event.
        pointPrivacyTermArrow.setDebouncedClickListener(lifecycleScope) {
            navigateWithOptions(R.id.agree_fragment, AgreeFragmentArgs(
                "POINT_PRIVACY", true, true).toBundle())
        }
        pointServiceTermArrow.setDebouncedClickListener(lifecycleScope) {
            navigateWithOptions(R.id.agree_fragment, AgreeFragmentArgs(
                "POINT_SERVICE", true, true).toBundle())
        }
        arrowMarketing.setDebouncedClickListener(lifecycleScope) {
            navigateWithOptions(R.id.agree_fragment, AgreeFragmentArgs(
                "POINT_MARKETING", true, true).toBundle())
        }
        // Expands or collapses the terms list and turns the arrow accordingly
        termsArrow.setDebouncedClickListener(lifecycleScope) {
            // rotation() sets an absolute angle, so taps alternate between 180 and 360 degrees,
            // each animated over 300 ms from the current angle.
            if(contentLayout.visibility == View.VISIBLE) {
                contentLayout.visibility = View.GONE
                termsArrow.animate().setDuration(300L).rotation(360f)
            } else {
                contentLayout.visibility = View.VISIBLE
                termsArrow.animate().setDuration(300L).rotation(180f)
            }
        }
        confirm.setOnClickListener {
            // While the first flag is off, the button only toggles it on, so leaving the screen
            // takes a second tap; the cast requires the LiveData to hold a Boolean.
            if(!(pointTermsViewModel.getFirstTerm().liveDataValueOr() as Boolean)) {
                pointTermsViewModel.toggleFirstTerm()
            } else {
                mainViewModel.popupLiveData.value = true
                callback.remove()
                analytics.sendEvent(requireContext(), null, *(terms + listOf("OK")).toTypedArray())
                // Same enabledFlag check as in onViewCreated: when it is set, the under-age SMS
                // screen is opened instead of the normal SMS input.
                if (mainViewModel.enabledFlag.liveDataValueOr()!!) {
                    navigateById(this@PointTermsFragment, R.id.sms_under_age_fragment)
                } else {
                    navigateById(this@PointTermsFragment, R.id.sms_input_fragment)
                }
            }
        }
    }

    private fun observeViewModel() {
        // Each change of the second flag, which the marketing row toggles, is copied into the
        // activity-scoped securityLiveData; observing with viewLifecycleOwner stops the copying
        // once the view is destroyed.
        pointTermsViewModel.getSecondTerm().observe(viewLifecycleOwner) {
            mainViewModel.securityLiveData.value = it as Boolean?
        }
    }

    /**
     * Gives the data-binding layout this fragment's view model, then connects the observer and the
     * click handlers.
     */
    override fun initView() {
        (binding as PointTermsBinding).viewModel = pointTermsViewModel
        observeViewModel()
        initClickEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs again whenever the view is recreated, for example after returning
        // from the back stack, so clearing first keeps the prefix from collecting duplicates.
        terms.clear()
        navArgs.userJourney?.let {
            if(it.isNotEmpty()) terms.add(it)
        }
        terms.add("POINT")

        // Returning before super.onViewCreated skips the super call, the entry event and
        // setBackCloseDialog when this screen is bypassed.
        if(mainViewModel.enabledFlag.liveDataValueOr()!!) {
            navigateById(this@PointTermsFragment, R.id.sms_under_age_fragment)
            return
        }

        super.onViewCreated(view, savedInstanceState)

        // Entry event carries only the prefix, for example "X", "POINT".
        analytics.sendEvent(requireContext(), null, *terms.toTypedArray())
        setBackCloseDialog()
    }

    override val layoutResource: Int get() = R.layout.fragment_point_terms
}
