/*
 * Drives the home screen: it binds four view models to the layout, fills the spam, banner, mvno
 * and news lists, and turns view-model events into analytics logs, animations, dialogs and
 * navigation. initView sets up the lists, routes the start path and the main popups, and listens
 * for address updates. onViewCreated registers the search, point and wallet observers. A search
 * goes through checkLocationPermission, which runs the agreement dialog, the device location check
 * and the permission web dialog as needed, then requestLocation loads a place and hands off to
 * submitSearch. The search mode lives in three flags on the shared search view model; those flags
 * are set by the mode buttons and read by the logging code and by submitSearch.
 */
package com.melvevex.whowho.layer.presenters.home

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvevex.whowho.NavGraphArgs
import com.melvevex.whowho.NavMainArgs
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.base.DividerItemDecorator
import com.melvevex.whowho.common.EventObserver
import com.melvevex.whowho.dialog.CommonDialogFragment
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.extension.hideKeyboard
import com.melvevex.whowho.extension.isLocationEnabled
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.moveLink
import com.melvevex.whowho.extension.navigateById
import com.melvevex.whowho.extension.navigateByDirections
import com.melvevex.whowho.extension.navigateWithOptions
import com.melvevex.whowho.extension.safeContext
import com.melvevex.whowho.extension.setClickAction
import com.melvevex.whowho.extension.showDurationToast
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.layer.presenters.main.MainViewModel
import com.melvevex.whowho.layer.presenters.point.PointListViewModel
import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel
import com.melvevex.whowho.util.GPSUtil
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.web.AppWebViewClient
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AdFreeDialog
import one.adconnection.sdk.internal.AgreeFragmentArgs
import one.adconnection.sdk.internal.AppDispatchers
import com.melvevex.whowho.util.EventBus as AppEventBus
import one.adconnection.sdk.internal.BannerViewPagerAdapter
import one.adconnection.sdk.internal.CommonDialogBindingBase
import one.adconnection.sdk.internal.DividerDecoration
import one.adconnection.sdk.internal.EventWebviewFragmentArgs
import one.adconnection.sdk.internal.FullWebviewFragmentArgs
import one.adconnection.sdk.internal.GpsAgreeDialog
import one.adconnection.sdk.internal.HomeJavascriptInterface
import one.adconnection.sdk.internal.HomeMainBinding
import one.adconnection.sdk.internal.LocationPermissionWebviewLayoutBinding
import one.adconnection.sdk.internal.MvnoListAdapter
import one.adconnection.sdk.internal.NewsListAdapter
import one.adconnection.sdk.internal.NoDynamicApplicationContextWebChromeClient
import one.adconnection.sdk.internal.PermissionFragmentArgs
import one.adconnection.sdk.internal.BottomSheetPointDialogBinding
import one.adconnection.sdk.internal.RealtimeSpamArgs
import one.adconnection.sdk.internal.SchemeFragmentArgs
import one.adconnection.sdk.internal.SpamRankAdapter
import one.adconnection.sdk.internal.appSharedPreferences
import one.adconnection.sdk.internal.orDefault
import one.adconnection.sdk.internal.requireValue
import one.adconnection.sdk.internal.setStepText
import one.adconnection.sdk.internal.valueOr

/**
 * Home screen fragment. Hilt injects its fields, so analyticsUtil is set before any of the
 * observers below can use it.
 */
@AndroidEntryPoint
class HomeFragment : one.adconnection.sdk.internal.HomeFragmentBase<HomeMainBinding>() {

    /**
     * Sends every click and label log on this screen. Many handlers pass the event's lists through
     * with the spread operator.
     */
    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * Layout that the base class inflates into binding.
     */
    override val layoutResource : Int = R.layout.fragment_home
    /**
     * Start-up arguments. Only the path is read, in initView, to choose the tab or the wallet
     * graph.
     */
    private val navMainArgsLazy by navArgs<NavMainArgs>()

    /**
     * Scoped to this fragment. It owns the list data, the point and wallet state, and most of the
     * click events observed here.
     */
    internal val homeViewModel: HomeViewModel by viewModels()
    /**
     * Scoped to the activity, so other screens of the same activity share this instance and its
     * popup queue.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val profileViewModel:ProfileViewModel by activityViewModels()
    // The result screen (fragment_home_search, in the same graph) reads the results from this one instance.
    private val homeSearchViewModel: HomeSearchViewModel by hiltNavGraphViewModels(R.id.nav_main)
    /**
     * Fragment-scoped. It is cleared each time the view is created.
     */
    private val pointListViewModel: PointListViewModel by viewModels()
    /**
     * Declared alongside navMainArgsLazy but not read in this file.
     */
    private val navGraphArgs by navArgs<NavGraphArgs>()
    /**
     * The point tip sheet currently shown, if any. tipEvent checks isShowing on it to avoid
     * stacking sheets, and pointHowToClick and logEvent dismiss it before they move on.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Keeps the GPS-tap flag across the agreement dialog, so its confirm button can pass the same
     * flag to startLocationPermission.
     */
    private var isGpsClickPending = false
    /**
     * The one collector of permission results. startLocationPermission cancels the previous job
     * before it starts a new one, so a grant never triggers requestLocation twice.
     */
    private var locationGrantJob: Job? = null

    /**
     * Wires the view models into the binding, then routes the start path. "/home" selects the my
     * tab and "/point" selects the point tab. "sell" opens the wallet graph. A null path or any
     * other path leaves the mode unchanged.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        Utils.setFullscreen(requireActivity())
        binding.apply {
            setHomeViewModel(this@HomeFragment.homeViewModel)
            setMainViewModel(this@HomeFragment.mainViewModel)
            setProfileViewModel(this@HomeFragment.profileViewModel)
            setHomeSearchViewModel(this@HomeFragment.homeSearchViewModel)
        }
        navMainArgsLazy.path?.let {path ->
            when (path) {
                "/home" -> {
                    homeViewModel.setMyTabMode(true)
                }
                "/point" -> homeViewModel.setMyTabMode(false)
                "sell" -> navigateById(R.id.nav_wallet_graph)
            }
        }

        binding.content.spamRank.apply {
            addItemDecoration(
                DividerItemDecorator(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.div_spam_rank
                    )!!
                )
            )
            // Each list gets its own adapter that is built on homeViewModel, so row clicks arrive
            // as homeViewModel events observed in onViewCreated.
            setHasFixedSize(true)
            adapter = SpamRankAdapter(homeViewModel)
        }


        binding.content.spamList.apply {
            setHasFixedSize(true)
            val mDividerDecoration = DividerDecoration(context, DividerDecoration.defaultOrientation())
            // A white divider between spam list rows.
            mDividerDecoration.setDividerColor(ContextCompat.getColor(binding.content.spamList.context, com.fennera.sdk.R.color.white))
            addItemDecoration(mDividerDecoration)

            adapter = SpamListAdapter(homeViewModel)
        }

        binding.content.bannerPager.apply {
            // With a limit of 1, one page on each side of the current page is kept laid out in the
            // banner and mvno pagers.
            offscreenPageLimit = 1
            adapter = BannerViewPagerAdapter(homeViewModel)
        }

        binding.content.mvnoPager.apply {
            offscreenPageLimit = 1
            adapter = MvnoListAdapter(homeViewModel)
        }

        binding.content.newsPager.apply {
            adapter = NewsListAdapter(homeViewModel)
        }

        // The pull-to-refresh spinner is cleared right after getData is called. It does not wait
        // for any result that the call may start.
        binding.refreshLayout.setOnRefreshListener {
            homeViewModel.getData()
            binding.refreshLayout.isRefreshing = false
        }

        // The first data load runs only when the host is MainActivity.
        if (activity is MainActivity) {
            homeViewModel.getData()
        }

        // 메인 팝업 처리 (노티, 보안, kdeal 동의 등)
        mainViewModel.kdealLiveData.observe(viewLifecycleOwner) {
            // NOTI and SECURITY popups open the same full web view with the popup item. KDEAL only
            // stores the current time. ACCESSIBILITY stores the time, marks the popup as shown and
            // opens the permission graph with false. ADDFREE shows its dialog. Any other type
            // opens the event web view with the four item lists, but only when memoItems is not
            // empty.
            when(it.popupType) {
                MainViewModel.MainPopupType.NOTI -> {
                    navigateByDirections(
                        R.id.full_webview_fragment,
                        FullWebviewFragmentArgs(it.popupItem).toBundle())
                }
                MainViewModel.MainPopupType.SECURITY -> {
                    navigateByDirections(
                        R.id.full_webview_fragment,
                        FullWebviewFragmentArgs(it.popupItem).toBundle())
                }
                MainViewModel.MainPopupType.KDEAL -> {
                    appSharedPreferences().set("SPU_KDEAL_AGREE_POPUP_SAVED_TIME", System.currentTimeMillis())
                }
                MainViewModel.MainPopupType.ACCESSIBILITY -> {
                    appSharedPreferences().set("SPU_ACCESSIBILITY_POPUP_TIME", System.currentTimeMillis())
                    mainViewModel.setAccessibilityPopupShown(true)
                    navigateByDirections(R.id.nav_permission_graph, PermissionFragmentArgs(false).toBundle())
                }
                MainViewModel.MainPopupType.ADDFREE -> {
                    AdFreeDialog.show(this)
                }
                else -> {
                    mainViewModel.memoItems.apply {
                        if(isNotEmpty()) {
                            navigateWithOptions(
                                R.id.event_webview_fragment,
                                EventWebviewFragmentArgs(toTypedArray(), mainViewModel.securityItems.toTypedArray(), mainViewModel.notiItems.toIntArray(), mainViewModel.eventItems.toIntArray()).toBundle(),
                                NavOptions.Builder().build()
                            )
                        }
                    }
                }
            }
        }

        // Runs after the observer above is registered, so each popup chosen here reaches the when
        // block.
        mainViewModel.checkMainPopup()

        // Handles a stored scheme URL only when it is not blank and is not the literal text
        // "null".
        mainViewModel.defaultBrowserEvent.observe(viewLifecycleOwner, EventObserver { _ ->
            mainViewModel.getSchemeUrl()?.let {
                if(it.isNotBlank() && it != "null" ) mainViewModel.handleSchemeUrl(it)
            }
        })
        connectionMessage() // WhoWho Connect 홍보문구 시작
        // 위치 주소 갱신 이벤트 수신
        lifecycleScope.launch(AppDispatchers.getDefaultDispatcher()) {
            // Each address published on the event bus replaces the location label text in the
            // search box, on the main thread that owns the view.
            AppEventBus.subscribe<String>().collect { address ->
                launch(AppDispatchers.getMainImmediateScope()) { binding.content.search.updateText.text = address }
            }
        }
        // Location setup starts here. requestLocation later calls GPSUtil.requestLocationUpdate.
        GPSUtil.initLocation()
    }

    /**
     * Sets the stepped connection text in the point section. Its balloon is later faded in and out
     * by isWalletConnectInfoVisible.
     */
    private fun connectionMessage() {
        binding.point.connection.tvStepConnectionMessage.setStepText(getString(R.string.point_step_2_information))
    }

    /**
     * Tells the view model that the screen is paused. onResume clears the flag and then refreshes
     * state and points.
     */
    override fun onPause() {
        super.onPause()
        homeViewModel.setPaused(true)
    }

    override fun onResume() {
        super.onResume()
        // Every resume also reloads point data, so the points stay current after returning from
        // the wallet or web screens.
        logDebug(":::: 앱 아이콘의 변경 , homeFragment Resume call", "modeFlowStart")
        homeViewModel.setPaused(false)
        homeViewModel.refreshState()
        homeViewModel.getPointData()
    }


    /**
     * Registers every observer that the view lifetime needs. All of them use viewLifecycleOwner,
     * so they stop when the view is destroyed.
     */
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // clear pointListViewModel
        pointListViewModel.clear()

        // Each mode button sets exactly one of the three search flags to true and clears the
        // keyword. The number button sets isLoading, the shop button sets isLowerCaseSearch, and
        // the url button sets useWhowhoSearch.
        binding.content.search.numberSearch.setClickAction(lifecycleScope) {
            homeSearchViewModel.isLoading.value = true
            homeSearchViewModel.isLowerCaseSearch.value = false
            homeSearchViewModel.useWhowhoSearch.value = false
            homeSearchViewModel.keyword.value = ""

        }

        binding.content.search.shopSearch.setClickAction(lifecycleScope) {
            homeSearchViewModel.isLoading.value = false
            homeSearchViewModel.isLowerCaseSearch.value = true
            homeSearchViewModel.useWhowhoSearch.value = false
            homeSearchViewModel.keyword.value = ""
        }

        binding.content.search.urlSearch.setClickAction(lifecycleScope) {
            homeSearchViewModel.isLoading.value = false
            homeSearchViewModel.isLowerCaseSearch.value = false
            homeSearchViewModel.useWhowhoSearch.value = true
            homeSearchViewModel.keyword.value = ""

        }
        // The search IME action hides the keyboard and starts the location and search flow. The
        // listener returns true for every action, so the IME gets no default handling, and a log
        // is sent for any action.
        binding.content.search.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                WhoWhoApp.getInstance().hideKeyboard(view)
                checkLocationPermission()
            }

            // The mode label is chosen by the flags in order. isLoading true gives "NUMB".
            // Otherwise isLowerCaseSearch true gives "NAME", and anything else gives "URL". A
            // missing value counts as false.
            val mode = if (homeSearchViewModel.isLoading.requireValue(false)) {
                "NUMB"
            } else {
                if (homeSearchViewModel.isLowerCaseSearch.requireValue(false)) "NAME"
                else "URL"
            }

            analyticsUtil.sendSearchLog(
                "HOME",
                "MYT",
                mode,
                "SEARC"
            )
            true
        }

        // A refresh request logs the search with the same mode rule, then reruns the location and
        // search flow.
        homeSearchViewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver { _ ->
            analyticsUtil.sendSearchLog(
                "HOME",
                "MYT",
                if (homeSearchViewModel.isLoading.requireValue(false)) {
                    "NUMB"
                } else {
                    if (homeSearchViewModel.isLowerCaseSearch.requireValue(false)) "NAME"
                    else "URL"
                },
                "SEARC")
            checkLocationPermission()
        })

        // The GPS button first checks that the device GPS provider is on. If it is, the location
        // flow runs with isGpsClick true, which only refreshes the place and does not search.
        binding.content.search.gps.setClickAction(lifecycleScope) {
            if (WhoWhoApp.getInstance().getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER).orDefault()) {
                checkLocationPermission(true)
            } else {
                "휴대폰의 위치서비스를 먼저 활성화 해주세요".showToast()
            }

        }

        // The search outcome arrives here. True clears the keyword and opens the result screen.
        // False shows a dialog that cannot be dismissed by tapping outside or pressing back, and
        // it names the keyword that found nothing.
        homeSearchViewModel.smishingEvent.observe(viewLifecycleOwner, EventObserver {
            hideLoading()
            if(it) {
                homeSearchViewModel.keyword.value = ""
                navigateById(R.id.fragment_home_search)
            } else {
                val dialog = CommonDialogFragment.create(
                    // The Java model takes its twelve values in order; the rest are its defaults.
                    model = CommonDialogModel(
                        "검색 결과",
                        "${homeSearchViewModel.keyword.valueOr()}에 대한  검색 결과가 없습니다",
                        "", "", getString(R.string.confirm),
                        R.color.color_999999, R.color.popup_confirm_text, "",
                        R.color.color_797979, false, null, true,
                    )
                )
                dialog.isCancelable = false
                dialog.show(childFragmentManager, this.toString())
            }
        })

        // The tip fades in over 600 ms, and its end starts the fade-out. That fade-out waits 3000
        // ms and runs 600 ms, so the tip is set to GONE about 4.2 s after it appears.
        homeViewModel.showSpamReportTip.observe(viewLifecycleOwner) {
            analyticsUtil.sendClickLog("", "HOME", "MYT", "SPRPT", "TIP")
            val tipLayout = binding.content.tipLayout
            val tipShowAnim = AlphaAnimation(0f, 1f).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 600           // 0.6초 동안 애니메이션 실행
            }
            val tipHideAnim = AlphaAnimation(1f, 0f).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 600        // 0.6초 동안 애니메이션 실행
                startOffset = 3000 // 3초 후에 사라짐
            }
            tipShowAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    tipLayout.startAnimation(tipHideAnim)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            tipHideAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    tipLayout.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            tipLayout.startAnimation(tipShowAnim)
            // It is made visible in the same pass as the fade-in starts, so it appears from alpha
            // 0.
            tipLayout.visibility = View.VISIBLE
        }

        // The spam ranking screen is reached through router_fragment, with the realtime spam
        // destination id as its argument.
        homeViewModel.spamMoreClickEvent.observe(viewLifecycleOwner) {
            analyticsUtil.sendLabelLog("홈", "스팸랭킹")
            analyticsUtil.sendClickLog("", "HOME", "MYT", "RSPAM")
            navigateByDirections(
                R.id.router_fragment,
                RealtimeSpamArgs(R.id.fragment_realtime_spam).toBundle()
            )
        }

        homeViewModel.bannerClickEvent.observe(viewLifecycleOwner) {
            analyticsUtil.sendClickLog("", "HOME", "MYT", "BBN")
            analyticsUtil.sendLabelLog("홈", "배너", it.title)
            // Banner and mvno items carry an action type along with the link, while news and
            // notice items pass only the link to moveLink.
            moveLink(it.actionType, it.linkUrl)
        }

        homeViewModel.mvnoClickEvent.observe(viewLifecycleOwner) {
            analyticsUtil.sendClickLog("", "HOME", "MBTN")
            moveLink(it.actionType, it.linkUrl)
        }

        homeViewModel.newsClickEvent.observe(viewLifecycleOwner) {
            analyticsUtil.sendClickLog("", "HOME", "MYT", "NEWS")
            moveLink(linkUrl = it.linkUrl)
        }

        homeViewModel.noticeClickEvent.observe(viewLifecycleOwner) {
            analyticsUtil.sendClickLog("", "HOME", "MYT", "HNOT")
            moveLink(linkUrl = it.linkUrl)
        }

        // Any positive value is logged as "SMS". Zero or a negative value is logged as "CALL".
        homeViewModel.spamReportClick.observe(viewLifecycleOwner) {
            analyticsUtil.sendClickLog("", "HOME", "MYT", "SPRPT", if (it > 0) "SMS" else "CALL")
        }

        // Sets the grid column count of spam list from the size of mvno list: 1, 2 or 3 items give
        // that many columns, and 4 or more give 2. An empty list leaves the count as it is.
        homeViewModel.mvnoList.observe(viewLifecycleOwner) {

            if(it.isNotEmpty()) {
                val numberOfColumns = when (it.size) {
                    1 -> 1
                    2 -> 2
                    3 -> 3
                    else -> 2
                }
                (binding.content.spamList.layoutManager as GridLayoutManager).spanCount = numberOfColumns
            }
        }

        // Collects coordNumbers only while the view is RESUMED. Collection stops when the view
        // leaves that state and restarts on resume, and each value calls refreshCoordNumbers.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                homeViewModel.coordNumbers.collect {
                    homeViewModel.refreshCoordNumbers()
                }
            }
        }


        // The event carries two string lists that are spread into the click log and the label log.
        // Both refresh icons spin one full turn in 1.5 s while the point data reloads.
        homeViewModel.pointRefreshEvent.observe(viewLifecycleOwner, EventObserver {
            analyticsUtil.sendClickLog("", *it.first.toTypedArray())
            analyticsUtil.sendLabelLog(*it.second.toTypedArray())
            ObjectAnimator.ofFloat(binding.content.refreshIcon, View.ROTATION, 0f, 360f).apply {
                duration = 1500L // 애니메이션 지속 시간 설정 (밀리초 단위)
                start() // 애니메이션 시작
            }
            ObjectAnimator.ofFloat(binding.point.rotateIcon, View.ROTATION, 0f, 360f).apply {
                duration = 1500L // 애니메이션 지속 시간 설정 (밀리초 단위)
                start() // 애니메이션 시작
            }
            homeViewModel.getPointData()
        })

        // Each tab switch is logged, and switching to the point tab also reloads the data.
        homeViewModel.isMyTabMode.observe(viewLifecycleOwner) {
            onPointTabChanged(it)
        }

        // The wallet tooltip fades in for 600 ms, waits 3000 ms, fades out for 600 ms, and is then
        // hidden. Both views share each animation object, so they fade together.
        homeViewModel.walletTooltip
            .observe(viewLifecycleOwner) { _ ->
                analyticsUtil.sendLabelLog("홈", "포인트탭동의자", "두근두근툴팁")
                val tooltipAnim = AlphaAnimation(1f, 0f).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    startOffset = 3000 // 3초 후에 사라짐
                    duration = 600        // 0.6초 동안 애니메이션 실행
                }
                val tooltipAnim2 = AlphaAnimation(0f, 1f).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = 600           // 0.6초 동안 애니메이션 실행
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            // Starts the delayed fade-out on both views once the fade-in ends.
                            binding.point.walletInfo.startAnimation(tooltipAnim)
                            binding.point.walletIcon.startAnimation(tooltipAnim)
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}

                    })
                }
                tooltipAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        binding.point.walletInfo.visibility = View.GONE
                        binding.point.walletIcon.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}

                })
                binding.point.walletInfo.visibility = View.VISIBLE
                binding.point.walletIcon.visibility = View.VISIBLE
                binding.point.walletInfo.startAnimation(tooltipAnim2)
                binding.point.walletIcon.startAnimation(tooltipAnim2)
            }

        // Logs the event's two lists, then opens the attendance page in the full web view.
        homeViewModel.attendanceClick
            .observe(viewLifecycleOwner, EventObserver {
                analyticsUtil.sendClickLog("", *it.first.toTypedArray())
                analyticsUtil.sendLabelLog(*it.second.toTypedArray())
                navigateByDirections(
                    R.id.full_webview_fragment,
                    FullWebviewFragmentArgs("https://www.app-service.example/point/attendance").toBundle()
                )
            })

        // Requests a wallet token tagged "WHOWHO_CONNECT". The token comes back through
        // walletAuthKey, which picks the deep link by that tag.
        homeViewModel.pointConvertClick
            .observe(viewLifecycleOwner, EventObserver { _ ->
                analyticsUtil.sendClickLog("", "HOME", "POT", "PSYNC")
                analyticsUtil.sendLabelLog("홈", "포인트탭동의자", "포인트전환")
                homeViewModel.getWalletToken("WHOWHO_CONNECT")
            })

        // Requests a wallet token tagged "POINT_TO_NFT". walletAuthKey answers every tag other
        // than "WHOWHO_CONNECT" with the second link.
        homeViewModel.pointToNftClick
            .observe(viewLifecycleOwner) {
                analyticsUtil.sendClickLog("", "HOME", "POT", "PTRAB")
                homeViewModel.getWalletToken("POINT_TO_NFT")
            }

        homeViewModel.pointHowToClick
            .observe(viewLifecycleOwner, EventObserver {
                analyticsUtil.sendClickLog("", *it.first.toTypedArray())
                analyticsUtil.sendLabelLog(*it.second.toTypedArray())
                // Closes an open point sheet before leaving for the how-to page, so the sheet is
                // not left behind the web view.
                if(bottomSheetDialog?.isShowing == true) bottomSheetDialog?.dismiss()
                navigateByDirections(
                    R.id.full_webview_fragment,
                    FullWebviewFragmentArgs("https://www.app-service.example/point/info/howTo").toBundle()
                )
            })

        homeViewModel.tipEvent
            .observe(viewLifecycleOwner, EventObserver {
                // Users flagged as under 14 get a notice sheet and the handler returns at once.
                // The tip is not logged and the point sheet is not opened for them.
                if (appSharedPreferences().get<Boolean>("SPU_K_USER_IS_UNDER_AGE_14", false).orDefault()) {
                    // 만 14세 미만 이용 불가 안내
                    val underAgeDialog = BottomSheetDialog(requireContext())
                    // The common bottom sheet shows both buttons when the model names their texts.
                    val underAgeBinding = DataBindingUtil.inflate<CommonDialogBindingBase>(
                        layoutInflater, R.layout.dialog_common_bottom_sheet, null, false
                    )
                    underAgeBinding.model = CommonDialogModel(
                        "이용 불가 안내",
                        String.format(getString(R.string.under_age_point_service_description)),
                        "", requireContext().getString(com.lorrera.sdk.R.string.cancel), getString(R.string.confirm),
                        R.color.color_999999, R.color.popup_confirm_text, "",
                        R.color.color_797979, false, null, true,
                    )
                    // Both buttons only close the notice sheet.
                    underAgeBinding.btnCancel.setOnClickListener { underAgeDialog.dismiss() }
                    underAgeBinding.btnOk.setOnClickListener { underAgeDialog.dismiss() }
                    underAgeDialog.setContentView(underAgeBinding.root)
                    underAgeDialog.show()
                    return@EventObserver
                }

                analyticsUtil.sendClickLog("", *it.first.toTypedArray())
                analyticsUtil.sendLabelLog(*it.second.toTypedArray())

                // A new sheet is built only when none is showing, so repeated tips do not stack.
                // The new sheet replaces any sheet that was dismissed earlier.
                if(bottomSheetDialog?.isShowing != true) {
                    val context = requireContext()
                    bottomSheetDialog = BottomSheetDialog(context)

                    bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

                    // This local binding shadows the fragment's binding inside this block. The
                    // sheet's content is bound to homeViewModel with this fragment as its
                    // lifecycle owner.
                    val binding = BottomSheetPointDialogBinding.inflate(bottomSheetDialog!!.layoutInflater).apply {
                        setViewModel(homeViewModel)
                        lifecycleOwner = this@HomeFragment
                    }


                    bottomSheetDialog?.setContentView(binding.root)

                    // Title and body are the event's two lists joined with "_", so ["HOME", "POT"]
                    // becomes "HOME_POT".
                    binding.setTitleText(it.first.joinToString(separator = "_"))
                    binding.setBodyText(it.second.joinToString(separator = "_"))

                    bottomSheetDialog?.show()
                }
            })

        // Opens the wallet graph, the same destination as the "sell" start path.
        homeViewModel.goldNftSellClick
            .observe(viewLifecycleOwner, EventObserver { _ ->
                analyticsUtil.sendClickLog("", "HOME", "POT", "GOLDS")
                analyticsUtil.sendLabelLog("홈", "포인트탭동의자", "골드NFT매도하기")
                navigateById(R.id.nav_wallet_graph)
            })

        // Pair fields: first says whether point agreement is needed, and second holds the click
        // and label logs. The sheet is always dismissed. When agreement is needed and the stored
        // point-agree flag is false, the activity's point state is cleared and the point graph
        // opens.
        homeViewModel.logEvent
            .observe(viewLifecycleOwner, EventObserver {
                analyticsUtil.sendClickLog("", it.second.first)
                analyticsUtil.sendLabelLog(it.second.second)
                bottomSheetDialog?.dismiss()

                if(it.first && !appSharedPreferences().get<Boolean>("SPU_K_USER_POINT_AGREE", false).orDefault()) {
                    (activity as? MainActivity)?.setPointState(false)
                    navigateById(R.id.nav_point_graph)
                }
            })

        homeViewModel.myPointDetailEvent
            .observe(viewLifecycleOwner, EventObserver { _ ->
                analyticsUtil.sendClickLog("", "HOME", "POT", "PHIST") // 포인트 적립내역
                analyticsUtil.sendLabelLog("홈", "포인트탭동의자", "최근적립내역")
                // Opens the point list with "HOME_POT_PHIST" as the second argument of
                // NavGraphArgs, and no first value.
                navigateByDirections(
                    R.id.point_list_fragment,
                    NavGraphArgs(null, "HOME_POT_PHIST").toBundle()
                )
            })

        // Pair fields: first is the auth key and second is the tag passed to getWalletToken. The
        // key is appended to the chosen deep link, which is handed to the scheme fragment.
        homeViewModel.walletAuthKey
            .observe(viewLifecycleOwner, EventObserver {
                val deeplink = if (it.second == "WHOWHO_CONNECT") {
                    "vpdewallet://whowhoconnect?authkey=${it.first}"
                } else {
                    "vpdewallet://p2nft?authkey=${it.first}"
                }

                navigateByDirections(R.id.fragment_schema, SchemeFragmentArgs(deeplink).toBundle())
            })

        // Passes each wallet status straight back to the view model, which updates its own wallet
        // state.
        homeViewModel.walletStatus.observe(viewLifecycleOwner) {
            homeViewModel.updateWalletState(it)
        }

        // Showing fades the balloon text and tail in and makes the group visible at the start.
        // Hiding fades them out and sets the group to GONE only when the fade-out ends, so the
        // fade stays visible.
        homeViewModel.isWalletConnectInfoVisible.observe(viewLifecycleOwner) { isShow ->
            logDebug("isShow: $isShow", "onClickWalletConnectInfo")
            val animation = if (isShow) {
                AlphaAnimation(0f, 1f).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = 600           // 0.6초 동안 애니메이션 실행
                }
            } else {
                AlphaAnimation(1f, 0f).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = 600           // 0.6초 동안 애니메이션 실행
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            // 애니메이션이 끝나면 뷰를 숨김
                            if (!isShow) binding.point.connection.groupPointDescriptionBalloon.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                }
            }
            binding.point.connection.tvStepConnectionMessage.startAnimation(animation)
            binding.point.connection.ivPointBalloonTail.startAnimation(animation)
            if (isShow) {
                // 애니메이션이 시작될 때 뷰를 VISIBLE로 설정
                binding.point.connection.groupPointDescriptionBalloon.visibility = View.VISIBLE
            }
        }

        // An empty URL means no video is available yet, so a long retry toast is shown. Any other
        // value is opened with an ACTION_VIEW intent.
        homeViewModel.walletGuideVideoUrl.observe(viewLifecycleOwner) {
            if(it.isEmpty()) {
                safeContext().showDurationToast(getString(R.string.plz_wait_retry_again), Toast.LENGTH_LONG)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(it)
                startActivity(intent)
            }
        }
    }

    /**
     * Sends the tab's click and label logs. Only the point tab (isMyTab false) reloads data.
     */
    private fun onPointTabChanged(isMyTab: Boolean) {
        if (!isMyTab) {
            analyticsUtil.sendClickLog("", "HOME", "POT")
            analyticsUtil.sendLabelLog("홈", "포인트탭동의자")
            homeViewModel.getData()
        }
        if (isMyTab) {
            analyticsUtil.sendClickLog("", "HOME", "MYT")
            analyticsUtil.sendLabelLog("홈", "MY탭")
        }
    }

    /**
     * Checks the keyword before searching. In shop mode only the ends are trimmed, so " a b "
     * counts 3. In the other modes all spaces are also removed, so " 010 12 " counts 5.
     */
    fun submitSearch() {
        val length = if (homeSearchViewModel.isLowerCaseSearch.requireValue(false)) {
            homeSearchViewModel.keyword.valueOr()!!.trim().length
        } else {
            homeSearchViewModel.keyword.valueOr()!!.trim().replace(" ", "").length
        }
        // An empty keyword shows the empty-search toast and starts nothing.
        if (length == 0) {
            getString(R.string.search_text_empty).showToast()
        } else {
            // 상호/URL 검색은 두 글자 이상 입력 필요
            if ((homeSearchViewModel.isLowerCaseSearch.valueOr()!! || homeSearchViewModel.useWhowhoSearch.valueOr()!!) && length <= 1) {
                getString(R.string.search_text_length_small).showToast()
                return
            }
            // The loading indicator shown here is hidden by the smishingEvent observer when the
            // result arrives.
            showLoading()
            homeSearchViewModel.search()
        }
    }

    /**
     * Shows an updating label in the search box, loads the location through the search view model,
     * and then asks GPSUtil for a fresh location update.
     */
    fun requestLocation(isGpsClick: Boolean) {
        binding.content.search.updateText.text = "업데이트 중입니다."
        // Started at once, so it listens on the bus before the location request below answers.
        CoroutineScope(AppDispatchers.getDefaultDispatcher()).launch(start = CoroutineStart.UNDISPATCHED) {
            homeSearchViewModel.loadLocation(isGpsClick)
            // A search request goes on through submitSearch's input checks; a GPS tap only refreshes the place.
            if (!isGpsClick) {
                launch(AppDispatchers.getMainImmediateScope()) { submitSearch() }
            }
        }
        // Called after the coroutine has started and reached its first suspension, so the update
        // is requested while loadLocation is already waiting.
        GPSUtil.requestLocationUpdate()
    }

    /**
     * Chooses the next step of the location flow. A non-GPS search skips all checks once the
     * permission dialog has been shown before. Otherwise, missing agreement shows the agreement
     * dialog. With agreement, location switched off leads to the permission dialog, and location
     * switched on leads straight to requestLocation. A GPS tap always goes through the checks.
     */
    fun checkLocationPermission(isGpsClick: Boolean = false) {
        val isLocationShow = appSharedPreferences().get<Boolean>("SPU_SEARCH_LOCATION_PERMISSION_SHOW", false).orDefault()
        // 위치 권한 안내를 이미 본 경우 바로 위치 요청
        if (isLocationShow && !isGpsClick) {
            requestLocation(isGpsClick)
        } else {
        // 위치권한 체크 플로우 - 고객 위치서비스 동의
            //동의 안했으면 동의 받기
            val isAgree = appSharedPreferences().get<Boolean>("SPU_K_GPS_AGREE", false).orDefault()
            if (!isAgree) {
                isGpsClickPending = isGpsClick
                showGPSAgreeDialog()
            } else {
            // 위치권한 체크 플로우 - 단말의 위치설정 체크
                if (!safeContext().isLocationEnabled()) {
                    startLocationPermission(isGpsClick)
                } else {
                    requestLocation(isGpsClick)
                }
            }
        }
        
    }

    /**
     * The agreement dialog has three outcomes. Confirm stores the agreement and opens the
     * permission dialog with the pending GPS flag. Cancel stores false and stops there. Detail
     * opens the location terms screen.
     */
    private fun showGPSAgreeDialog() {
        val confirmListener: () -> Unit = {
            analyticsUtil.sendContextClickLog(safeContext(), "", "HOME", "SERCH", "LOCAT", "ON", "AGREE")
            appSharedPreferences().set("SPU_K_GPS_AGREE", true)
            startLocationPermission(isGpsClickPending)
        }
        val cancelListener: () -> Unit = {
            analyticsUtil.sendContextClickLog(safeContext(), "", "HOME", "SERCH", "LOCAT", "ON", "CANCL")
            appSharedPreferences().set("SPU_K_GPS_AGREE", false)
        }
        val detailListener: () -> Unit = {
            analyticsUtil.sendContextClickLog(requireContext(), "", "HOME", "SERCH", "LOCAT", "ON", "DTAIL")
            navigateByDirections(
                R.id.agree_fragment,
                AgreeFragmentArgs("G", true, true).toBundle()
            )
        }
        // Whatever the false flag controls is defined in GpsAgreeDialog. The listeners are passed
        // in the order cancel, confirm, detail.
        val agreeDialog = GpsAgreeDialog.newInstance(false, cancelListener, confirmListener, detailListener)
        agreeDialog.show(childFragmentManager, requireActivity().toString())
    }

    /**
     * Shows a dialog that holds a web view with the location use terms. OK requests the location.
     * Cancel turns off the activity's location dialog and runs its permission requester. A Boolean
     * on the event bus then reports the result.
     */
    private fun startLocationPermission(isGpsClick: Boolean = false) {
        val popupBinding = DataBindingUtil.bind<LocationPermissionWebviewLayoutBinding>(
            LayoutInflater.from(requireContext()).inflate(R.layout.location_permission_webview_layout, null)
        )
        // The web view gets this client, JavaScript and a bridge object named "whowhoMethod" so
        // that the terms page can call into the app.
        val client = AppWebViewClient(this@HomeFragment)
        popupBinding?.webView?.let { webView ->
            webView.settings.javaScriptEnabled = true
            webView.settings.setSupportZoom(true)
            webView.settings.builtInZoomControls = true
            webView.settings.displayZoomControls = true
            webView.settings.textZoom = 100 //폰트 사이즈 고정
            // Every page load from this web view sends the fixed user agent "Android".
            webView.settings.userAgentString = "Android"
            webView.addJavascriptInterface(HomeJavascriptInterface(), "whowhoMethod")
            webView.isVerticalScrollBarEnabled = false
            webView.isHorizontalScrollBarEnabled = false
            webView.webViewClient = client
            webView.webChromeClient = NoDynamicApplicationContextWebChromeClient { popupBinding?.root?.context }
            webView.loadUrl("https://www.app-service.example/static/terms/app/location/location_use.html")
        }

        val dialog = CustomDialogFragment.create(
            model = CustomDialogModel(
                "",
                "",
                requireContext().getString(com.lorrera.sdk.R.string.cancel),
                requireContext().getString(com.lorrera.sdk.R.string.ok),
                "",
                com.fennera.sdk.R.color.black,
                "",
                false,
                "",
                false
            ),
            view = popupBinding?.root,
            okCallback = { requestLocation(isGpsClick) },
            cancelCallback = {
                val mainActivity = requireActivity() as? MainActivity
                mainActivity?.setLocationDialogEnabled(false)
                mainActivity?.getLocationPermissionRequester()?.request()
            }
        )

        // Unlike the no-result dialog, this one can be dismissed by back or by tapping outside,
        // and either way neither callback runs.
        dialog.isCancelable = true
        dialog.show(childFragmentManager, "GpsDialog")
        // 위치 권한 결과 이벤트 수신
        locationGrantJob?.cancel()
        // Launched in the fragment's lifecycleScope, so it keeps listening until the fragment is
        // destroyed or the next call replaces it. Only a true grant requests the location.
        locationGrantJob = lifecycleScope.launch {
            AppEventBus.subscribe<Boolean>().collect { granted ->
                if (granted) requestLocation(isGpsClick)
            }
        }
        // Stored after the dialog is shown, so later non-GPS searches go straight to
        // requestLocation.
        appSharedPreferences().set("SPU_SEARCH_LOCATION_PERMISSION_SHOW", true)
    }

    companion object {
        /**
         * Returns a new fragment with no arguments.
         */
        fun create(): HomeFragment {
            return HomeFragment()
        }
    }
}
