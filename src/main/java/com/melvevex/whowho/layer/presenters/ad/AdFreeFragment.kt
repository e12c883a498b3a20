package com.melvevex.whowho.layer.presenters.ad

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.analytics.InAppAnalytics
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.common.SubscriptionState
import com.melvevex.whowho.data.dto.CommonParam
import com.melvevex.whowho.data.dto.NotiInfoDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.WebViewData
import com.melvevex.whowho.dialog.AdFreeEventDialogFragment
import com.melvevex.whowho.extension.bindClick
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getDisplayDpiX
import com.melvevex.whowho.extension.getDisplayDpiY
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateToAction
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.inapp.AdFreeBillingImpl
import com.melvevex.whowho.inapp.InAppRepository
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AdFreeArgs
import one.adconnection.sdk.internal.SubscriptionBindingBase
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.WebViewArgs

@AndroidEntryPoint
class AdFreeFragment : one.adconnection.sdk.internal.HiltFragmentBase<SubscriptionBindingBase>() {

    @Inject
    lateinit var prefs: AppSharedPreferences
    @Inject
    lateinit var analytics: AnalyticsUtil

    override val layoutResource: Int = R.layout.fragment_ad_free

    private val args by navArgs<AdFreeArgs>()
    private val viewModel by viewModels<AdFreeViewModel>()

    /**
     * A null productIds gives an empty array. A non-null value is split on commas, and an empty
     * string yields one empty entry.
     */
    val baseIa by lazy {
        args.productIds?.split(",")?.toTypedArray() ?: emptyArray()
    }

    /**
     * Built once and reused. Its state callback goes to setPage, so billing results choose which
     * page is shown.
     */
    private val billingSystem by lazy {
        AdFreeBillingImpl(requireContext(), baseIa, ::setPage)
    }

    private fun showNextPurchaseTime() {
        binding.layoutSubscribed.tvNextPurchaseTime.text = billingSystem.nextPurchaseTime
    }

    private fun initSubscriptionButton() {
        // Country falls back to "82" and the ad id to an empty string when they are not stored.
        viewModel.requestNotiInfo(
            NotiInfoDTO(
                "SETTING_ADFREE",
                CommonParam(
                    Build.VERSION.RELEASE,
                    "L${WhoWhoApp.getInstance().getAppVersionName()}",
                    Build.MODEL,
                    prefs.get<String>("SPU_K_COUNTRY") ?: "82",
                    WhoWhoApp.getInstance().getDeviceId(),
                    "LG",
                    Utils.getNetworkName(),
                    WhoWhoApp.getInstance().getAppVersionCode(),
                    WhoWhoApp.getInstance().getScreenWidth(),
                    WhoWhoApp.getInstance().getScreenHeight(),
                    Utils.getTimeZoneId(),
                    WhoWhoApp.getInstance().getDisplayDpiX(),
                    WhoWhoApp.getInstance().getDisplayDpiY(),
                    prefs.get<String>("SPU_ADID") ?: "",
                )
            )
        )

        binding.layoutSubscribe.subscriptionButton.bindClick(lifecycleScope) {
            // The event arguments are the product ids followed by a fixed marker.
            analytics.logEvent(requireContext(), "", *(baseIa + "30RUN"))
            billingSystem.purchase(requireActivity())
        }
    }

    private fun showOfferPage() {
        binding.layoutSubscribe.root.isVisible = true
        binding.layoutSubscribed.root.isVisible = false
        binding.layoutStopped.root.isVisible = false

        initSubscriptionButton()
        initDescriptionVisibleButton()
        bindPurchaseDescription()
    }

    private fun showErrorPage() {
        // The offer and subscribed layouts are hidden so that only the stopped layout shows.
        binding.layoutSubscribe.root.isGone = true
        binding.layoutSubscribed.root.isGone = true
        binding.layoutStopped.root.isVisible = true
    }

    private fun observer() {
        // Null responses are ignored, so the notice texts keep their previous values.
        viewModel.notiInfo.observe(viewLifecycleOwner) {

            it?.let { notiInfoResponse ->
                binding.layoutSubscribe.tvNotiMessage.text = notiInfoResponse.notiText.adfreeText.message
                binding.layoutSubscribe.tvNotiButton.text = notiInfoResponse.notiText.adfreeBtn.message
            }
        }
    }

    /**
     * Switches to the main dispatcher before touching views, so the callback may arrive on any
     * thread. The title is reset on every state change. States other than the three listed leave
     * the page as it is.
     */
    private fun setPage(state: SubscriptionState) {
        CoroutineScope(Dispatchers.Main).launch {
            binding.layoutToolbar.tvTitle.text = requireContext().getString(R.string.inapp_title)
            when (state) {
                SubscriptionState.NONE -> showOfferPage()
                SubscriptionState.SUBSCRIPTION -> initDoneSubscriptionPage()
                SubscriptionState.STOP -> showErrorPage()
                else -> { }
            }
        }
    }

    private fun event() {
        binding.layoutToolbar.ivBack.bindClick(lifecycleScope) {
            requireActivity().onBackPressed()
        }
    }

    private fun bindPurchaseDescription() {
        binding.layoutSubscribe.tvPurchaseDescription.text = requireContext().getString(R.string.inapp_purchase_description)
    }

    private fun initDescriptionVisibleButton() {
        // Starts collapsed every time the offer page is shown.
        binding.layoutSubscribe.layoutDescription.isVisible = false
        binding.layoutSubscribe.cbDescription.isChecked = false

        binding.layoutSubscribe.bottomDetailContainer.bindClick(lifecycleScope) {
            // The checkbox is kept in step with the description's visibility. Analytics are sent
            // only when it opens.
            if (binding.layoutSubscribe.layoutDescription.isVisible == true) {
                binding.layoutSubscribe.layoutDescription.isVisible = false
                binding.layoutSubscribe.cbDescription.isChecked = false
            } else {
                InAppAnalytics.IA.CLICK_TERMS.sendAnalytics(requireContext())
                binding.layoutSubscribe.layoutDescription.isVisible = true
                binding.layoutSubscribe.cbDescription.isChecked = true
            }
        }
    }

    private fun initDoneSubscriptionPage() {
        binding.layoutSubscribe.root.isGone = true
        binding.layoutSubscribed.root.isVisible = true
        binding.layoutStopped.root.isGone = true

        // The analytics fire each time the subscribed page is entered, including on every state
        // callback that reports a subscription.
        InAppAnalytics.IA.DOING_SUBSCRIPTION.sendAnalytics(requireContext())
        analytics.logEvent(requireContext(), "", *(baseIa + "SUBOK"))

        (activity as? MainActivity)?.refreshAfterSubscription()

        showNextPurchaseTime()

        //광고제거 프로모션 공지 팝업
        if (RemoteConfigManager.getBoolean("isShowAdfreeEvent")) {
            // A missing date is stored as an empty string, so the check below treats it as "never
            // shown".
            val lastNoticeDate = prefs.get<String>("SPU_K_ADFREE_EVENT_NO_SHOW_DATE") ?: ""
            val lastNoticeDiffDay =Utils.getDaysSince(lastNoticeDate)
            // The promotion dialog shows when it has never been dismissed or when more than 7 days
            // have passed since the stored date.
            if (lastNoticeDate.isEmpty()
                || lastNoticeDiffDay > 7) {
                AdFreeEventDialogFragment.newInstance{
                    val isEvent = it.first
                    val msg = it.second
                    if (isEvent) {
                        analytics.logEvent(requireContext(), "", "ADFRE", "EVENT", "OK")
                        navigateToAction(
                            R.id.webview_fragment,
                            WebViewArgs(WebViewData(msg, 0)).toBundle()
                        )
                    } else {
                        // A non-event result with an empty message counts as a cancel. Any other
                        // message is shown as a toast instead.
                        if (msg.isEmpty()) {
                            analytics.logEvent(requireContext(), "", "ADFRE", "EVENT", "CANCL")
                        } else {
                            requireContext().showToast(msg, 0)
                        }
                    }
                }.also {
                    // Not cancelable, so the dialog closes only through one of its own results.
                    it.isCancelable = false
                }.show(childFragmentManager, tag.toString())
            }
        }
    }

    override fun initView() {
        InAppAnalytics.IA.ENTER_SUBSCRIPTION_PAGE.sendAnalytics(requireContext())

        setPage(InAppRepository.getSubscriptionState())

        // The callback is registered disabled, so it does not handle the back press until
        // something enables it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            navigateUp()
        }

        event()

        // Touching the lazy property creates the billing client here, so it starts when the view
        // is set up rather than on the first tap of the subscribe button.
        billingSystem
    }

    private fun navigateUp() {
        navigateBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observer()
    }
}
