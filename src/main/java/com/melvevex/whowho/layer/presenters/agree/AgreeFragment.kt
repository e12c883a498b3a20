/*
 * Shows one terms document in a web view, with the document, the toolbar title and the button
 * label all chosen from the navigation arguments. initView sets the title, asks the view model for
 * the document URL and wires up back handling. observer, called from onViewCreated, loads each URL
 * the view model publishes into the web view. The agree button sends analytics only when needAgree
 * is set, but in every case it emits an AGREE_KEY pair with the type on the event bus and then
 * navigates back.
 */
package com.melvevex.whowho.layer.presenters.agree

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.setDebouncedClickListener
import com.melvevex.whowho.util.EventBus
import com.melvevex.whowho.web.AppWebViewClient
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AgreeFragmentArgs
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.FragmentAgreeBinding
import one.adconnection.sdk.internal.ProgressWebChromeClient

@AndroidEntryPoint
class AgreeFragment : Hilt_AgreeFragment<FragmentAgreeBinding>() {

    @Inject
    lateinit var analytics: AnalyticsUtil

    private val args: AgreeFragmentArgs by navArgs()

    private val viewModel: AgreeViewModel by viewModels()

    override val layoutResource: Int = R.layout.fragment_agree

    override fun initView() {
        // The args carry the term as its type (type); a term needs agreeing unless confirmed, so
        // isConfirmed below reads as !needAgree.
        binding.setTerm(args.type)
        binding.toolbar.title.text = getTermText()

        viewModel.fetchUrl(args.type)
        // The button reads OK when needAgree is false and Agree otherwise; both labels run the
        // same click handler below.
        binding.btnAgree.text =
            if (!args.needAgree) requireContext().getString(com.lorrera.sdk.R.string.ok) else requireContext().getString(R.string.agree)

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // system back sends the same BACK click event as the toolbar button and then leaves.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            analytics.sendClick(
                requireContext(),
                "",
                "MORE",
                "MYWHO",
                "SETPF",
                "PPPFL",
                "BACK"
            )
            navigateBack()
        }

        event()
    }

    private fun event() {
        // The toolbar button mirrors the system back handling above, with an identical analytics
        // event.
        binding.toolbar.bankList.setDebouncedClickListener(lifecycleScope) {
            analytics.sendClick(
                requireContext(),
                "",
                "MORE",
                "MYWHO",
                "SETPF",
                "PPPFL",
                "BACK"
            )
            navigateBack()
        }

        binding.btnAgree.setDebouncedClickListener(lifecycleScope) {
            if (args.needAgree) {
                analytics.sendClick(
                    requireContext(),
                    "",
                    "MORE",
                    "MYWHO",
                    "SETPF",
                    "PPPFL",
                    "AGREE"
                )
                // The KISA smishing term adds a second AGREE event under a different screen path
                // on top of the general one.
                if (args.type == "KISA_SMISHING_PRIVACY_OFFER") {
                    analytics.sendClick(
                        requireContext(),
                        "",
                        "RSMSD",
                        "PREDT",
                        "PDTPP",
                        "DTERM",
                        "AGREE"
                    )
                }
            }
            // Store which term was agreed to
            CoroutineScope(AppDispatchers.getMainImmediateScope()).launch {
                // The profile edit screen listens on the event bus for this pair.
                EventBus.emit("AGREE_KEY" to args.type)
            }
            // The emit is launched whether or not needAgree is set, so pressing OK on a term that
            // needs no agreement still posts AGREE_KEY; navigation back follows right after the
            // launch.
            navigateBack()
        }
    }

    // Title text shown for the given term type
    private fun getTermText(): String {
        // Types with no matching branch leave this empty, so the toolbar shows no title text.
        var title = ""

        when (args.type) {
            "POINT_SERVICE" -> title =
                requireContext().getString(R.string.service_terms_agree)

            "POINT_MARKETING" -> title =
                requireContext().getString(R.string.marketing_agree_term)

            "GOLD_NFT_SERVICE" -> title =
                requireContext().getString(R.string.nft_service_terms_agree)

            "KT_PRIVACY" -> title = requireContext().getString(R.string.kdeal_kt_privacy)
            "KT_MARKETING" -> title = requireContext().getString(R.string.kdeal_kt_marketing)

            "GOLD_NFT_PRIVACY" -> title =
                requireContext().getString(R.string.privacy_terms_agree)

            "PROFILE_PRIVACY_COLLECT", "POINT_PRIVACY", "EMAIL_PRIVACY_COLLECT", "SMISHING_TEXT_PRIVACY_COLLECT", "EMAIL_PRIVACY_COLLECT_FOR_INQUIRY" -> title =
                requireContext().getString(R.string.personal_service_term_agree)

            "PRIVACY_COLLECT" -> title = requireContext().getString(R.string.service_rule)
            "ANDROID_PRIVACY_3RD_PARTY" -> title =
                requireContext().getString(R.string.provide_personal_term)

            "VISIBLE_ARS" -> title = requireContext().getString(R.string.visible_call_term)

            "MARKETING_INFO_RECEIVE" -> title =
                requireContext().getString(R.string.push_rule)

            "SMARTSAFEPAY" -> title = getString(R.string.third_party_term)
            "P" -> title = requireContext().getString(R.string.service_process_rule)
            "G" -> title = requireContext().getString(R.string.location_rule)
            "S" -> title = requireContext().getString(R.string.service_term)

            "KISA_SMISHING_PRIVACY_OFFER" -> {
                // Computing the title for the KISA term has a side effect: it sends an event with
                // no action label each time getTermText runs.
                analytics.sendClick(
                    requireContext(),
                    "",
                    "RSMSD",
                    "PREDT",
                    "PDTPP",
                    "DTERM"
                )
                title = requireContext().getString(R.string.personal_service_term_agree)
            }
        }
        return title
    }

    private fun observer() {
        // One client instance is created per observer() call and reused for every URL loaded.
        val webViewClient: WebViewClient =
            AppWebViewClient(this)

        // Each published URL reconfigures the web view and loads the page; the observer follows
        // viewLifecycleOwner, so it is dropped along with the view.
        viewModel.urlLiveData.observe(viewLifecycleOwner) { url ->
            binding.webView.apply {
                // JavaScript is turned on for the loaded terms page, and textZoom is fixed at 100
                // percent.
                settings.javaScriptEnabled = true
                settings.textZoom = 100
                this.webViewClient = webViewClient
                isHorizontalScrollBarEnabled = false
                // Hide the progress indicator once loading has finished
                webChromeClient = ProgressWebChromeClient {
                    if (!it) {
                        binding.progressBar.visibility = View.GONE
                    }
                }
                loadUrl(url)
            }
            // Sends an event with the same path as the back and agree clicks but no action label,
            // once for each URL delivered.
            analytics.sendClick(
                requireContext(),
                "",
                "MORE",
                "MYWHO",
                "SETPF",
                "PPPFL"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observer()
    }
}
