/*
 * Hosts the main screen's bottom navigation and swaps tab fragments inside one container, showing
 * one and hiding the rest, found by tag in childFragmentManager. On view creation it loads main
 * data and sends an encrypted app-check request. Depending on the reply message, it either shows a
 * dialog that closes the app or routes to a tab chosen from the static last tab, the user's mode
 * group or the navigation arguments. Every tab switch goes through changeFragment, which records
 * the tab in the companion field and in currentMenuId; routeDeepLink reads the first and the
 * back-press callback reads the second. An event-bus collector started in onCreate hides and shows
 * the bottom bar for the recent tab, and the back handler posts the event that shows it again.
 */
package com.melvevex.whowho.layer.presenters.main

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.melvevex.whowho.NavMainArgs
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.analytics.FeedAnalytics
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.common.ModeGroup
import com.melvevex.whowho.data.dto.AppCheckEncDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.CommonBottomDialog
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.dialog.FdsDialogFragment
import com.melvevex.whowho.extension.getProductCode
import com.melvevex.whowho.extension.getScreenHeightPixel
import com.melvevex.whowho.extension.getToday
import com.melvevex.whowho.extension.logLine
import com.melvevex.whowho.extension.logWithTag
import com.melvevex.whowho.extension.navigateDeepLink
import com.melvevex.whowho.extension.navigateTo
import com.melvevex.whowho.extension.safeContext
import com.melvevex.whowho.extension.toEncValue
import com.melvevex.whowho.layer.presenters.contact.ContactFragment
import com.melvevex.whowho.layer.presenters.home.HomeFragment
import com.melvevex.whowho.layer.presenters.keypad.KeyPadFragment
import com.melvevex.whowho.layer.presenters.recent.RecentMainFragment
import com.melvevex.whowho.layer.presenters.setting.SettingFragment
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.DeepLinkUri
import com.melvevex.whowho.util.EventBus as FlowBus
import one.adconnection.sdk.internal.BottomNavBindingBase
import one.adconnection.sdk.internal.HomeExtraTabType
import one.adconnection.sdk.internal.HomeSubTabType
import one.adconnection.sdk.internal.HomeTabType
import one.adconnection.sdk.internal.KeypadTabType
import one.adconnection.sdk.internal.MainFragmentArgs
import one.adconnection.sdk.internal.MilitaryFragment
import one.adconnection.sdk.internal.RecentSubTabType
import one.adconnection.sdk.internal.RecentTabType
import one.adconnection.sdk.internal.RouterFragmentArgs
import one.adconnection.sdk.internal.appPreferences
import one.adconnection.sdk.internal.LogUtil2
import one.adconnection.sdk.internal.ifEmptyUse
import one.adconnection.sdk.internal.orDefault
import one.adconnection.sdk.internal.textOrEmpty
import one.adconnection.sdk.internal.valueOrEmpty

/**
 * Hilt fills the two lateinit fields when the fragment attaches, so they are ready before onCreate
 * and every later callback uses them.
 */
@AndroidEntryPoint
@Suppress("DEPRECATION", "ClickableViewAccessibility", "UNCHECKED_CAST")
class MainFragment : one.adconnection.sdk.internal.MainHiltFragment<BottomNavBindingBase>() {

    @Inject lateinit var prefs: AppSharedPreferences
    @Inject lateinit var analytics: AnalyticsUtil

    private val args: MainFragmentArgs by navArgs()
    private val mainViewModel: MainViewModel by activityViewModels()

    override val layoutResource: Int = R.layout.fragment_main

    /**
     * Stays true until the first showFdsDialog call that passes the popup-skip check; after that
     * this instance never offers the FDS dialog again.
     */
    private var firstOpen = true
    /**
     * Inflated once per fragment instance with the menu view as layout parent but not attached to
     * it; setupNavigationMenu adds it to the fifth item. Being lazy, its first read needs the
     * binding and a context.
     */
    private val badgeView by lazy {
        LayoutInflater.from(requireContext()).inflate(R.layout.view_setting, binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView, false)
    }

    /**
     * Owned by the fragment rather than its view: it lives from onCreate until onDestroy cancels
     * it, so it spans view recreations.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Id of the tab last shown; the back-press callback branches on it. It starts at the home id
     * before any tab is shown.
     */
    private var currentMenuId: Int = FragmentType.HOME.id

    /**
     * Each tab pairs its menu/destination id with the tag of its child fragment. Declaration order
     * matters because changeFragment uses the ordinal as the bottom menu index, e.g. KEYPD is
     * ordinal 2 and checks item 2.
     */
    enum class FragmentType(val id: Int, val tag: String) {
        HOME(R.id.home_fragment, "Home"),
        RECNT(R.id.recent_main_fragment, "Recent"),
        KEYPD(R.id.key_pad_fragment, "Keypad"),
        CNTCT(R.id.contact_fragment, "Contact"),
        MORE(R.id.setting_fragment, "Setting"),
        MILITARY(R.id.military_fragment, "Military")
    }

    /**
     * Maps a menu item id back to its tab; an id outside the six tabs throws, which would end the
     * item-selected listener and the feed observer with an exception.
     */
    private fun toFragmentType(id: Int): FragmentType {
        return when (id) {
            R.id.home_fragment -> FragmentType.HOME
            R.id.recent_main_fragment -> FragmentType.RECNT
            R.id.key_pad_fragment -> FragmentType.KEYPD
            R.id.contact_fragment -> FragmentType.CNTCT
            R.id.setting_fragment -> FragmentType.MORE
            R.id.military_fragment -> FragmentType.MILITARY
            else -> throw IllegalArgumentException("Not found menu item id")
        }
    }

    /**
     * Builds a new, unattached tab fragment; changeFragment calls it only when no fragment with
     * the tab's tag exists yet.
     */
    private fun createFragment(type: FragmentType): Fragment {
        return when (type.id) {
            R.id.home_fragment -> HomeFragment.create()
            R.id.recent_main_fragment -> RecentMainFragment.newInstance()
            R.id.key_pad_fragment -> KeyPadFragment.newInstance()
            R.id.contact_fragment -> ContactFragment.newInstance()
            R.id.setting_fragment -> SettingFragment.newInstance()
            R.id.military_fragment -> MilitaryFragment.newInstance()
            else -> throw IllegalArgumentException("Not found menu item id")
        }
    }

    /**
     * MILITARY falls to the empty name, so opening that tab sends no screen event.
     */
    private fun sendTabAnalytics(type: FragmentType) {
        val screenName = when (type.id) {
            R.id.home_fragment -> "HOME"
            R.id.recent_main_fragment -> "RECNT"
            R.id.key_pad_fragment -> "KEYPD"
            R.id.contact_fragment -> "CNTCT"
            R.id.setting_fragment -> "MORE"
            else -> ""
        }
        if (screenName.isNotEmpty()) {
            analytics.sendScreen("", screenName)
        }
    }

    /** A bunker user's mode group is BUNKER; their default tab is the military one. */
    private fun isBunkerUser(): Boolean = prefs.getAppModeGroupKey() == ModeGroup.BUNKER.ordinal.toString()

    /**
     * Opens the mode group's default tab with an empty path; used by the home-tab event and the
     * back handler's fallback branch.
     */
    private fun openDefaultTab() {
        val type = if (isBunkerUser())
            FragmentType.MILITARY
        else
            FragmentType.HOME
        changeFragment(type, "", "")
    }

    private fun showFdsDialog() {
        // Returns before touching firstOpen when the host asks to skip popups, so a later call can
        // still show the dialog.
        if(activity is MainActivity)(activity as MainActivity).run { if (shouldSkipPopup()) { return } }
        if (firstOpen) {
            // Cleared before the checks below, so the dialog is considered at most once per
            // instance even when it is not shown now.
            firstOpen = false
            val groupKey = prefs.getAppModeGroupKey()
            // Only these four mode groups are eligible for the dialog.
            val diff = groupKey == ModeGroup.NEW_MVNO.ordinal.toString() ||
                    groupKey == ModeGroup.GOVERNMENT.ordinal.toString() ||
                    groupKey == ModeGroup.FILIAL_PAY.ordinal.toString() ||
                    groupKey == ModeGroup.FILIAL_DEVICE.ordinal.toString()

            // The stored value is compared with epoch milliseconds, so the dialog shows only once
            // the current time is past that stored moment.
            if (diff &&
                System.currentTimeMillis() > prefs.mvnoClosedDayFromFds) {
                FdsDialogFragment.newInstance().show(childFragmentManager, tag.toString())
            }
        }

    }


    /**
     * Index 4 is the fifth menu item, the one setupNavigationMenu adds the badge to; if the badge
     * is not a child there, the item is left unchanged.
     */
    private fun removeBadgeView() {
        ((binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView).getChildAt(4) as BottomNavigationItemView).removeView(badgeView)
    }

    private fun setupNavigationMenu() {
        // Fewer than five item views means the menu is not inflated yet, and inflating again would
        // add a second set of items. The mode group picks the bunker or the regular menu.
        if ((binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView).childCount < 5)
            binding.bottomNavigation.inflateMenu(
            if (isBunkerUser())
                R.menu.bunker_navigation_itmems
            else
                R.menu.navigation_items)

        // The badge is added once; a later showBadgeEvent finds it in place. After the view is
        // recreated it is moved from the old navigation bar to the new one.
        val badgeItemView = (binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView)
            .getChildAt(4) as BottomNavigationItemView
        if (badgeView.parent != badgeItemView) {
            (badgeView.parent as? ViewGroup)?.removeView(badgeView)
            badgeItemView.addView(badgeView)
        }
    }

    /**
     * Single path for every tab switch: it reuses the child fragment with the tab's tag or creates
     * and adds one, shows it, hides every other tab, commits, then records the tab.
     */
    private fun changeFragment(type: FragmentType, path: String, number: String) {
        "changeFragment tag: ${type.tag}, path: $path, number: $number, fragmentTag: ${fragmentTag}".logWithTag("스키마")

        // Returns early when detached, because childFragmentManager and binding are not usable
        // then; nothing is recorded in that case.
        if(!isAdded)
            return

        val ft = childFragmentManager.beginTransaction()

        val fragmentByTag = childFragmentManager.findFragmentByTag(type.tag)

        // Arguments are set only on a fresh fragment, so a reused one keeps the path and number it
        // was created with.
        val fragment = if (fragmentByTag != null) fragmentByTag else {
            createFragment(type).apply {
                if (!isAdded) {
                    arguments = when (type.id) {
                        // Only the keypad receives the phone number; every other tab gets the path
                        // with an empty number.
                        R.id.key_pad_fragment -> NavMainArgs(path, number).toBundle()
                        else -> NavMainArgs(path, "").toBundle()
                    }
                    ft.add(R.id.container, this, type.tag)
                }
            }
        }
        ft.show(fragment)
        // MILITARY has ordinal 5 but the menu holds five items, so it checks item 0: HOME 0 → 0,
        // MORE 4 → 4, MILITARY 5 → 0.
        val selectIndex = if (type.ordinal > 4) 0 else type.ordinal
        binding.bottomNavigation.menu.getItem(selectIndex).isChecked = true
        (requireActivity() as MainActivity).run {
            // Requires the host to be MainActivity, which is told which tab fragment is current.
            currentFragment = fragment
        }
        // Hiding every other tag keeps exactly one tab visible, however many have been added over
        // time.
        FragmentType.values().filter { it != type }.forEach { otherType ->
            val otherFragment = childFragmentManager.findFragmentByTag(otherType.tag)
            if (otherFragment != null) {
                ft.hide(otherFragment)
            }
        }
        // Allowing state loss lets the switch commit even after the state is saved, though such a
        // commit is not kept on restore.
        ft.commitAllowingStateLoss()

        sendTabAnalytics(type)

        // Stored in the companion field so a later instance's routeDeepLink reopens this tab until
        // onDestroy clears it.
        fragmentTag = type.tag
        currentMenuId = type.id
    }

    /**
     * Maps a tab tag, a tab-type value or a numeric string to a tab. Branches are tested in order,
     * and a tag matching none leaves the current tab as it is. The numbers follow the ordinals,
     * e.g. "2" opens the keypad and "-1" opens home. Only home, recent and military pass the tag
     * on as the path.
     */
    private fun routeToTab(tag: String) {
        "changeFragment tag: ${tag}".logWithTag("스키마")
        // home
        if (tag == FragmentType.HOME.tag || tag == HomeTabType().value ||
            tag == HomeSubTabType().value || tag == HomeExtraTabType().value ||
            tag == "0" || tag == "-1")
        {
            changeFragment(FragmentType.HOME, tag, "")
        } else //recent
            if (tag == FragmentType.RECNT.tag || tag == RecentSubTabType().value ||
                tag == RecentTabType().value || tag == "1")
            {
                changeFragment(FragmentType.RECNT, tag, "")
            }
            else //keyPad
                if (tag == FragmentType.KEYPD.tag || tag == "2") {
                    changeFragment(FragmentType.KEYPD, "", "")
                } else //contact
                    if (tag == FragmentType.CNTCT.tag || tag == "3") {
                        changeFragment(FragmentType.CNTCT, "", "")
                    } else //setting
                        if (tag == FragmentType.MORE.tag || tag == "4") {
                            changeFragment(FragmentType.MORE, "", "")
                        } else // military
                            if (tag == FragmentType.MILITARY.tag || tag == HomeTabType().value || tag == "5") {
                                changeFragment(FragmentType.MILITARY, tag, "")
                            }
    }

    /**
     * Runs from initView once the binding exists. It sets up the menu, the back handler and the
     * item listener, then tells the view model the menu is ready.
     */
    private fun refreshNavigationMenu() {

        setupNavigationMenu()
        // Bound to viewLifecycleOwner, so the callback is removed with the view and not stacked
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            when(currentMenuId) {
                R.id.contact_fragment,
                R.id.home_fragment,
                R.id.key_pad_fragment,
                R.id.military_fragment,
                R.id.setting_fragment -> {
                    ">>>>>>>>>>>>>>>>>> home fragment".logLine()
                    (requireActivity() as MainActivity).handleBackPressed()
                }
                R.id.recent_main_fragment -> {
                    ">>>>>>>>>>>>>>>>>> recent fragment".logLine()
                    // A hidden bar means the recent tab is in its own sub-mode. Posting 6101 makes
                    // the onCreate collector show the bar again instead of leaving the screen.
                    if (binding.bottomNavigation.visibility == View.VISIBLE) {
                        (requireActivity() as MainActivity).handleBackPressed()
                    } else{
                        lifecycleScope.launch {
                            FlowBus.post(Pair("RECENT_KEY", 6101))
                        }
                    }
                }
                else -> {
                    ">>>>>>>>>>>>>>>>>> setHomeSubItem".logLine()
                    openDefaultTab()
                }
            }
        }

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val defaultWPref = prefs
            val type = toFragmentType(item.itemId)
            FragmentType.entries.first { it.id == item.itemId }.let {
                // Stores the tab's ordinal as the last viewed main tab, e.g. 3 for contact.
                defaultWPref.set("SPU_K_SET_MAIN_TAB_LAST_VIEW_VER_4", it.ordinal)
            }

            FragmentType.entries.first { it.id == item.itemId }.let {
                "홈 바텀 탭 클릭 정보 ${it.ordinal}".logWithTag("스키마")
                changeFragment(type, "", "")
                // changeFragment already sets this when attached; this line also covers its early
                // return when detached.
                currentMenuId = item.itemId
            }

            // Returning true lets the navigation bar mark the tapped item as selected.
            true
        }

        mainViewModel.onMenuReady()
    }

    private fun observeViewModel() {
        // Each observer is bound to the view lifecycle, so events only act while a view and
        // binding exist.
        mainViewModel.homeTabEvent.observe(viewLifecycleOwner) {
            openDefaultTab()
        }

        mainViewModel.contactTabEvent.observe(viewLifecycleOwner) {
            changeFragment(FragmentType.CNTCT, "", "")
        }

        mainViewModel.hideBadgeEvent.observe(viewLifecycleOwner) {
            removeBadgeView()
        }

        // Reruns setup, which moves the badge only when it is not already on the fifth item.
        mainViewModel.showBadgeEvent.observe(viewLifecycleOwner) {
            setupNavigationMenu()
        }

        mainViewModel.feedEvent.observe(viewLifecycleOwner) {
            // The feed entry is tagged with the selected tab's name, e.g. "RECNT", before
            // navigating to the router with the feed destination.
            FeedAnalytics.sendFeedEntry(WhoWhoApp.getInstance(), toFragmentType(binding.bottomNavigation.selectedItemId).name)
            navigateTo(R.id.router_fragment, RouterFragmentArgs(R.id.feed_fragment).toBundle())
        }
    }

    override fun initView() {
        refreshNavigationMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This scope is cancelled in onDestroy. The two preference writes below run
        // only after collect returns.
        scope.launch {
            // Only RECENT_KEY pairs are handled: 6001 hides the bottom bar, 6101 shows it and
            // other codes are ignored. binding is read when an event arrives, so events must come
            // while a view exists.
            FlowBus.subscribe<Pair<String, Any>>().collect { result ->
                if(result.first == "RECENT_KEY") {
                    when (result.second) {
                        6001 -> {
                            binding.bottomNavigation.visibility = View.GONE
                        }
                        6101 -> {
                            binding.bottomNavigation.visibility = View.VISIBLE
                        }
                        else -> {}
                    }
                }
            }
            prefs.set("SIGNUP_JOURNEY_PATH", "")
            prefs.set("BOOLEAN_SIGNUP_JOURNEY_CHECK", false)
        }
    }
    /**
     * fragmentTag is static, so it outlives any one MainFragment instance. changeFragment writes
     * it and routeDeepLink reads it to reopen that tab.
     */
    companion object {
        private var fragmentTag: String = ""
        fun getFragmentTag(): String {
            return fragmentTag
        }
        /**
         * Lets other code preselect the tab that the next routeDeepLink opens.
         */
        fun setFragmentTag(tag: String) {
            fragmentTag = tag
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the bus collector; clearing the tag makes the next instance route from the mode
        // group or the arguments.
        scope.cancel()
        fragmentTag = ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        mainViewModel.loadMainData()
        LogUtil2.log(safeContext(), "-----------** 알람 등록 호출 [ mainFragment onViewCreated ] **-----------\n")
        "-----------** 알람 등록 호출 [ mainFragment onViewCreated ] **-----------\n".logWithTag("sdmTimeCheck")

        // Uses the view model's user id, falling back to the stored id when it is empty, then
        // encrypts it before sending.
        val userKey = mainViewModel.userId.valueOrEmpty().ifEmpty {
            appPreferences().get<String>("SPU_K_USER_ID")
        }.textOrEmpty().toEncValue().toString()

        // Uses the accept day, falling back to today's date when it is empty, and encrypts it the
        // same way.
        val toDay = mainViewModel.acceptDay.valueOrEmpty().ifEmpty {
            WhoWhoApp.getInstance().getToday()
        }.textOrEmpty().toEncValue().toString()

        // The product code is sent with an "L" prefix; the model and OS release come from Build.
        val pdCd = "L"+safeContext().getProductCode()
        val prtScdt = Build.MODEL
        val rtmsNo = Build.VERSION.RELEASE
        val screenWidth = Utils.getScreenWidthPixel()
        val screenHeight = WhoWhoApp.getInstance().getScreenHeightPixel()

        // The reply callback gets a message: a non-blank message other than the literal "null"
        // shows a dialog whose confirm closes every activity of the task; anything else goes on to
        // routing.
        mainViewModel.fetchEventList(
            AppCheckEncDTO(
                userKey,
                toDay,
                pdCd,
                prtScdt,
                rtmsNo,
                screenWidth.toString(),
                "",
                "N",
                "",
                screenHeight.toString()
            )
        ){ msg ->
            if(msg.isNotBlank() && msg != "null"){
                // The Java model takes its twelve values in order; the rest are its defaults.
                CommonBottomDialog.create(
                    model = CommonDialogModel(
                        "종료", msg, "", "", getString(R.string.confirm),
                        R.color.color_999999, R.color.popup_confirm_text, "",
                        R.color.color_797979, false, null, true,
                    ),
                    okCallback = {
                        this.activity?.finishAffinity()
                    }
                ).show(parentFragmentManager, "EMERGENCY")
            } else {
                "fragmentTag: ${getFragmentTag()}".logWithTag("스키마")
                "args.type: ${args.type}".logWithTag("스키마")
                // Posting queues routing on the container's message queue, so it runs after this
                // callback returns.
                binding.container.post {
                    routeDeepLink()
                }
            }
        }
    }

    /**
     * Picks the starting tab in order of precedence: the remembered companion tag, then the bunker
     * group's military tab, then the navigation arguments. With none of these, no tab is switched
     * here.
     */
    private fun routeDeepLink() {
        if (getFragmentTag().isNotEmpty()) {
            routeToTab(getFragmentTag())
        } else if (isBunkerUser()) {
            routeToTab(FragmentType.MILITARY.tag)
            // With the service-agree extra and the tutorial not completed, it opens the OEM
            // tutorial deep link and returns, skipping the FDS dialog; a popup-skip request
            // returns before navigating.
            if (activity?.intent?.hasExtra("WHOWHO_SERVICE_AGREE").orDefault()) {
                if (!appPreferences().get("SPU_K_OEM_TUTORIAL_COMPLETE", false).orDefault()) {
                    val deepLink = NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse(DeepLinkUri.oemTutorial()))
                        .build()
                    if(activity is MainActivity)(activity as MainActivity).run {
                        if (shouldSkipPopup()) { return }
                    }
                    navigateDeepLink(deepLink)
                    return
                }
            }
            // Offered only when the view model enables it; showFdsDialog still applies its own
            // once-only, group and date checks.
            if (mainViewModel.fdsDialogEnabled.value as Boolean)
                showFdsDialog()
        } else if (args.type.isNotEmpty()) {
            // Recent and keypad arguments go straight to their tab, and the keypad also gets
            // args.phoneNumber or an empty string.
            if (args.type == RecentTabType().value) {
                changeFragment(FragmentType.RECNT, args.type, "")
            } else if (args.type == KeypadTabType().value) {
                changeFragment(FragmentType.KEYPD, args.type, args.phoneNumber ?: "")
            } else {
                "그래프의 arg 정보 확인 -> ${args.type.ifEmptyUse(prefs.getMainTabType())}".logWithTag("스키마")
                // Any other type goes through routeToTab, followed by the same tutorial and FDS
                // steps as the bunker branch.
                routeToTab(args.type.ifEmptyUse(prefs.getMainTabType()).toString())
                if (activity?.intent?.hasExtra("WHOWHO_SERVICE_AGREE").orDefault()) {
                    if (!appPreferences().get("SPU_K_OEM_TUTORIAL_COMPLETE", false).orDefault()) {
                        val deepLink = NavDeepLinkRequest.Builder
                            .fromUri(Uri.parse(DeepLinkUri.oemTutorial()))
                            .build()
                        if(activity is MainActivity)(activity as MainActivity).run {
                            if (shouldSkipPopup()) { return }
                        }
                        navigateDeepLink(deepLink)
                        return
                    }
                }
                if (mainViewModel.fdsDialogEnabled.value as Boolean)
                    showFdsDialog()
            }
        }
    }
}
