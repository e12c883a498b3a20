/*
 * Builds the settings screen, with a looping banner carousel above a menu list whose rows are read
 * from an asset JSON chosen by the stored app mode group. initView binds both view models,
 * requests menu items and banners, and checks the user session; onViewCreated observes view-model
 * events and wires both RecyclerViews. Banner positions are treated as three consecutive copies of
 * the list. When banners arrive the view jumps to the middle copy, InfinityScrollListener pulls
 * edge positions back into it, and an adVisible/bannerIndex observer moves the carousel whenever
 * bannerIndex changes. A tapped menu row comes back as its title, which clears its new flag,
 * updates the main badge, logs analytics and navigates.
 */
package com.melvevex.whowho.layer.presenters.setting

import android.content.Intent
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.common.AppLiveData
import com.melvevex.whowho.common.ModeGroup
import com.melvevex.whowho.data.dto.BannerDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.moveLink
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.navigate
import com.melvevex.whowho.extension.navigateTo
import com.melvevex.whowho.layer.presenters.main.MainViewModel
import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject
import one.adconnection.sdk.internal.SettingHiltFragment
import one.adconnection.sdk.internal.SettingsListBinding
import one.adconnection.sdk.internal.DeepLinkBuilder
import one.adconnection.sdk.internal.RouterFragmentArgs
import one.adconnection.sdk.internal.FullWebViewFragmentArgs
import one.adconnection.sdk.internal.SettingBannerAdapter
import androidx.fragment.app.viewModels
import one.adconnection.sdk.internal.valueOrDefault
import one.adconnection.sdk.internal.intOrDefault

/**
 * Hilt fills prefs and analytics. They are first read in initView, through readMenuJson, and in
 * the row-click callback.
 */
@AndroidEntryPoint
class SettingFragment() : SettingHiltFragment<SettingsListBinding>() {
    override val layoutResource: Int get() = R.layout.fragment_setting

    @Inject
    lateinit var prefs: AppSharedPreferences

    /**
     * Scoped to this fragment and internal so InfinityScrollListener can read adVisible and write
     * bannerIndex.
     */
    internal val settingViewModel: SettingViewModel by viewModels<SettingViewModel>()

    @Inject
    lateinit var analytics: AnalyticsUtil

    /**
     * Assigned once in init, before any view exists; setupViews attaches it to secondaryList each
     * time a view is built.
     */
    private val moreAdapter: SettingMoreAdapter

    companion object {
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }

        /**
         * A true move animates with smoothScrollToPosition; false jumps at once, which is how the
         * carousel hides its resets between copies.
         */
        private fun moveToPosition(
            move: Boolean,
            view: RecyclerView,
            pos: Int
        ) {
            if (move) {
                view.smoothScrollToPosition(pos)
            } else {
                view.scrollToPosition(pos)
            }
        }
    }

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Posting defers the scroll to a later message on the view's queue, so a jump requested from
     * inside a scroll callback or an observer runs after that callback returns.
     */
    fun postScroll(
        view: RecyclerView,
        position: Int,
        isSmooth: Boolean
    ) {
        view.post {
            moveToPosition(
                isSmooth,
                view,
                position
            )
        }
    }

    /**
     * Installs the fragment's half of the carousel loop; both observers are bound to
     * viewLifecycleOwner, so each new view gets its own set.
     */
    private fun addInfinityListener(view: RecyclerView) {
        with(AppLiveData) {
            settingViewModel.adVisible.combineLatest(settingViewModel.bannerIndex)
        }.observe(viewLifecycleOwner) {
            // Acts only while ads are visible and bannerIndex is above 0. With n=5: index 3 is
            // below 5, so it jumps to 8 in the middle copy; index 7 animates to 7, which is
            // already on screen; index 14 (3n-1) jumps to 9.
            if (it.first!!) {
                val oldPosition = it.second!!
                if (oldPosition > 0) {
                    // Yields 0 when no banner list is loaded; then oldPosition is never below the
                    // size, so the view animates to oldPosition.
                    val oldListSize = settingViewModel.bannerList.valueOrDefault(emptyList()).orEmpty().size
                    if (oldListSize > oldPosition) {
                        postScroll(view, oldPosition + oldListSize, false)
                    } else if (oldPosition != oldListSize * 3 - 1) {
                        view.smoothScrollToPosition(oldPosition)
                    } else {
                        postScroll(view, oldListSize * 2 - 1, false)
                    }
                }
            }
        }
        // Every emission restarts auto scroll, even an empty list. A non-empty list replaces any
        // earlier listener, so exactly one InfinityScrollListener holds the current list, and the
        // view jumps to index n (5 for five banners), the first item of the middle copy.
        settingViewModel.bannerList.observe(viewLifecycleOwner) {
            settingViewModel.startBannerAutoScroll()
            if (it.isNotEmpty()) {
                view.clearOnScrollListeners()
                postScroll(view, it.size, false)
                view.addOnScrollListener(InfinityScrollListener(this, view, it))
            }
        }
    }

    /**
     * Both loads are requested before mainViewModel.checkUserSession runs.
     */
    override fun initView() {
        binding.setSettingViewModel(settingViewModel)
        binding.setMainViewModel(mainViewModel)
        loadInitialData()
        mainViewModel.checkUserSession()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        observeState()
        setupViews()
    }

    private fun observeState() {
        // The badge is always removed first and added back only when newMenuBadge is false.
        settingViewModel.newMenuBadge.observe(viewLifecycleOwner) {
            mainViewModel.removeBadge()
            if (!it) {
                mainViewModel.addBadge()
            }
        }

        // Every refresh event navigates to the profile fragment by deep-link URI; the event's
        // value is not read.
        settingViewModel.refreshEvents.observe(viewLifecycleOwner) {
            val naviRequest =
                NavDeepLinkRequest.Builder.fromUri("whowho-ktcs://fragment_profile".toUri())
                    .build()

            navigateDeeplink(naviRequest)
        }

        // Logs the current bannerIndex, 0 if unset, which is a raw carousel position rather than a
        // list index, then opens the banner's link by its actionType.
        settingViewModel.bannerInfoEvents.observe(viewLifecycleOwner) {
            analytics.logEvent(
                "\ub354\ubcf4\uae30",
                "\ubc30\ub108",
                settingViewModel.bannerIndex.valueOrDefault(0).toString(),
                it.title
            )

            moveLink(it.actionType, it.linkUrl)
        }
    }

    /**
     * The menu JSON is read synchronously from assets and passed to the view model together with a
     * context.
     */
    private fun loadInitialData() {
        settingViewModel.loadMoreSettings(readMenuJson(), getSafeContext())
        settingViewModel.loadBanners(
            BannerDTO("B")
        )
    }

    private fun readMenuJson(): String {
        // The stored value is compared with ModeGroup ordinals written as strings; a missing key,
        // or a read that throws, falls back to NORMAL_WHOWHO's ordinal.
        val mode =
            runCatching { prefs.sharedPreferences.getString("SPU_APP_MODE_GROUP_KEY", null) }.getOrNull()
                ?: ModeGroup.NORMAL_WHOWHO.ordinal.toString()
        val am = requireContext().assets
        // Normal, ad-free and any unmatched mode use setting_menu.json, bunker mode has its own
        // file, and the six listed groups share setting_menu_mvno.json.
        val fileName = when {
            mode == ModeGroup.NORMAL_WHOWHO.ordinal.toString() ||
                    mode == ModeGroup.AD_FREE.ordinal.toString() -> "setting_menu.json"

            mode == ModeGroup.BUNKER.ordinal.toString() -> "setting_menu_bunker.json"

            arrayListOf(
                ModeGroup.OLD_MVNO, ModeGroup.NEW_MVNO, ModeGroup.FILIAL_PAY,
                ModeGroup.GOVERNMENT, ModeGroup.FINANCE, ModeGroup.FILIAL_DEVICE
            ).any { mode == it.ordinal.toString() } && mode != ModeGroup.MVNO_MERITZ.toString() -> {
                "setting_menu_mvno.json"
            }

            else -> "setting_menu.json"
        }

        // Opening a missing asset throws IOException, which nothing here catches.
        val `is` = am.open(fileName) as AssetManager.AssetInputStream
        val reader = BufferedReader(InputStreamReader(`is`))
        // use closes the reader, and with it the asset stream, even if reading throws. Each line
        // gets a trailing newline, so a non-empty file always ends with one.
        return reader.use {
            StringBuilder().run {
                var line = reader.readLine()
                while (line != null) {
                    append(line)
                    append('\n')
                    line = reader.readLine()
                }
                toString()
            }
        }
    }

    private fun setupViews() {
        with(binding.itemList) {
            // 배너 어댑터 설정
            if (adapter == null) {
                // The null check keeps the adapter and snap helper from being set up twice; a
                // second PagerSnapHelper on a view that already has a fling listener throws
                // IllegalStateException.
                adapter = SettingBannerAdapter(settingViewModel)
                PagerSnapHelper().attachToRecyclerView(this)
            }

            // Runs even when the adapter already existed, so the carousel observers are registered
            // for the current view lifecycle.
            addInfinityListener(this)
        }

        // MoreAdapter 설정
        with(binding.secondaryList) {
            // setHasFixedSize tells RecyclerView that adapter changes never resize the list view
            // itself, so it can skip that relayout.
            adapter = moreAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * Runs during construction. The lambda reads analytics, the view models and the context only
     * when a row is clicked, after injection and view creation.
     */
    init {
        moreAdapter = SettingMoreAdapter(lifecycleScope) {
            // Empty titles are ignored entirely: no flag change, logging or navigation.
            if (it.isNotEmpty()) {
                // In every menu group holding the clicked title, the first row with that title
                // stops being marked new.
                settingViewModel.moreSettings.value?.forEach { menuItem ->
                    val matchDatas = menuItem.menu?.filter { data -> data.title == it }
                    matchDatas?.find { data -> it == data.title }?.new = false
                }
                // Despite its name, isEmpty is true while any row in any group still has new ==
                // true, and false when moreSettings is null. The badge is therefore removed once
                // nothing is new or no menu is loaded.
                val isEmpty =
                    settingViewModel.moreSettings.value?.any { data -> data.menu?.any { it.new == true } == true }
                        ?: false
                if (!isEmpty) {
                    mainViewModel.removeBadge()
                }
                // Every non-empty click is logged with its title before the title picks a
                // destination.
                analytics.logEvent(
                    "\ub354\ubcf4\uae30", "\uba54\ub274", it
                )
                // Titles are tried in order against fixed strings and string resources, and the
                // first match wins. Most branches send a MORE click code before navigating by deep
                // link or nav destination.
                if (it == "\uad11\uace0 \uc5c6\ub294 \ud6c4\ud6c4") {
                    analytics.sendClickEvent(requireContext(), "", "MORE", "ADFRE")
                    val naviRequest =
                        NavDeepLinkRequest.Builder.fromUri(DeepLinkBuilder.getAdFreeDeepLink(arrayOf("MORE", "ADFRE")).toUri())
                            .build()
                    navigateDeeplink(naviRequest)
                } else if (it == "\ucc28\ub2e8 \ubc88\ud638 \uad00\ub9ac") {
                    analytics.sendClickEvent(requireContext(), "", "MORE", "BLMNT")
                    val naviRequest =
                        NavDeepLinkRequest.Builder.fromUri(DeepLinkBuilder.getBlockManageDeepLink(codes = arrayOf("MORE", "BLMNT")).toUri())
                            .build()
                    navigateDeeplink(naviRequest)
                } else if (it == "\uc2e4\uc2dc\uac04 \uc2a4\ud338") {
                    analytics.sendClickEvent(requireContext(), "", "MORE", "RSPAM")
                    val naviRequest =
                        NavDeepLinkRequest.Builder.fromUri(DeepLinkBuilder.getRealtimeSpamDeepLink(arrayOf("MORE", "RSPAM")).toUri())
                            .build()
                    navigateDeeplink(naviRequest)
                } else if (it == "\uacf5\uc9c0\uc0ac\ud56d") {
                    analytics.sendClickEvent(requireContext(), "", "MORE", "NOTIC")
                    // \p{Z} removes Unicode separator characters, such as spaces, from the fixed
                    // URL before it reaches the full-screen web view.
                    val deeplink = "https://www.notice.example/view/m_notice_app.jsp".replace("\\p{Z}".toRegex(), "")
                    navigateTo(R.id.full_webview_fragment, FullWebViewFragmentArgs(deeplink).toBundle())
                } else if (it == "FAQ") {
                    analytics.sendClickEvent(requireContext(), "", "MORE", "FAQUE")
                    navigateTo(R.id.router_fragment, RouterFragmentArgs(R.id.fragment_qna).toBundle())
                } else if (it == "1:1 \ubb38\uc758") {
                    navigateTo(R.id.router_fragment, RouterFragmentArgs(R.id.fragment_question_list).toBundle())
                } else if (it == "\uc77c\ubc18 \uc124\uc815") {
                    analytics.sendClickEvent(requireContext(), "", "MORE", "GESET")
                    val naviRequest =
                        NavDeepLinkRequest.Builder.fromUri(DeepLinkBuilder.getGeneralSettingDeepLink(arrayOf("MORE", "GESET")).toUri())
                            .build()
                    navigateDeeplink(naviRequest)
                } else if (it == "\ub4f1\ub85d \ubc88\ud638 \uad00\ub9ac") {
                    analytics.sendClickEvent(requireContext(), "", "MORE", "REGMG")
                    val naviRequest =
                        NavDeepLinkRequest.Builder.fromUri(DeepLinkBuilder.getRegisteredNumberDeepLink(codes = arrayOf("MORE", "REGMG")).toUri())
                            .build()
                    navigateDeeplink(naviRequest)
                } else if (it == "\uc804\ud654 \uc124\uc815") {
                    analytics.sendClickEvent(requireContext(), "", "MORE", "CALAL")
                    val naviRequest =
                        NavDeepLinkRequest.Builder.fromUri(DeepLinkBuilder.getCallSettingDeepLink(false, arrayOf("MORE", "CALAL")).toUri())
                            .build()
                    navigateDeeplink(naviRequest)
                } else if (it == "\ubb38\uc790 \uc124\uc815 (\uc54c\ub9bc \uc124\uc815 \ubc0f \uc2a4\ubbf8\uc2f1 \ud0d0\uc9c0)" || it == "\ubb38\uc790 \uc124\uc815") {
                    analytics.sendClickEvent(requireContext(), "", "MORE", "MSGAL")
                    navigateTo(R.id.router_fragment, RouterFragmentArgs(R.id.fragment_text).toBundle())
                } else if (it == getString(R.string.voice_phishing_title)) {
                    analytics.sendClickEvent(requireContext(), "", "MORE", "REVFD")
                    val naviRequest =
                        NavDeepLinkRequest.Builder.fromUri(DeepLinkBuilder.getVoicePhishingDeepLink(arrayOf("MORE", "REVFD")).toUri())
                            .build()
                    navigateDeeplink(naviRequest)
                } else if (it == getString(R.string.ai_caps_title)) {
                    analytics.sendClickEvent(requireContext(), "", "MORE", "AICAP")
                    val naviRequest =
                        NavDeepLinkRequest.Builder.fromUri(DeepLinkBuilder.getAiCapsDeepLink(arrayOf("MORE", "AICAP")).toUri())
                            .build()
                    navigateDeeplink(naviRequest)
                } else if (it == "\uc804\ud654 \uac00\ub85c\ucc44\uae30 \ud0d0\uc9c0") {
                    val naviRequest =
                        NavDeepLinkRequest.Builder.fromUri(DeepLinkBuilder.getInterceptDetectDeepLink(arrayOf("MORE", "ICEPT")).toUri())
                            .build()
                    navigateDeeplink(naviRequest)
                } else if (it == "\uc545\uc131 \uc571 \uac80\uc0ac") {
                    val naviRequest =
                        NavDeepLinkRequest.Builder.fromUri(DeepLinkBuilder.getBadAppDeepLink(arrayOf("MORE", "BADAP")).toUri())
                            .build()
                    navigateDeeplink(naviRequest)
                } else if (it == getString(R.string.protect_title) || it == getString(R.string.protect_title)
                ) {
                    analytics.sendEvent("DCNS")

                    val naviRequest =
                        NavDeepLinkRequest.Builder.fromUri(DeepLinkBuilder.getProtectDeepLink(PROTECT_TYPE.BASIC).toUri())
                            .build()
                    navigateDeeplink(naviRequest)
                } else if (it == getString(R.string.keypad_setting)) {
                    analytics.sendClickEvent(requireContext(), "", "MORE", "KPDSE")
                    val naviRequest =
                        NavDeepLinkRequest.Builder.fromUri(DeepLinkBuilder.getKeypadSettingDeepLink(arrayOf("MORE", "KPDSE")).toUri())
                            .build()
                    navigateDeeplink(naviRequest)
                } else if (it == "\ubc99\ucee4\ubab0") {
                    // Opens the URL in another app, in its own task because of
                    // FLAG_ACTIVITY_NEW_TASK; when the fragment has no activity, the intent is
                    // simply not sent.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.parse("https://login.partner-mall.example/member/login?cmpyNo=COMPANY_NO")
                    activity?.startActivity(intent)
                } else if (it == "\ucfe0\ud3f0\ubc15\uc2a4") {
                    // 쿠폰박스 메뉴는 별도로 처리하지 않음
                } else {
                    // Any other title falls back to the link stored on its matching rows. Rows
                    // whose linkUrl is blank, null or the text "null" are skipped, actionType goes
                    // through intOrDefault(0), and anything moveLink throws is swallowed by
                    // runCatching.
                    settingViewModel.moreSettings.value?.forEach { menuItem ->
                        val matchDatas = menuItem.menu?.filter { data -> data.title == it }
                        (matchDatas ?: emptyList()).map { data ->
                            if (!data.linkUrl.isNullOrBlank() && data.linkUrl != "null") {
                                runCatching {
                                    moveLink(
                                        data.actionType.intOrDefault(0),
                                        data.linkUrl
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
