package com.melvevex.whowho.layer.presenters.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.appflow.BunkerFlowManager
import com.melvevex.whowho.appflow.InitFlowManager
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.ModeInfo
import com.melvevex.whowho.data.vo.UserModeResponse
import com.melvevex.whowho.data.vo.SendPushInfoBody
import com.melvevex.whowho.manager.NotiDrawerWidgetManager
import com.melvevex.whowho.statics.StaticsUtil
import com.melvevex.whowho.util.EventBus
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import com.melvevex.whowho.data.dto.UserInviteCheckDTO
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getMyPhoneNumber
import dagger.hilt.android.AndroidEntryPoint
import one.adconnection.sdk.internal.UserInviteCheckUseCase
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.DefaultCallSchemeBinding
import one.adconnection.sdk.internal.KeypadTabType
import one.adconnection.sdk.internal.LoadingDialog
import one.adconnection.sdk.internal.MainFragmentArgs
import one.adconnection.sdk.internal.RecentTabType
import one.adconnection.sdk.internal.VpEndAdFetcher

/**
 * The launcher activity and the host of every screen: a NavHostFragment in activity_main holds the
 * app's navigation graph. The start flow (InitFlowManager) reports its steps to
 * MainActivityFlowStepHandler, app-wide bus messages go to MainActivityObserverCollector, and the
 * helpers in this package reach the activity through the members below.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<DefaultCallSchemeBinding>() {

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var notiDrawerWidgetManager: NotiDrawerWidgetManager

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    lateinit var staticsUtil: StaticsUtil

    @Inject
    lateinit var adManager: VpEndAdFetcher

    /** Checks a guardian/ward invite link with the server (handleOuterLink). */
    @Inject
    lateinit var userInviteCheckUseCase: UserInviteCheckUseCase

    @get:JvmName("mainViewModelProperty")
    val mainViewModel: MainViewModel by viewModels()

    fun getMainViewModel(): MainViewModel = mainViewModel

    val viewModel: MainViewModel
        get() = mainViewModel

    /** The mode state lives in the main view model too. */
    val modeViewModel: MainViewModel
        get() = mainViewModel

    lateinit var navController: NavController
        private set

    /** Work that must outlive a single screen but not the activity. */
    val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    lateinit var initFlowManager: InitFlowManager
        private set

    /** The mode dialog of the start flow is shown once per launch. */
    val flowShown = AtomicBoolean(false)

    /** Default wait before the intro is shown again (after a SIM change). */
    val defaultDelayValue: Long = 500L

    @get:JvmName("appPreferencesProperty")
    val appPreferences: AppSharedPreferences
        get() = appSharedPreferences

    fun getAppPreferences(): AppSharedPreferences = appSharedPreferences

    val preferences: AppSharedPreferences
        get() = appSharedPreferences

    @get:JvmName("prefsProperty")
    val prefs: AppSharedPreferences
        get() = appSharedPreferences

    fun prefs(): AppSharedPreferences = appSharedPreferences

    val analytics = Analytics()

    fun getLogger(): Analytics = analytics

    val progressHelper = ProgressHelper()

    val flowManager = FlowPresenter()

    fun mainPresenter(): FlowPresenter = flowManager

    val bunkerPresenter = BunkerPresenter()

    val whowhoPresenter = WhowhoPresenter()

    val otherPresenter = OtherPresenter()

    val handlerFeed = FeedHandler()

    val handlerPush = PushHelper()

    fun pushHelper(): PushHelper = handlerPush

    val locationPermissions: Array<String> =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    val backgroundLocationPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION) else emptyArray()

    val locationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = result.values.any { it }
            lifecycleScope.launch { startForResultSave(kotlin.jvm.internal.Ref.BooleanRef().apply { element = granted }) }
        }

    val backgroundLocationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    val settingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    val overlayPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { refreshStatus() }

    val appUpdateLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    val locationPermissionHelper = LocationPermissionRequester()

    val permissionHelper = LocationPermissionRequester()

    fun getLocationPermissionRequester(): LocationPermissionRequester = locationPermissionHelper

    private var trialTimer: CountDownTimer? = null

    private var locationDialogEnabled = true

    private var pointState = false

    private var recentSyncing = false

    private var signUpFlow = false

    /** The overlay step handed the launch to the overlay and notification screens (see initView). */
    private var overlayStepOpen = false

    /** What each start flow (the launch's, and one after revoked permissions) does at its steps. */
    private lateinit var flowSteps: (InitFlowManager.JobStep) -> Unit

    override fun getLayoutResource(): Int = R.layout.activity_main

    override fun initView() {
        val host = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(binding.fragmentContainer.id, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        navController = host.navController
        // nav_main is the app's root graph: the intro, the main tabs and the nested graphs.
        navController.setGraph(R.navigation.nav_main)

        // The Account step starts the sign-up flow (point terms' "later" goes on to the location
        // screen while it runs); sign-up's completion ends it (SignUpDelegate).
        val stepHandler = MainActivityFlowStepHandler(this)
        flowSteps = { step ->
            if (step == InitFlowManager.JobStep.Account) signUpFlow = true
            if (step == InitFlowManager.JobStep.CanOverrayCheck) overlayStepOpen = true
            stepHandler(step)
        }
        initFlowManager = InitFlowManager(this, flowSteps)
        // The overlay step's screens end on the main screen themselves (a signed-up user's
        // notification step goes there); the start flow then takes its last step as after its other
        // steps: the main screen replaces the start screens, so back leaves the app, and a screen
        // named by EXTRA_TYPE opens over it.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.main_fragment && overlayStepOpen) {
                overlayStepOpen = false
                initFlowManager.runNextStep()
            }
        }
        // The user mode answer of the ModeInfo step and the permission screens' "go on" both move
        // the start flow to its next step.
        mainViewModel.mainEvent.observe(this) { onUserModeResult(it as? UserModeResponse) }
        mainViewModel.moveToMainEvent.observe(this) { initFlowManager.runNextStep() }
        // A mode's own steps (ModeSend's presenters) end with modeStateFlow true, the mode change
        // step (ChangeMode, through observeModes) with modeChangeFlow: either way the flow goes on.
        lifecycleScope.launch { mainViewModel.modeStateFlow.drop(1).filter { it }.collect { initFlowManager.runNextStep() } }
        lifecycleScope.launch { mainViewModel.modeChangeFlow.collect { initFlowManager.runNextStep() } }

        lifecycleScope.launch {
            EventBus.subscribe<Pair<String, Any?>>().collect(MainActivityObserverCollector(this@MainActivity, lifecycleScope))
        }

        // A plain launch shows the intro with the start flow; a link opens its screen instead.
        val link = intent?.data
        if (link != null) handleOuterLink(link) else lifecycleScope.launch { runProcessDelay(intent) }
    }

    /**
     * The ModeInfo step's answer: the mode the server gives (or, without an answer, the stored one)
     * against the stored previous mode. The flow manager stores it and the flow goes on.
     */
    private fun onUserModeResult(response: UserModeResponse?) {
        val prevMode = appSharedPreferences.get("SPU_APP_MODE_KEY", "WHOWHO").orEmpty()
        val prevModeGroup = appSharedPreferences.get("SPU_APP_MODE_GROUP_KEY", "").orEmpty()
        val modeInfo = ModeInfo(
            modeGroup = response?.modeGroup ?: prevModeGroup,
            prevModeGroup = prevModeGroup,
            prevMode = prevMode,
            currentMode = response?.mode ?: prevMode,
            currentModeSplashBgColor = response?.modeSplashBgColor.orEmpty(),
            currentModeSplashLogoUrl = response?.modeSplashLogoUrl.orEmpty(),
        )
        mainViewModel.modeInfoFlow.value = modeInfo
        initFlowManager.applyModeInfo(modeInfo)
        initFlowManager.runNextStep()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.data?.let { handleOuterLink(it) }
        // Past the start flow, a screen named by EXTRA_TYPE opens at once; before, showNextScreen does.
        if (!isRootStack()) openExtraTypeScreen(intent)
    }

    override fun onDestroy() {
        trialTimer?.cancel()
        mainScope.cancel()
        super.onDestroy()
    }

    // ----- navigation ------------------------------------------------------------------------

    /**
     * Links into the app (deep links, notification targets) open their screen in the graph. A
     * guardian/ward invite link (ProtectViewModel's protectjoin link) is first checked with the
     * server; InviteDataCollector then opens its agreement dialog or invite screen.
     */
    fun handleOuterLink(uri: Uri) {
        if (uri.lastPathSegment == "protectjoin") {
            val body = UserInviteCheckDTO(
                appSharedPreferences.get<String>("SPU_K_USER_ID").orEmpty().encryptString(),
                getMyPhoneNumber(this).encryptString(),
                uri.getQueryParameter("protectType").orEmpty(),
                uri.getQueryParameter("requestId") ?: "-1",
            )
            lifecycleScope.launch { userInviteCheckUseCase(body).collect(InviteDataCollector(this@MainActivity, uri, this)) }
            return
        }
        runCatching {
            navController.navigate(NavDeepLinkRequest.Builder.fromUri(uri).build())
            // A new main screen (the keypad link of a dialled number) opens the link's tab, not the
            // one stored by the main screen below it (as KeyPadFragment's dial link does).
            if (navController.currentDestination?.id == R.id.main_fragment) MainFragment.setFragmentTag("")
        }
    }

    fun handleBackPressed() {
        if (!navController.popBackStack()) finish()
    }

    fun handleBackPress() = handleBackPressed()

    /** The exit ad (layout_exit_ad) would hold back; no ad is loaded, so back is never held. */
    fun isExitAdPending(): Boolean = false

    /**
     * True while the start flow runs: the main screen is not yet on the back stack (the SMS check
     * then goes on to the permission screens; reached from the main screen, it goes back there).
     */
    fun isRootStack(): Boolean = runCatching { navController.getBackStackEntry(R.id.main_fragment) }.isFailure

    fun setBottomNavVisible(visible: Boolean) {
        binding.fragmentContainer.visibility = View.VISIBLE
    }

    /** Opens the account screens (profile set-up of the mode flow). */
    fun openProfileFlow() {
        setModeLoading(false)
        navController.navigate(R.id.nav_account_graph)
    }

    /**
     * The required permissions were revoked while the app was away. Once this launch's start flow
     * has run to its end, a new one starts: its permission step opens the permission screen, and
     * once the user allows again its last step returns to the main screen. Before that, the
     * launch's own flow asks at its PermAgree step.
     */
    fun handlePermissionsRevoked() {
        if (isRootStack()) return
        initFlowManager = InitFlowManager(this, flowSteps)
        initFlowManager.start()
    }

    // ----- start flow ---------------------------------------------------------------------------

    /** Picks up the flow after the overlay permission screen returns. */
    fun refreshStatus() {
        if (::initFlowManager.isInitialized) initFlowManager.runNextStep()
    }

    fun checkAppFlow() {
        appSharedPreferences.set("APP_FLOW_FINISH", true)
    }

    fun showNextScreen() {
        // The main screen opens on the start screen chosen in the general settings (-1: home; 0,
        // "사용 안함": the tab last viewed). It replaces the used-up start screens, so back on it
        // leaves the app.
        val tab = (appSharedPreferences.getMainTabType() ?: -1).let { if (it == 0) appSharedPreferences.getLastMainTabType() else it }
        navController.navigate(R.id.main_fragment, MainFragmentArgs(tab.toString()).toBundle(),
            NavOptions.Builder().setPopUpTo(R.id.nav_main, true).build())
        openExtraTypeScreen(intent)
    }

    /**
     * Notifications, receivers and the coupon gate start this activity with EXTRA_TYPE, the simple
     * name of the fragment to show (CouponMainFragment, ProtectMainFragment, ...), and the other
     * extras as its arguments: that fragment's destination in the graph opens over the main screen.
     */
    private fun openExtraTypeScreen(intent: Intent?) {
        val type = intent?.getStringExtra("EXTRA_TYPE") ?: return
        intent.removeExtra("EXTRA_TYPE")
        // The main screen's tabs are no graph destinations: the phone's recent calls and the keypad
        // (with another app's number) open a new main screen on that tab, in place of the main
        // screen and what is above it (the notices' CLEAR_TOP), so back on it leaves the app.
        val tab = when (type) {
            "com.android.phone.action.RECENT_CALLS" -> RecentTabType().value
            MainTab.KEYPAD.tag -> KeypadTabType().value
            else -> null
        }
        if (tab != null) {
            MainFragment.setFragmentTag("")
            val number = intent.getStringExtra("EXTRA_NUMBER_REQUEST_KEYPAD_FROM_ANOTHER_APP")
            runCatching {
                navController.navigate(R.id.main_fragment, MainFragmentArgs(tab, number).toBundle(),
                    NavOptions.Builder().setPopUpTo(R.id.main_fragment, true).build())
            }
            return
        }
        // The coupon box reads the image shared into the app (GateActivity) from the preferences.
        intent.getStringExtra("EXTRA_KEY_MCP_EXTERNAL_SHARE_IMG_PATH")?.let { appSharedPreferences["EXTRA_KEY_MCP_EXTERNAL_SHARE_IMG_PATH"] = it }
        // The push notices' settings button names the general settings by an old name, mapped as
        // NotifySenderReceiver maps the old screen names.
        val destination = destinationOf(navController.graph, if (type == "GeneralSettingFragment") "GeneralFragment" else type) ?: return
        // Another screen of an included graph is found only from inside that graph: for this one
        // navigation each graph around it starts at it, so entering the outermost graph opens the
        // screen over the main screen, and back returns there.
        val graphs = generateSequence(destination) { it.parent }.zipWithNext { screen, graph -> screen to graph as NavGraph }
            .takeWhile { (_, graph) -> graph.id != navController.graph.id }.toList()
        val starts = graphs.map { (_, graph) -> graph.startDestinationId }
        graphs.forEach { (screen, graph) -> graph.setStartDestination(screen.id) }
        runCatching { navController.navigate(graphs.lastOrNull()?.second?.id ?: destination.id, intent.extras) }
        graphs.forEachIndexed { i, (_, graph) -> graph.setStartDestination(starts[i]) }
    }

    private fun destinationOf(graph: NavGraph, fragmentName: String): NavDestination? {
        for (destination in graph) {
            if (destination is NavGraph) {
                val inner = destinationOf(destination, fragmentName) ?: continue
                // A nested graph is entered through its own id, which opens its start screen.
                return if (inner.id == destination.startDestinationId) destination else inner
            }
            val className = (destination as? FragmentNavigator.Destination)?.className ?: continue
            if (className.substringAfterLast('.') == fragmentName) return destination
        }
        return null
    }

    fun onAppFlowFinished() {
        flowShown.set(false)
        setModeLoading(false)
    }

    fun setModeLoading(loading: Boolean) {
        if (loading) progressHelper.show() else progressHelper.hide()
    }

    fun isSignUpFlow(): Boolean? = signUpFlow

    fun isAlreadySignedUp(): Boolean? = !appSharedPreferences.get<String>("SPU_K_USER_ID").isNullOrEmpty()

    fun canShowSignLocation(): Boolean? = locationDialogEnabled

    fun setLocationDialogEnabled(enabled: Boolean) {
        locationDialogEnabled = enabled
    }

    fun setPointState(enabled: Boolean) {
        pointState = enabled
    }

    fun setRecentSyncing(syncing: Boolean) {
        recentSyncing = syncing
    }

    /** A popup over the main screen is skipped while the start flow still runs. */
    fun shouldSkipPopup(): Boolean = appSharedPreferences.get<Boolean>("APP_FLOW_FINISH", false) != true

    fun signUpDelegate(): SignUpDelegate = SignUpDelegate()

    fun journeyNavigator(): JourneyNavigator = JourneyNavigator()

    // ----- subscriptions and widgets --------------------------------------------------------------

    fun refreshAfterSubscription() {
        mainViewModel.loadMainData()
    }

    /** The settings switch stores its choice first: on posts the drawer widget, off takes it away. */
    fun refreshDrawerWidget() {
        if (preferences.get("SPU_K_NOTI_DRAWER_WIDGET", false) == true) {
            notiDrawerWidgetManager.enableWidget(this)
        } else {
            notiDrawerWidgetManager.disableWidget(this)
        }
    }

    /** Update check: the store page of the app. */
    fun checkUpdate() {
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))) }
    }

    fun getTrialTimer(): CountDownTimer? = trialTimer

    fun stopTrialTimer() {
        trialTimer?.cancel()
        trialTimer = null
    }

    /** The bad-app warning was handled; the bus closes its dialog. */
    fun removeBadPackage() {
        lifecycleScope.launch { EventBus.send("BAD_PACKAGE_REMOVED" to true) }
    }

    fun finishAfterAd() {
        finishAffinity()
    }

    // ----- helpers reached through the activity ---------------------------------------------------

    inner class Analytics {
        fun logEvent(vararg labels: String) = analyticsUtil.sendAnalyticsDefault(*labels)

        fun logStat(labels: Array<String>) = analyticsUtil.sendAnalyticsCodes(labels)

        fun sendLog(activity: MainActivity, additionalInfo: String, vararg labels: String) =
            analyticsUtil.sendAnalytics(activity, additionalInfo, *labels)
    }

    inner class ProgressHelper {
        private var dialog: LoadingDialog? = null

        fun show() {
            if (dialog != null) return
            dialog = LoadingDialog.newInstance(MainActivity::class.java.simpleName, null).also {
                it.showLoading(supportFragmentManager)
            }
        }

        fun hide() {
            dialog?.dismissAllowingStateLoss()
            dialog = null
        }
    }

    /** The end of a mode flow (dialog closed or nothing to show). */
    inner class FlowPresenter {
        fun currentModeInfo(): ModeInfo? = mainViewModel.currentModeInfo()

        fun finishFlow() {
            mainViewModel.onModeChangeComplete()
        }

        fun dismissFlow() = finishFlow()
    }

    inner class BunkerPresenter {
        fun enterBunkerMode() {
            val modeInfo = mainViewModel.currentModeInfo() ?: return
            BunkerFlowManager(BunkFlowCallback(this@MainActivity)).apply {
                setModeInfo(modeInfo)
                start()
            }
        }
    }

    inner class WhowhoPresenter {
        /** A move back to the standard mode shows the discharge dialog when it leaves the bunker mode. */
        fun enterWhowhoMode() {
            val modeInfo = mainViewModel.currentModeInfo()
            val leavingBunker = modeInfo?.prevMode == "BUNKER"
            val changed = modeInfo != null && modeInfo.prevMode != null && modeInfo.prevMode != modeInfo.currentMode
            WhowhoFlowResultHandler(this@MainActivity)(Pair(changed, if (leavingBunker) "discharge" else ""))
        }
    }

    inner class OtherPresenter {
        fun enterOtherMode() {
            val modeInfo = mainViewModel.currentModeInfo()
            AnotherFlowCallback(this@MainActivity)(modeInfo != null && modeInfo.prevMode != modeInfo.currentMode)
        }
    }

    inner class FeedHandler {
        /** The feed was read: the bus tells the feed badge. */
        fun markFeedRead() {
            appSharedPreferences.set("SPU_K_FEED_READ_TIME", System.currentTimeMillis())
        }
    }

    inner class PushHelper {
        fun showFeedPush(pushType: Any?, title: String, message: String, linkUrl: String?) {
            val intent = linkUrl?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(packageName) }
            Utils.addUserEvent(this@MainActivity, message, title, intent)
        }

        fun sendLocalPush(pushType: Any?, title: String, message: String, linkUrl: String?) =
            showFeedPush(pushType, title, message, linkUrl)

        fun showDangerPush(body: SendPushInfoBody) {
            Utils.addUserEvent(this@MainActivity, body.pushContent, body.pushTitle, null)
        }
    }

    inner class LocationPermissionRequester {
        fun request() {
            locationPermissionLauncher.launch(locationPermissions)
        }

        fun requestLocationPermission() = request()
    }

    inner class SignUpDelegate {
        fun onSignUpCompleted() {
            signUpFlow = false
            initFlowManager.runNextStep()
        }
    }

    inner class JourneyNavigator {
        fun moveToNext() {
            initFlowManager.runNextStep()
        }
    }
}
