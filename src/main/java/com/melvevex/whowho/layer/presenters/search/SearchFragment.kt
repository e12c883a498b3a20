/*
 * Runs a keyword search screen: saved search history while idle, local contact matches as the user
 * types, and paged server results once a search is submitted. Typing goes through textWatcher to
 * the view model's contact lookup, and submitting goes through search, startSearch and
 * requestSearch to requestSearchResults, which builds a SearchKeywordDTO from searchText, page,
 * the sort order and location. The view model's uiStateFlow and LiveData streams come back into
 * handleUiState and the observers in onViewCreated, which switch between the history, loading,
 * empty and result views and pick the list header from the type of list item. checkLocation walks
 * the consent, permission and device-setting checks, and requestLocation subscribes a
 * LocationResultCollector to EventBus pair events on a scope that lives until onDestroy. The
 * fields searchText, page and location are shared state that these paths write and read when each
 * request is built.
 */
package com.melvevex.whowho.layer.presenters.search

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.dto.SearchKeywordDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.data.vo.SearchListResponse
import com.melvevex.whowho.database.entities.SearchLog
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.dialog.DialogHelper
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.statics.StaticsUtil
import com.melvevex.whowho.util.GPSUtil
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.web.AppWebViewClient
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.WebViewBinding
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.AppWebChromeClient
import one.adconnection.sdk.internal.FragmentSearchBinding
import com.melvevex.whowho.util.EventBus
import one.adconnection.sdk.internal.DialUtil
import one.adconnection.sdk.internal.UiStateModel
import one.adconnection.sdk.internal.DeepLinkUrls
import one.adconnection.sdk.internal.DeepLinkUtil
import one.adconnection.sdk.internal.safeList
import one.adconnection.sdk.internal.safeValue
import one.adconnection.sdk.internal.safeString
import one.adconnection.sdk.internal.safeBoolean
import com.melvevex.whowho.extension.repeatOnStarted
import com.melvevex.whowho.extension.showMessage
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.extension.showInfo
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.navigateByDirections
import com.melvevex.whowho.extension.hasFineLocationPermission
import com.melvevex.whowho.extension.hasCoarseLocationPermission
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.setOnSafeClickListener

/**
 * Hilt injects the four lateinit fields below when the fragment attaches, so none of them may be
 * read before then.
 */
@AndroidEntryPoint
class SearchFragment :
    Hilt_SearchFragment<FragmentSearchBinding>() {
    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var statics: StaticsUtil

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var adapterRepository: AdapterRepository

    /**
     * This is a getter, so it reads layoutResId at call time, after the field initializers further
     * down have run.
     */
    override val layoutResource: Int get() = layoutResId

    override fun initListener() {
        with(binding) {
            // This pops the activity's support fragment manager stack, while the system back press
            // registered in onViewCreated goes through popBackStack2 instead.
            btnBack.setOnSafeClickListener(lifecycleScope) {
                activity?.supportFragmentManager?.popBackStack()
            }

            btnRecentAutoRecord.setOnSafeClickListener(lifecycleScope) {
                // Only the flag is toggled here; the searchLogFlagLiveDataView observer relabels
                // this button and persists the new value.
                this@SearchFragment.viewModel.toggleSearchLogFlag()
            }

            btnRecentClearAll.setOnSafeClickListener(lifecycleScope) {
                // The delete is followed by a reload of the history through getAllSearchLog, so
                // searchLogLiveDataView re-emits and its observer updates the list and the
                // clear-all colour.
                this@SearchFragment.viewModel.deleteAllSearchLog()
                refreshSearchList()
            }

            // The icon and the text label both run the same consent, permission and GPS checks in
            // checkLocation.
            iconUserLocationSearchHeader.setOnSafeClickListener(lifecycleScope) {
                checkLocation()
            }

            txtBtnUserLocationSearchHeader.setOnSafeClickListener(lifecycleScope) {
                checkLocation()
            }

            // setSortByDistance ignores a tap on the filter that is already selected, so a
            // repeated tap sends no event and starts no search.
            txtBtnFilterDistanceSearchHeader.setOnSafeClickListener(lifecycleScope) { setSortByDistance(true) }
            txtBtnFilterViewCountSearchHeader.setOnSafeClickListener(lifecycleScope) { setSortByDistance(false) }

            imgBtnMoveToTopDialerSearch.setOnSafeClickListener(lifecycleScope) {
                // Scrolls the result list, not the history list, back to its first item.
                rvSearch.smoothScrollToPosition(0)
            }
        }
    }

    override fun initView() {
        // setupSearchInput runs first so the search field has focus and its IME action before the
        // lists are wired.
        setupSearchInput(binding.etSearch)

        binding.rvSearch.adapter = searchAdapter
        setupScrollListener()

        binding.rvSearchLog.adapter = searchLogAdapter

        // A toast is shown only when neither fine nor coarse permission is granted; with either
        // one, requestLocation starts and picks its own GPSUtil call.
        if (!getSafeContext().hasFineLocationPermission() && !getSafeContext().hasCoarseLocationPermission()) {
            requireContext().showToast(getString(R.string.fail_location))
        } else {
            requestLocation()
        }

        // The saved history is loaded on every view setup, whatever the location outcome.
        refreshSearchList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope also stops the EventBus collector held in locationJob; the scope
        // follows the fragment, not its view, so it outlives a view recreation.
        scope.cancel()
    }

    override fun onPause() {
        super.onPause()
        // The watcher is attached only between onResume and onPause, so text set while paused does
        // not reset state or trigger a contact lookup.
        binding.etSearch.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()
        binding.etSearch.addTextChangedListener(textWatcher)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The UI state is bound once here; later changes reach the views through handleUiState in
        // the collector below.
        binding.setViewModel(viewModel)
        binding.setUiState(viewModel.uiStateFlow.value)

        // Handle back press at the fragment level
        val backPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    popBackStack2()
                }
            }
        // Add the callback to the fragment's view lifecycle
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // Logs a screen visit each time the view is created.
        analytics.sendEvent("검색")

        // UI 상태 수집
        repeatOnStarted {
            // repeatOnStarted restarts this collection whenever the fragment reaches STARTED
            // again, so handleUiState reapplies the latest state after returning.
            viewModel.uiStateFlow.collect { handleUiState(it) }
        }

        viewModel.searchListLiveDataView.observe(viewLifecycleOwner) {
            // Input stays enabled only while the result list is empty; any contact or server rows
            // disable it.
            viewModel.setInputEnabled(it.isEmpty())
            searchAdapter.submitList(it)

            if (it.isNotEmpty()) {
                // The header type follows the first row: a ContactData row gives the contact
                // header, a SearchListProfile row gives the server-search header, and anything
                // else or an empty list gives none.
                when {
                    it[0] is ContactData -> viewModel.setHeaderType(DialerSearchHeaderType.CONTACT_HEADER)
                    it[0] is SearchListResponse.SearchListProfile -> viewModel.setHeaderType(DialerSearchHeaderType.SEARCH_HEADER)
                    else -> viewModel.setHeaderType(DialerSearchHeaderType.NONE)
                }
            } else {
                viewModel.setHeaderType(DialerSearchHeaderType.NONE)
            }
        }

        viewModel.contactLiveDataView.observe(viewLifecycleOwner) {
            // Once a search is active and finished, later contact updates leave the progress
            // indicator alone; otherwise every contact emission turns it on.
            if (viewModel.uiStateFlow.value.isSearchActive &&
                viewModel.uiStateFlow.value.isSearchFinished
            ) {
                return@observe
            }
            viewModel.setProgressVisible(true)
        }

        viewModel.searchResultLiveDataView.observe(viewLifecycleOwner) {
            val contactData = viewModel.contactLiveDataView.value
            // Input is reconsidered only when the contact list is non-null and empty: a totalCount
            // of 5 disables input, and 0 enables it.
            if (contactData != null && contactData.isEmpty()) {
                val isFinalResult = (it.data.totalCount.safeString().toInt() > 0)
                viewModel.setInputEnabled(!isFinalResult)
            }

            // With zero results the empty message quotes the keyword; for "abc" the length is 3,
            // so the blue span covers indices 0 to 4, which is the opening quote plus the keyword.
            if (it.data.totalCount.safeString().toInt() <= 0) {
                val emptyString =
                    "'${binding.etSearch.text}'에 대한\n검색 결과가 없습니다."
                val spannableString = SpannableStringBuilder(emptyString)
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.dialer_item_part_color_blue,
                        ),
                    ),
                    0,
                    binding.etSearch.text.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                binding.txtSearchEmpty.text = spannableString
            }
        }

        // A true flag means auto-save is on, so the button offers to turn it off; the analytics
        // label sent matches the button text.
        viewModel.searchLogFlagLiveDataView.observe(viewLifecycleOwner) {
            if (it) {
                analytics.sendEvent(screenName, "자동저장끄기")
                binding.btnRecentAutoRecord.text = "자동저장 끄기"
            } else {
                analytics.sendEvent(screenName, "자동저장켜기")
                binding.btnRecentAutoRecord.text = "자동저장 켜기"
            }
            // search reads this same key with a default of true to decide whether to save the
            // keyword.
            prefs.set("serachLogFlag", it)
        }

        viewModel.searchLogLiveDataView.observe(viewLifecycleOwner) {
            searchLogAdapter.submitList(it)
            // While the history is shown, an emptied one shows the empty part, as handleUiState does.
            if (!viewModel.uiStateFlow.value.isLoading) {
                binding.emptyLayout.isVisible = it.isEmpty()
                binding.rvSearchLog.isVisible = it.isNotEmpty()
            }
            when (it.isEmpty()) {
                true -> {
                    binding.btnRecentClearAll.setTextColor(
                        requireContext().getColor(R.color.recent_clear_all_empty),
                    )
                }

                false -> {
                    binding.btnRecentClearAll.setTextColor(
                        requireContext().getColor(R.color.recent_clear_all_not_empty),
                    )
                }
            }
        }

        adapterRepository.toastData.observe(viewLifecycleOwner) {
            // The cast throws if the repository posts a null message.
            requireContext().showInfo(it as String)
        }
    }

    /**
     * Runs on the main dispatcher and is created lazily on the first requestLocation; only
     * onDestroy cancels it.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Holds the single active location collector so a new request can cancel the previous one.
     */
    private var locationJob: Job? = null

    // Index of the initial consonant of a Hangul syllable
    private fun getChosungIndex(c: Char): Int = (c.code - 0xAC00) / (21 * 28)

    /**
     * Scoped to this fragment, so both adapters and every observer share one view model instance.
     */
    internal val viewModel: SearchViewModel by viewModels()

    /**
     * Lazy, so it is built on first use in initView, after the injected adapterRepository is set.
     */
    private val searchAdapter: SearchAdapter by lazy {
        SearchAdapter(
            this,
            viewModel,
            adapterRepository,
            lifecycleScope,
        )
    }

    private val searchLogAdapter: SearchLogAdapter by lazy {
        // Tapping a history entry runs search with that keyword, which overrides searchText and
        // fills the field if it is blank.
        SearchLogAdapter(
            viewModel,
            lifecycleScope,
        ) { search(it) }
    }

    /**
     * type 3 (from search and setSortByDistance) restarts at page 1 with the list scrolled to the
     * top; type 4 asks for the next page.
     */
    private fun requestSearch(type: Int) {
        with(binding.etSearch) {
            clearFocus()
            val im: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hiding the keyboard uses the field's window token, so it must run while the field is
            // still attached.
            im.hideSoftInputFromWindow(windowToken, 0)
        }

        // Only sends analytics about the location permission and consent; it does not change the
        // request.
        trackLocationPermission()

        // 4: next page, otherwise a new search from the first page
        if (type == 4) {
            page++
        } else {
            binding.rvSearch.smoothScrollToPosition(0)
            page = 1
        }

        // page is read after the type branch, so the request always carries the page number just
        // set.
        requestSearchResults(page, getSortType())
    }

    /**
     * Milliseconds since the epoch as a decimal string, the form saveSearchLog stores.
     */
    private fun timestampNow() = Date().time.toString()

    /**
     * Read by startSearch for the consent check and by requestSearchResults for coordinates; null
     * counts as 0.0 latitude and longitude in startSearch.
     */
    internal var location: Location? = null

    private val layoutResId = R.layout.fragment_search

    /**
     * Written by textWatcher on each edit and by search when given text; null means no request is
     * built.
     */
    var searchText: String? = null

    /**
     * Starts at 1; requestSearch resets it to 1 for a new search and increments it for type 4.
     */
    private var page = 1

    /**
     * The server order code follows the current UI state, so a sort change must reach the view
     * model before startSearch runs.
     */
    private fun getSortType(): String =
        if (viewModel.uiStateFlow.value.isSortByDistance) {
            "DIS"
        } else {
            "RANK"
        }

    /**
     * 서버로 검색 요청을 전송합니다.
     *
     * @param page 페이지 번호
     * @param orderBy 거리순, 조회순
     */
    private fun requestSearchResults(
        page: Int,
        orderBy: String,
    ) {
        // Coordinates come from Utils.getLatLng, which receives location even when it is null.
        val p = Utils.getLatLng(location)
        // Called on every request, like search and startSearch, so the prefix stays hidden once a
        // search is under way.
        Utils.setPrefixHidden(binding.etSearch, true)

        // Without a searchText the DTO is null and the let below sends nothing, so the call is
        // silently skipped.
        val requestDto =
            searchText?.let {
                SearchKeywordDTO(
                    it,
                    "all",
                    page.toString(),
                    viewModel.getPageSize().toString(),
                    orderBy,
                    p.first.toString(),
                    p.second.toString(),
                    "O",
                )
            }
        requestDto?.let {
            viewModel.getSearchList(it)
        }
    }

    /**
     * Only reloads the history; searchLogLiveDataView's observer and handleUiState show the
     * result.
     */
    private fun refreshSearchList() {
        viewModel.getAllSearchLog()
    }

    /**
     * Reapplies every visibility from one state snapshot, so it can run on any emission without
     * depending on the previous one.
     */
    internal fun handleUiState(ss: UiStateModel) {
        logDebug("handleUiState: $ss")

        when (ss.isLoading) {
            true -> {
                // In this branch the history is reloaded from the database, while all three idle
                // panels are hidden.
                refreshSearchList()

                with(binding) {
                    loadingLayout.isVisible = false
                    emptyLayout.isVisible = false
                    rvSearchLog.isVisible = false
                    // Results show unless the state asks for the list to be hidden; then
                    // txtSearchEmpty may show instead, as set at the end.
                    rvSearch.isVisible = ss.isListHidden.not()
                }
            }

            false -> {
                with(binding) {
                    // With isLoading false, loadingLayout is shown and the result list hidden,
                    // while the history or empty panel is chosen from the current log.
                    loadingLayout.isVisible = true
                    this@SearchFragment.viewModel.searchLogLiveDataView.value.let {
                        if (it.isNullOrEmpty()) {
                            emptyLayout.isVisible = true
                            rvSearchLog.isVisible = false
                        } else {
                            emptyLayout.isVisible = false
                            rvSearchLog.isVisible = true
                        }
                    }
                    rvSearch.isVisible = false
                }
            }
        }

        when (ss.headerType) {
            DialerSearchHeaderType.NONE -> {
                with(binding) {
                    headerIndicator.isVisible = false
                    headerContainer.isVisible = false
                    searchHeader.isVisible = false
                    contactHeaderText.isVisible = false
                }
            }

            DialerSearchHeaderType.CONTACT_HEADER -> {
                with(binding) {
                    // INVISIBLE rather than GONE keeps the indicator's space, so the header does
                    // not shift when a search becomes active.
                    headerIndicator.visibility = if (ss.isSearchActive) View.VISIBLE else View.INVISIBLE
                    headerContainer.isVisible = true
                    searchHeader.isVisible = false
                    contactHeaderText.isVisible = true
                    // The count comes from the contact list, not the mixed result list; a null
                    // contact list shows 0.
                    val count = this@SearchFragment.viewModel.contactLiveDataView.value?.size ?: 0
                    contactHeaderText.text = "연락처($count)"
                }
            }

            DialerSearchHeaderType.SEARCH_HEADER -> {
                with(binding) {
                    headerIndicator.visibility = if (ss.isSearchActive) View.VISIBLE else View.INVISIBLE
                    headerContainer.isVisible = true
                    searchHeader.isVisible = true
                    contactHeaderText.isVisible = false
                }
            }

            else -> {}
        }

        // Exactly one of the two filter labels is selected at any time.
        binding.txtBtnFilterDistanceSearchHeader.isSelected = ss.isSortByDistance
        binding.txtBtnFilterViewCountSearchHeader.isSelected = ss.isSortByDistance.not()
        binding.imgBtnMoveToTopDialerSearch.isVisible = ss.isFabVisible
        // The empty-result text needs both an active search and a hidden list.
        binding.txtSearchEmpty.isVisible = ss.isSearchActive && ss.isListHidden

        // The included layout is hidden on every state change.
        binding.includeLayout.root.isVisible = false
    }

    private fun setupSearchInput(et: EditText) {
        with(et) {
            // Sets the keyboard's action key to search; the listener below reacts to that action
            // only.
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            requestFocus()
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    // search is called with no text, so it uses searchText as last set by
                    // textWatcher.
                    EditorInfo.IME_ACTION_SEARCH -> search()
                }
                // Returning true consumes every editor action, including ones other than search.
                true
            }
        }
        // Unlike the request paths, setup shows the prefix.
        Utils.setPrefixHidden(
            binding.etSearch,
            false,
        )
    }

    /**
     * Stores one history row; the caller passes a trimmed keyword and a timestampNow value.
     */
    private fun saveSearchLog(
        keyword: String,
        date: String,
    ) {
        val searchLog = SearchLog(keyword, date)
        viewModel.insertSearchLog(searchLog)
    }

    /**
     * Set on the first requestLocation and not cleared here, so every later checkLocation shows
     * the location_setting toast.
     */
    internal var locationRequested = false

    internal fun requestLocation() {
        // The placeholder text appears before any result arrives from the collector below.
        viewModel.setLocationText(SpannableStringBuilder.valueOf("위치 업데이트 중 입니다."))
        locationRequested = true

        // Each call cancels the earlier collector and starts a new one on the same scope.
        locationJob?.cancel()
        locationJob = scope.launch {
            // The collector gets this fragment and the coroutine scope, so it can update the
            // fragment and end its own collection.
            EventBus.subscribe<Pair<*, *>>().collect(LocationResultCollector(this@SearchFragment, this))
        }
        // With fine permission but not coarse, continuous updates are requested; every other case,
        // including both granted, asks for a single location.
        if (getSafeContext().hasFineLocationPermission() &&
            !getSafeContext().hasCoarseLocationPermission()
        ) {
            GPSUtil.requestLocationUpdate()
        } else {
            GPSUtil.requestLocation()
        }
    }

    private fun trackLocationPermission() {
        // The base USESC event goes out on every search request, before the permission outcome
        // event.
        analytics.logEvent(
            requireContext(),
            "SERCH",
            "USESC",
        )
        // ALLOW needs fine permission, location services on and the stored consent true; each
        // other combination logs DENY.
        if (requireContext().hasFineLocationPermission() && GPSUtil.isLocationEnabled()) {
            // 위치 동의
            val gpsAgree = prefs.get("SPU_K_GPS_AGREE", false)
            if (gpsAgree == true) {
                analytics.logEvent(
                    requireContext(),
                    "SERCH",
                    "USESC",
                    "LCPER",
                    "ALLOW",
                )
            } else {
                analytics.logEvent(
                    requireContext(),
                    "SERCH",
                    "USESC",
                    "LCPER",
                    "DENY",
                )
            }
        } else {
            analytics.logEvent(
                requireContext(),
                "SERCH",
                "USESC",
                "LCPER",
                "DENY",
            )
        }
    }

    val screenName = "검색"

    /**
     * Shows the location-use terms in a WebView inside a cancelable dialog whose confirm path asks
     * for location permission.
     */
    private fun startLocationPermission() {
        val inflater = LayoutInflater.from(requireContext())
        val dataBinding =
            DataBindingUtil.bind<WebViewBinding>(inflater.inflate(R.layout.location_permission_webview_layout, null))
        val webViewClient = AppWebViewClient(this)
        if (dataBinding?.webView != null) {
            dataBinding.webView.settings.javaScriptEnabled = true
            dataBinding.webView.settings.setSupportZoom(true) // 줌 사용 가능하게
            dataBinding.webView.settings.builtInZoomControls = true // 돋보기 표시
            dataBinding.webView.settings.displayZoomControls = true // 돋보기 버튼 표시
            dataBinding.webView.settings.textZoom = 100 // 텍스트 줌
            dataBinding.webView.settings.userAgentString = "Android"
            // Pages loaded in this WebView can call DialUtil's exposed methods through the
            // whowhoMethod JavaScript object.
            dataBinding.webView.addJavascriptInterface(DialUtil(), "whowhoMethod")
            dataBinding.webView.isVerticalScrollBarEnabled = false
            dataBinding.webView.isHorizontalScrollBarEnabled = false
            dataBinding.webView.webViewClient = webViewClient
            dataBinding.webView.webChromeClient =
                AppWebChromeClient { loading -> if (!loading) dataBinding.loadingBar.visibility = View.GONE }
            dataBinding.webView.loadUrl("https://www.terms-host.example/static/terms/location/location_use.html")
        }

        // One dialog callback is empty; the other casts the host activity to MainActivity to reach
        // its permissionHelper, so that cast throws under any other activity.
        val fragment =
            CustomDialogFragment.create(
                CustomDialogModel(
                    null,
                    null,
                    requireContext().getString(com.lorrera.sdk.R.string.cancel),
                    requireContext().getString(com.lorrera.sdk.R.string.ok),
                    null, 0, null, false, null, false, 1011, null,
                ),
                dataBinding?.root,
                { },
                { (requireActivity() as MainActivity).permissionHelper.requestLocationPermission() },
            )
        fragment.isCancelable = true
        // The fragment's own tag is converted to text, giving "null" when it has none.
        fragment.show(childFragmentManager, tag.toString())
    }

    /**
     * An empty text keeps the previous searchText, so the IME action reuses what the watcher last
     * stored.
     */
    internal fun search(text: String = "") {
        if (text.isNotEmpty()) searchText = text
        if (!searchText.isNullOrBlank()) {
            analytics.sendEvent(screenName, "검색액션", "검색어", searchText.toString())
            Utils.setPrefixHidden(binding.etSearch, true)
            with(binding.etSearch) {
                // Filling a blank field calls the attached watcher, which resets state and starts
                // a contact lookup for the same keyword.
                if (this.text.isNullOrBlank()) this.setText(searchText)
                showSoftInputOnFocus = true
            }

            // The flag defaults to true when unset, so the history records keywords until
            // auto-save is turned off.
            if (prefs.get("serachLogFlag", true) != false) {
                searchText?.let {
                    // The saved keyword is trimmed while searchText itself is not, so "  pizza "
                    // is stored as "pizza" but sent with its spaces.
                    saveSearchLog(it.trim(), timestampNow())
                    refreshSearchList()
                }
            }

            viewModel.setSearchActive(true)
            // Marks the search active before startSearch, which may still stop at the geo-guide
            // dialog without sending a request.
            startSearch(3)
        } else {
            requireContext().showMessage(getString(R.string.search_fail_word_plz), Toast.LENGTH_LONG)
        }
    }

    /**
     * Each edit clears the view model's search state and either empties the result list or starts
     * a local contact lookup.
     */
    private val textWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // not use
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // not use
            }

            override fun afterTextChanged(s: Editable?) {
                // An emptied field hides the header at once, before the result list is cleared
                // below.
                if (s != null && s.isEmpty()) {
                    viewModel.setHeaderType(DialerSearchHeaderType.NONE)
                }
                // Runs on every edit, so a submitted search is dropped as soon as the text
                // changes.
                viewModel.resetState()
                searchText = s.toString()
                s?.let { viewModel.onKeywordChanged(it) }
                if (s.isNullOrBlank()) {
                    // Posting an empty list goes through the searchListLiveDataView observer,
                    // which enables input and sets the header to NONE.
                    viewModel.searchListLiveDataView.postValue(listOf())
                } else {
                    viewModel.getContactData(searchText ?: return)
                }
            }
        }

    /**
     * Two separate controls follow scrolling: the FAB through the view model's isFabVisible and
     * layoutMoveToTop directly on the binding.
     */
    private fun setupScrollListener() {
        // 스크롤 이벤트
        binding.rvSearch.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // The FAB changes only away from both ends; at the top or bottom it keeps its
                    // last state, and in the middle it shows only while scrolling is idle.
                    val isScrolled = layoutManager.findFirstCompletelyVisibleItemPosition() != 0
                    val isBottom =
                        layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1

                    if (isScrolled && !isBottom) viewModel.setFabVisible(newState == RecyclerView.SCROLL_STATE_IDLE)
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The first partly visible row decides the header, so the header changes as a
                    // section boundary passes the top.
                    val index = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    val isScrolled =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() != 0

                    // Returns when the index is beyond the current list, as can happen while a new
                    // list is being submitted; NO_POSITION (-1) passes here and is caught next.
                    if (viewModel.searchListLiveDataView.value.safeList().size <= index) return

                    if (index != RecyclerView.NO_POSITION) {
                        if (viewModel.searchListLiveDataView.safeValue()!!.isNotEmpty()) {
                            when (viewModel.searchListLiveDataView.safeValue()!![index]) {
                                is ContactData -> viewModel.setHeaderType(DialerSearchHeaderType.CONTACT_HEADER)
                                is SearchListResponse.SearchListProfile -> viewModel.setHeaderType(DialerSearchHeaderType.SEARCH_HEADER)
                                else -> viewModel.setHeaderType(DialerSearchHeaderType.NONE)
                            }
                        } else {
                            viewModel.setHeaderType(DialerSearchHeaderType.NONE)
                        }
                    }

                    // Any position other than 0 for the first fully visible row, including -1 when
                    // no row fits completely, shows the move-to-top layout.
                    if (isScrolled) {
                        binding.layoutMoveToTop.visibility = View.VISIBLE
                    } else {
                        binding.layoutMoveToTop.visibility = View.GONE
                    }
                }
            },
        )
    }

    /**
     * A non-cancelable prompt shown when consent or coordinates are missing; only keep_on
     * continues the search, without location.
     */
    private fun showGeoGuideDialog(type: Int) {
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomAlertTheme)

        with(builder) {
            setCancelable(false)
            setMessage(R.string.geo_guide_dialog_message)
            // requestSearch receives the original type, so a more-results request still moves to
            // the next page.
            setPositiveButton(R.string.keep_on) { dialog, _ ->
                dialog.dismiss()
                requestSearch(type)
            }
            setNegativeButton(R.string.skip) { dialog, _ -> dialog.dismiss() }
        }

        builder.create().show()
    }

    // Highlights the part of searchedText that matches the keyword, also by initial consonants
    fun highlightMatches(searchedText: String): SpannableStringBuilder? {
        // With no searchText the method returns null before building anything; an empty searchText
        // also ends in null, since endIndex stays 1 and fails the size check.
        val searched = searchText ?: return null
        val spannableString = SpannableStringBuilder(searchedText)
        // Order matches Unicode's initial-consonant order, so getChosungIndex's result indexes
        // this list directly: '나' is 0xB098, giving (0xB098 - 0xAC00) / 588 = 2, which is 'ㄴ'.
        val chosung =
            listOf(
                'ㄱ',
                'ㄲ',
                'ㄴ',
                'ㄷ',
                'ㄸ',
                'ㄹ',
                'ㅁ',
                'ㅂ',
                'ㅃ',
                'ㅅ',
                'ㅆ',
                'ㅇ',
                'ㅈ',
                'ㅉ',
                'ㅊ',
                'ㅋ',
                'ㅌ',
                'ㅍ',
                'ㅎ',
            )

        val searchedTextArray = searchedText.toList()
        val searchedArray = searched.toList()

        // startIndex is set when the first keyword character matches at a text position, and
        // endIndex becomes the matched length from the second character onward, so a one-character
        // keyword keeps endIndex 1.
        var endIndex = 1
        var startIndex = -1

        // Tries each text position as a match start; e.g. text "홍길동" with keyword "길동" fails at 0
        // and matches at 1, giving startIndex 1 and endIndex 2.
        for (indexText in searchedTextArray.indices) {
            var lastConsonant = false
            for (indexSearch in searchedArray.indices) {
                val position = indexText + indexSearch
                if (position >= searchedTextArray.size) {
                    break
                }

                // An exact character match extends the run; otherwise the keyword character may
                // still match as an initial consonant below.
                if (searchedTextArray[position] == searchedArray[indexSearch]) {
                    if (startIndex != indexText) {
                        startIndex = indexText
                    } else {
                        endIndex = indexSearch + 1
                    }
                } else {
                    // A keyword character that is not an initial consonant cannot match a
                    // different character, so this start position fails.
                    if (!chosung.contains(searchedArray[indexSearch])) {
                        break
                    }
                    val c = searchedTextArray[position]
                    // The text character must be a complete Hangul syllable whose initial
                    // consonant equals the keyword's; e.g. keyword "ㄱㄷ" on "홍길동" rejects '홍'
                    // (initial 'ㅎ') and matches '길' and '동'.
                    if (c !in '가'..'힣' ||
                        chosung[getChosungIndex(searchedTextArray[position])] != searchedArray[indexSearch]
                    ) {
                        break
                    }
                    if (startIndex != indexText) {
                        startIndex = indexText
                    } else {
                        endIndex = indexSearch + 1
                    }
                }

                // Reaching the last keyword character means the whole keyword matched from this
                // start, which ends the outer loop.
                if (searchedArray.size == 1 || searchedArray.size - 1 == indexSearch) {
                    lastConsonant = true
                }
            }

            // Also stops once the keyword no longer fits in the text remaining after this start.
            if (searchedArray.size + indexText > searchedTextArray.size || lastConsonant) {
                break
            }
        }

        // A multi-character keyword must have matched all its characters, or nothing is
        // highlighted.
        if (searchedArray.size != 1 && endIndex != searchedArray.size) {
            return null
        }

        logDebug("start index :: $startIndex, last index :: $endIndex, searched str :: $searchedTextArray,\ninput str :: $searchedArray ")

        if (startIndex != -1) {
            // The span covers endIndex characters from startIndex; for the "홍길동" examples that is
            // indices 1 to 3.
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dialer_item_part_color_blue,
                    ),
                ),
                startIndex,
                endIndex + startIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        } else {
            return null
        }

        return spannableString
    }

    /**
     * Only a real change logs, updates the state and restarts the search from page 1 with the new
     * order.
     */
    fun setSortByDistance(isSortByDistance: Boolean) {
        if (viewModel.uiStateFlow.value.isSortByDistance != isSortByDistance) {
            if (isSortByDistance) {
                analytics.sendEvent(screenName, "검색액션", "거리순")
            } else {
                analytics.sendEvent(screenName, "검색액션", "조회순")
            }
            viewModel.setSortByDistance(isSortByDistance)
            startSearch(3)
        }
    }

    /**
     * Navigates by deep link built from DeepLinkUrls.dial for the given number.
     */
    fun navigateToDial(phoneNumber: String) {
        val direction = NavDeepLinkRequest.Builder.fromUri(Uri.parse(DeepLinkUrls.dial(phoneNumber))).build()
        navigateDeeplink(direction)
    }

    /**
     * Opens tab [index] of the main screen (the main_fragment deep link's "type" argument, as
     * MainFragment reads it: 0 home, 1 recent, 2 keypad, 3 contacts, 4 more).
     */
    fun navigateToTab(index: Int) {
        // appendQueryParameter encodes the index as a type query value, so index 2 adds type=2 to
        // the main link.
        val uri =
            Uri.parse(DeepLinkUtil.getMainLink()).buildUpon()
                .appendQueryParameter("type", index.toString())
                .build()
        navigateDeeplink(NavDeepLinkRequest.Builder.fromUri(uri).build())
    }

    /**
     * Logs the list-tap event before moving to the detail screen with the given poiId.
     */
    fun openPoiDetail(poiId: String) {
        analytics.logEvent(
            requireContext(),
            "SERCH",
            "LIST",
        )
        navigateByDirections(SearchFragmentDirections.factory.toSearchResultDetail(poiId))
    }

    /**
     * Type 4 logs the more-results event; all types then share the keyword and location checks.
     */
    fun startSearch(type: Int) {
        if (type == 4) {
            analytics.sendEvent(screenName, "검색액션", "더보기")
        }
        if (searchText.isNullOrEmpty()) {
            requireContext().showMessage(getString(R.string.search_fail_word_plz), Toast.LENGTH_LONG)
        } else {
            Utils.setPrefixHidden(binding.etSearch, true)
            val latitude = location?.latitude ?: 0.0
            val longitude = location?.longitude ?: 0.0
            val gpsAgree = prefs.get("SPU_K_GPS_AGREE", false).safeBoolean()
            // A server request goes out directly only with stored consent and both coordinates
            // above zero; a null location (0.0) or any negative coordinate goes through the
            // geo-guide dialog.
            if (gpsAgree && latitude > 0.0 && longitude > 0.0) {
                requestSearch(type)
            } else {
                showGeoGuideDialog(type)
            }
        }
    }

    /**
     * Checks run in order: stored consent, fine permission, device location setting; each failing
     * check shows its own prompt and returns.
     */
    fun checkLocation() {
        val gpsAgree = prefs.get("SPU_K_GPS_AGREE", false).safeBoolean()

        // Confirming the dialog stores consent and calls checkLocation again, which then passes
        // this check and continues to the permission step.
        if (!gpsAgree) {
            val dialog =
                DialogHelper.INSTANCE.createGpsDialog(requireContext(), null) {
                    prefs.set("SPU_K_GPS_AGREE", true)
                    checkLocation()
                }
            dialog.show()
            return
        }

        analytics.sendEvent(screenName, screenName, "검색액션", "내위치")
        statics.sendEvent(
            requireContext(),
            "후후114",
            "키패드 검색화면",
            "후후114 키패드 검색화면 현위치설정",
        )
        val gpsEnabled = GPSUtil.isLocationEnabled()
        // Coarse permission alone is not enough here; without fine permission the terms WebView
        // dialog is shown.
        if (!requireContext().hasFineLocationPermission()) {
            // 위치 권한이 없는 경우
            startLocationPermission()
            return
        }

        // With permission but location services off, the dialog's confirm opens the system
        // location settings screen.
        if (!gpsEnabled) {
            // GPS 설정 미동의 -> GPS 설정 변경 유도
            val dialog =
                DialogHelper.INSTANCE.createGpsDialog(getSafeContext(), null) {
                    startActivity(
                        Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                        ),
                    )
                }
            dialog.show()
            return
        }

        // 위치 정보 동의 및 앱내 사용 동의
        // refresh
        analytics.logEvent(
            requireContext(),
            "SERCH",
            "LCSET",
            "LCREF",
        )
        // The toast appears only if a location was requested before, for example by initView;
        // requestLocation then cancels and replaces the earlier collector.
        if (locationRequested) {
            requireContext().showToast(requireContext().getString(R.string.location_setting))
        }
        requestLocation()
    }
}
