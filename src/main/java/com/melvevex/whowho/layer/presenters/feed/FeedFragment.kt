/*
 * Shows a paged feed in a swipe-to-refresh RecyclerView, loading pages through FeedViewModel and
 * handing each result to FeedAdapter. Every load goes through requestFeed, which builds a FeedDTO
 * from the stored user id and the device phone number, both passed through encryptString. The
 * scroll listener asks for later pages, while swipes, EventBus messages, adapter refresh requests
 * and unblock results reload page 1. View-bound LiveData is observed with viewLifecycleOwner, but
 * EventBus collection runs in a Main-thread scope started in onCreate and cancelled in onDestroy.
 */
package com.melvevex.whowho.layer.presenters.feed

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.BlockedNumberContract
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvevex.whowho.analytics.FeedAnalytics
import com.melvevex.whowho.data.dto.FeedDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.HtmlDialogFragment
import com.melvevex.whowho.dialog.HtmlDialogModel
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDeviceInfo
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.navigateBack as navigateBackFragment
import com.melvevex.whowho.extension.onClickDebounced
import com.melvevex.whowho.extension.showMessage
import com.melvevex.whowho.extension.showSnackbar
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.layer.presenters.report.ReportViewModel
import com.whox2.lguplus.R
import com.lorrera.sdk.R as LorreraR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AdapterRepository
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.ContactDataUseCase
import com.melvevex.whowho.util.EventBus
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.extension.getUserPhoneNumber
import one.adconnection.sdk.internal.FeedFragmentBindingBase
import one.adconnection.sdk.internal.PagingScrollListener
import splitties.toast.toast

@AndroidEntryPoint
class FeedFragment : Hilt_FeedFragment<FeedFragmentBindingBase>() {
    override val layoutResource: Int = R.layout.fragment_feed

    internal val feedViewModel: FeedViewModel by viewModels()
    internal val reportViewModel: ReportViewModel by viewModels()
    /**
     * Lives from onCreate to onDestroy, independent of the view lifecycle, so its collectors
     * outlast view recreation; onDestroy cancels it.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Lazy because it reads binding.recyclerView's layout manager, which only exists once the
     * binding is inflated; initView is the first place it is touched. Pages the listener reports
     * are loaded without the full loading view.
     */
    private val pagingRecyclerViewCallback: PagingScrollListener by lazy {
        PagingScrollListener(
            binding.recyclerView.layoutManager as LinearLayoutManager,
            5
        ) { page ->
            requestFeed(page, false)
        }
    }

    /**
     * Lazy so adapterRepository has already been injected when initView first builds the adapter.
     */
    private val feedAdapter: FeedAdapter by lazy {
        FeedAdapter(adapterRepository, lifecycleScope)
    }

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase

    @Inject
    lateinit var contactDataUseCase: ContactDataUseCase

    @Inject
    lateinit var adapterRepository: AdapterRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any message on the bus, whatever its type, reloads page 1 with the loading view.
        scope.launch {
            EventBus.subscribe<Any>().collect {
                requestFeed(1, true)
            }
        }
        // The keyed messages of the feed (read reports, block and unblock requests, number detail
        // links) are handled by PairEventCollector; other messages are skipped by PairOnlyFlow.
        scope.launch {
            PairOnlyFlow(EventBus.events).collect(PairEventCollector(this@FeedFragment))
        }
    }

    override fun initView() {
        FeedAnalytics.IA.VIEW_FEED.sendAnalytics(requireContext()) // 피드 sc 랜딩시 로깅

        // 시스템 뒤로가기 버튼 처리
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }

        // The login banner appears only when Utils.isLoggedIn reports no logged-in user.
        binding.loginBanner.visibility = if (Utils.isLoggedIn(requireContext())) View.GONE else View.VISIBLE
        binding.layoutToolbar.title.text = requireContext().getString(R.string.feed_title)

        with(binding.recyclerView) {
            adapter = feedAdapter
            addOnScrollListener(pagingRecyclerViewCallback)
            setHasFixedSize(true)
        }

        requestFeed(1, true)
    }

    override fun initListener() {
        with(binding) {
            // Goes through the dispatcher rather than navigating directly, so the back callback
            // registered in initView handles it the same way as the system back button.
            layoutToolbar.bankList.onClickDebounced(lifecycleScope) { requireActivity().onBackPressedDispatcher.onBackPressed() }

            loginBanner.onClickDebounced(lifecycleScope) {
                FeedAnalytics.IA.CLICK_FEED_NOUSER_LOGIN.sendAnalytics(
                    requireContext(),
                )

                val deeplinkRequest = NavDeepLinkRequest.Builder
                    .fromUri(Uri.parse("whowho-ktcs://fragment_email"))
                    .build()

                navigateDeeplink(deeplinkRequest)
            }

            closeBtn.onClickDebounced(lifecycleScope) {
                FeedAnalytics.IA.CLICK_FEED_NOUSER_DELETE.sendAnalytics(requireContext())
                // Dismissing the banner clears the session as well as hiding the banner (the banner
                // only shows while no user id is stored).
                prefs.remove("SPU_K_USER_ID")
                loginBanner.visibility = View.GONE
            }

            // The spinner is cleared at once; feedListResult clears it again when the reload
            // returns.
            lySwipe.setOnRefreshListener {
                lySwipe.isRefreshing = false
                requestFeed(1, true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = feedViewModel
        observer()

        // Only the values 8000 and 8010 get special handling, and both branches end in Unit. Any
        // other value passes through unchanged and is toasted only if it is a String, so an
        // unhandled Int such as 1 shows nothing.
        reportViewModel.unblockEvent.observe(viewLifecycleOwner, Observer {
            val message = when (it) {
                8000 -> {
                    requireContext().showMessage(
                        requireContext().getString(R.string.toast_blockatv_block_successed),
                        Toast.LENGTH_SHORT
                    )
                    requestFeed(1, true)
                    Unit
                }

                8010 -> {
                    // On API level Q or lower, when the current user cannot block numbers, the
                    // list reloads quietly and a non-cancelable HTML dialog explains the release.
                    // Otherwise a short toast is shown and page 1 reloads with the loading view.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && !BlockedNumberContract.canCurrentUserBlockNumbers(requireContext())) {
                        requestFeed(1, false)
                        val description = requireContext().getString(R.string.blockatv_release_block_number_description) +
                            "<br></br><br></br>" +
                            requireContext().getString(R.string.blockatv_release_block_number_description_number)
                        requireContext().getString(R.string.blockatv_release_block_number_success)
                        // Mask 52 leaves the cancel text empty and both colours at their defaults.
                        val dialog: DialogFragment = HtmlDialogFragment.create(
                            HtmlDialogModel(
                                requireContext().getString(R.string.blockatv_release_block_number_success),
                                description,
                                null,
                                requireContext().getString(LorreraR.string.ok),
                                0, 0, 52, null
                            ),
                            okCallback = { },
                        )
                        // With cancelling turned off, back presses and outside touches do not
                        // close the dialog; only its OK button does.
                        dialog.isCancelable = false
                        dialog.show(childFragmentManager, tag.toString())
                    } else {
                        requireContext().showMessage(
                            requireContext().getString(R.string.recentatv_block_unregist),
                            Toast.LENGTH_SHORT
                        )
                        requestFeed(1, true)
                    }
                    Unit
                }

                else -> it
            }
            if (message is String) {
                requireContext().toast(message)
            }
        })

        adapterRepository.messageData.observe(viewLifecycleOwner, Observer<Any?> {
            // The value 5103 shows a snackbar on the root view; a String is toasted; any other
            // value is ignored.
            val message = if (it == 5103) {
                view.showSnackbar(getString(R.string.feed_already_regist_spam))
                Unit
            } else {
                it
            }
            if (message is String) {
                requireContext().toast(message)
            }
        })

        // A refresh asked for by the list reloads the first page quietly.
        adapterRepository.refreshData.observe(viewLifecycleOwner, Observer<Any?> {
            // Passes false, so no loading view covers the list during this reload.
            lifecycleScope.launch { requestFeed(1, false) }
        })

        // A block asked for from a feed tag: not yet blocked numbers are confirmed in a dialog first.
        adapterRepository.formattedNumberData.observe(viewLifecycleOwner, Observer<Any?> {
            // Non-String values are dropped without showing a dialog.
            val phone = it as? String ?: return@Observer
            lifecycleScope.launch { showRegistSpamDialog(phone) }
        })

        feedViewModel.readCompleteResult.observe(viewLifecycleOwner, Observer { })
    }

    override fun onDestroy() {
        // Cancelling here stops the EventBus collectors started in onCreate, so they no longer
        // call requestFeed once the fragment is destroyed.
        scope.cancel()
        super.onDestroy()
    }

    private fun observer() {
        // Each result also stops the swipe spinner and hides the loading view, whichever of the
        // two started the request.
        feedViewModel.feedListResult.observe(viewLifecycleOwner, Observer { result ->
            binding.lySwipe.isRefreshing = false
            hideLoading()
            // A null page number in the result is treated as page 1.
            feedAdapter.updateFeeds(result.first ?: 1, result.second)
        })
    }

    private fun navigateBack() {
        this.navigateBackFragment()
    }

    /**
     * Only a first-page request with showLoadingView set shows the loading view; later pages never
     * do. The page number goes to getFeeds as its own argument and again inside the DTO as
     * pageNum, with the page size fixed at 20.
     */
    internal fun requestFeed(page: Int, showLoadingView: Boolean) {
        if (page == 1 && showLoadingView) {
            showLoading()
        }

        // Any exception while reading the preference becomes null, and a missing or failed id
        // becomes an empty string before encryption, so a request is still sent without a stored
        // user.
        val userId = runCatching { prefs.sharedPreferences.getString("SPU_K_USER_ID", null) }
            .getOrNull()
            .let { id -> id ?: "" }
        feedViewModel.getFeeds(
            page,
            FeedDTO(
                userId = userId.encryptString().toString(),
                userPh = requireContext().getUserPhoneNumber().encryptString().toString(),
                pageNum = page,
                PageSize = 20
            )
        )
    }

    companion object
}
