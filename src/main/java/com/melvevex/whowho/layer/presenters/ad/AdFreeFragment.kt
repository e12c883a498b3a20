/*
 * Shows the ad-free subscription screen and switches it between an offer page, a subscribed page
 * and an error page according to a SubscriptionState. The first state is read from
 * InAppRepository.INSTANCE in initView, and later states come from the billing object, which calls
 * setPage back. The offer page asks the view model for notice info, and observer, registered in
 * onViewCreated, decodes the reply and replaces the subtitle and button texts. Purchases and the
 * next purchase time go through the lazily built billing object, which receives the product ids
 * parsed from the navigation arguments.
 */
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
import com.google.gson.Gson
import com.melvevex.whowho.data.dto.NotiInfoDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.NotiInfoResponse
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
import one.adconnection.sdk.internal.CommonParamFactory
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
     * Splits the comma-separated productIds argument, so "a,b" gives ["a", "b"]; a null argument
     * gives an empty array, while an empty string gives one empty element.
     */
    val baseIa by lazy {
        args.productIds?.split(",")?.toTypedArray() ?: emptyArray()
    }

    /**
     * Built on first use with setPage as its callback, so state changes reported by billing redraw
     * this screen.
     */
    private val billingSystem by lazy {
        AdFreeBillingImpl(requireContext(), baseIa, ::setPage)
    }

    /**
     * The header holding this text is visible only on the subscribed page.
     */
    private fun showNextPurchaseTime() {
        binding.headerView.nextPurchaseDateText.text = billingSystem.getNextPurchaseTime()
    }

    /**
     * Each time the offer page is shown, this sends a new notice request keyed "SETTING_ADFREE"
     * and binds the click again; the reply arrives through notiInfoLiveData in observer.
     */
    private fun initSubscriptionButton() {
        viewModel.fetchNotiInfo(
            NotiInfoDTO(
                "SETTING_ADFREE",
                // The common request part every other request sends (it also falls back to an empty
                // country and ad id when they are not stored).
                CommonParamFactory.createCommonParam(prefs)
            )
        )

        binding.bodyView.actionText.bindClick(lifecycleScope) {
            // The spread passes every product id followed by "30RUN" as the event's varargs, so
            // ids ["a", "b"] log "a", "b", "30RUN".
            analytics.logEvent(requireContext(), "", *(baseIa + "30RUN"))
            billingSystem.purchase(requireActivity())
        }
    }

    /**
     * The offer page shows only the body view, then wires its button, terms toggle and
     * description.
     */
    private fun showOfferPage() {
        binding.bodyView.root.isVisible = true
        binding.headerView.root.isVisible = false
        binding.actionsView.root.isVisible = false

        initSubscriptionButton()
        initDescriptionVisibleButton()
        bindPurchaseDescription()
    }

    /**
     * The error page hides the body and header and shows only the actions view.
     */
    private fun showErrorPage() {
        binding.bodyView.root.isGone = true
        binding.headerView.root.isGone = true
        binding.actionsView.root.isVisible = true
    }

    /**
     * Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
     */
    private fun observer() {
        viewModel.notiInfoLiveData.observe(viewLifecycleOwner) {
            // The view model keeps the answer as JSON text; it is read as NotiInfoResponse the way
            // NotiInfoCollector reads it (ret "0" only), and any other answer keeps the texts.
            it?.let { json -> runCatching { Gson().fromJson(json, NotiInfoResponse::class.java) }.getOrNull() }
                ?.takeIf { response -> response.ret == "0" }
                ?.let { notiInfoResponse ->
                // The button's own label is the server's button text.
                binding.bodyView.subtitleText.text = notiInfoResponse.notiText.adfreeText.message
                binding.bodyView.actionText.text = notiInfoResponse.notiText.adfreeBtn.message
            }
        }
    }

    /**
     * The switch runs on the main dispatcher whatever thread calls it, including the billing
     * callback. The footer title is set for every state, and any state other than the three listed
     * leaves the page unchanged.
     */
    private fun setPage(state: SubscriptionState) {
        CoroutineScope(Dispatchers.Main).launch {
            binding.footerView.title.text = requireContext().getString(R.string.inapp_title)
            when (state) {
                SubscriptionState.NONE -> showOfferPage()
                SubscriptionState.SUBSCRIPTION -> initDoneSubscriptionPage()
                SubscriptionState.STOP -> showErrorPage()
                else -> { }
            }
        }
    }

    private fun event() {
        binding.footerView.bankList.bindClick(lifecycleScope) {
            // This goes through the activity's back handling; the callback added in initView is
            // registered disabled, so it does not take this press.
            requireActivity().onBackPressed()
        }
    }

    private fun bindPurchaseDescription() {
        binding.bodyView.hintText.text = requireContext().getString(R.string.inapp_purchase_description)
    }

    private fun initDescriptionVisibleButton() {
        // Starts collapsed every time the offer page is shown. The offer page's binding has
        // generic view names: the expandable terms are footerContainer with the checkbox
        // selectCheckBox, opened by moreContainer (the row with moreText and arrowIcon).
        binding.bodyView.footerContainer.isVisible = false
        binding.bodyView.selectCheckBox.isChecked = false

        // Toggles the terms panel, keeping the checkbox in step with it: opening sends CLICK_TERMS
        // and checks the box, closing hides the panel and unchecks it.
        binding.bodyView.moreContainer.bindClick(lifecycleScope) {
            if (binding.bodyView.footerContainer.isVisible == true) {
                binding.bodyView.footerContainer.isVisible = false
                binding.bodyView.selectCheckBox.isChecked = false
            } else {
                InAppAnalytics.IA.CLICK_TERMS.sendAnalytics(requireContext())
                binding.bodyView.footerContainer.isVisible = true
                binding.bodyView.selectCheckBox.isChecked = true
            }
        }
    }

    /**
     * The subscribed page shows only the header, logs the product ids plus "SUBOK", asks the host
     * to refresh if it is a MainActivity, then fills in the next purchase time.
     */
    private fun initDoneSubscriptionPage() {
        binding.bodyView.root.isGone = true
        binding.headerView.root.isVisible = true
        binding.actionsView.root.isGone = true

        InAppAnalytics.IA.DOING_SUBSCRIPTION.sendAnalytics(requireContext())
        analytics.logEvent(requireContext(), "", *(baseIa + "SUBOK"))

        (activity as? MainActivity)?.refreshAfterSubscription()

        showNextPurchaseTime()

        //광고제거 프로모션 공지 팝업
        if (RemoteConfigManager.getBoolean("isShowAdfreeEvent")) {
            // A missing key gives "", which counts as never shown. Otherwise the dialog appears
            // only when more than 7 days have passed, so a date 8 days back shows it and one 7
            // days back does not.
            val lastNoticeDate = prefs.get<String>("SPU_K_ADFREE_EVENT_NO_SHOW_DATE") ?: ""
            val lastNoticeDiffDay =Utils.getDaysSince(lastNoticeDate)
            if (lastNoticeDate.isEmpty()
                || lastNoticeDiffDay > 7) {
                // The callback gets a pair. When first is true, it logs OK and opens the web view
                // with second as its data. When first is false, an empty second logs CANCL and any
                // other text is shown as a toast.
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
                        if (msg.isEmpty()) {
                            analytics.logEvent(requireContext(), "", "ADFRE", "EVENT", "CANCL")
                        } else {
                            requireContext().showToast(msg, 0)
                        }
                    }
                }.also {
                    // Not cancelable, so the dialog closes only through its own controls.
                    it.isCancelable = false
                }.show(childFragmentManager, tag.toString())
            }
        }
    }

    /**
     * Sends the entry analytics, draws the page from the repository's current state, registers the
     * back callback, wires the footer and creates the billing object.
     */
    override fun initView() {
        InAppAnalytics.IA.ENTER_SUBSCRIPTION_PAGE.sendAnalytics(requireContext())

        setPage(InAppRepository.INSTANCE.subscriptionState)

        // Registered with enabled set to false, so it takes no back presses until its isEnabled is
        // set; it is tied to the view lifecycle and removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            navigateUp()
        }

        event()

        // Reading the lazy property creates the billing object here rather than at the first
        // purchase.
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
