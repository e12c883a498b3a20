/*
 * Shows the general settings screen as a RecyclerView of SettingMenu rows, which buildMenuItems
 * rebuilds in full from preferences, device checks, installed packages and view-model results.
 * refreshList is the only path that feeds the adapter. It runs when the view is created, when a
 * fragment result or LiveData value arrives, when an EventBus event is collected, when a section
 * is toggled, when the update check completes, and after returning from system settings. The
 * adapter is built with this fragment, so the public methods (toggleMenu, showSelectMenu,
 * checkLocationPermission, requestBatteryOptimizationSettings and the navigation helpers) are open
 * to it for acting on rows. Fields such as expandedMenus, voiceRecordPluginEnabled,
 * ktMarketingAgreed and pendingResultAction carry state from those calls into the next rebuild.
 */
package com.melvevex.whowho.layer.presenters.setting.general

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.dto.AppConfigDTO
import com.melvevex.whowho.data.dto.KdealDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.dialog.CommonBottomDialog
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.extension.formatForRequest
import com.melvevex.whowho.extension.getPhoneNumber
import com.melvevex.whowho.extension.hasLocationPermission
import com.melvevex.whowho.extension.isIgnoringBatteryOptimizations
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.extension.navigate
import com.melvevex.whowho.extension.navigateWithArgs
import com.melvevex.whowho.extension.popBackStack
import com.melvevex.whowho.extension.requireAppContext
import com.melvevex.whowho.extension.setOnDebounceClickListener
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.extension.toast
import com.melvevex.whowho.layer.presenters.account.email.TextListAdapter
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.layer.presenters.setting.block.setting.OPTION
import com.melvevex.whowho.layer.presenters.setting.block.setting.TYPE
import com.melvevex.whowho.receiver.NotificationReceiver
import com.melvevex.whowho.util.SdmlLocationCollector
import com.melvevex.whowho.util.StatUtil
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.web.AppWebViewClient
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AgreeFragmentArgs
import one.adconnection.sdk.internal.AppWebChromeClient
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.BatteryOptimizationHelper
import one.adconnection.sdk.internal.DefaultDialerChecker
import com.melvevex.whowho.util.EventBus
import one.adconnection.sdk.internal.FeatureConfig
import one.adconnection.sdk.internal.BaseToolbarRecyclerBinding
import one.adconnection.sdk.internal.GeneralFragmentArgs
import one.adconnection.sdk.internal.GpsAgreeDialog
import one.adconnection.sdk.internal.LocationPermissionWebviewLayoutBinding
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.SettingMenu
import one.adconnection.sdk.internal.TutorialFragmentArgs
import one.adconnection.sdk.internal.HomeJavascriptInterface
import one.adconnection.sdk.internal.ifNullEmpty
import one.adconnection.sdk.internal.orDefault
import one.adconnection.sdk.internal.orFalse

/**
 * Hilt injects prefs and analytics when the fragment is attached. The generic parameter fixes the
 * binding type, so binding exposes toolbarBinding and rvGeneral.
 */
@AndroidEntryPoint
class GeneralFragment : one.adconnection.sdk.internal.HiltGeneralFragmentBase<BaseToolbarRecyclerBinding>() {

    override val layoutResource: Int = R.layout.fragment_general
    val viewModel: GeneralViewModel by viewModels()
    @Inject lateinit var prefs: AppSharedPreferences
    @Inject lateinit var analytics: AnalyticsUtil
    /**
     * Arguments delivered by navigation; baseIa is the only one read here.
     */
    private val navArgs: GeneralFragmentArgs by navArgs()
    
    /**
     * Titles of the expandable menus that are currently open. Membership is keyed by the localized
     * title string, not by an id. toggleMenu adds or removes a title and buildMenuItems checks it.
     */
    private val expandedMenus = mutableSetOf<String>()
    /**
     * Lazy, so it is built on first use in initView or refreshList, after the arguments exist;
     * building it reads baseIa.
     */
    private val generalSettingAdapter: GeneralSettingAdapter by lazy {
        GeneralSettingAdapter(this, baseIa, lifecycleScope)
    }
    /**
     * Analytics path prefix taken from the comma-separated baseIa argument. For an argument "A,B"
     * it becomes ["A","B"], and each logClick appends further segments with array plus, giving for
     * example A, B, BACK. A missing argument yields an empty array, so logged paths then start at
     * the appended segments.
     */
    val baseIa: Array<String> by lazy {
        navArgs.baseIa?.split(",")?.toTypedArray() ?: emptyArray()
    }
    /**
     * Set in initView from whether the recorder package is installed. It decides both whether the
     * version is fetched and whether the plugin row is listed.
     */
    private var voiceRecordPluginEnabled = false
    /**
     * Becomes true only when termsPopupLiveData reports ktYn equal to "Y"; the marketing agreement
     * row is added only then.
     */
    private var ktMarketingAgreed = false
    private var latestVersion = ""
    /**
     * Stays at -1 until lastVersionLiveData delivers a version code.
     */
    private var latestVersionCode : Long = -1L

    /**
     * Main-dispatcher scope that is independent of the view lifecycle. It is started in onCreate
     * and cancelled in onDestroy, so the EventBus collection spans the whole fragment lifetime,
     * including periods when the view is destroyed.
     */
    private val scope by lazy {
        CoroutineScope(Dispatchers.Main)
    }
    
    /**
     * Tells handleActivityResult which follow-up to run after startForResult returns. The value 1
     * means battery optimization settings, and 2 means a plain refresh. The value is set right
     * before the launch.
     */
    private var pendingResultAction = 0

    /**
     * Registered during construction, because registerForActivityResult has to be called before
     * the fragment is created. The callback passes everything to handleActivityResult.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(result)
    }

    override fun initView() {
        binding.toolbarBinding.title.text =  getString(R.string.general_setting)
        
        val utils = Utils
        // The plugin is the package whose version is requested just below.
        voiceRecordPluginEnabled = utils.isPackageInstalled(requireContext(), "com.whox2.recorder.lge")
        // The version fetch runs only when the plugin is installed. Its result fills latestVersion
        // and latestVersionCode through the observer.
        if (voiceRecordPluginEnabled) {
            viewModel.fetchLastVersion("com.whox2.recorder.lge", requireContext().getPhoneNumber().formatForRequest())
        }

        // Terms popup data is requested only when both the device check and the remote flag allow
        // it. The reply sets ktMarketingAgreed and refreshes the list. A missing stored user id is
        // sent as an empty string before formatting.
        if (utils.isKdealSupported() && RemoteConfigManager.getBoolean("isVisibleKdealInSetting")) {
            viewModel.fetchTermsPopup(KdealDTO((prefs.get<String>("SPU_K_USER_ID") ?: "").formatForRequest(), requireContext().getPhoneNumber().formatForRequest()))
        }
        
        binding.rvGeneral.apply {
            // Item animation is off, so each full resubmission of rows does not animate.
            // setHasFixedSize tells RecyclerView that content changes do not alter its own size.
            itemAnimator = null
            adapter = generalSettingAdapter
            setHasFixedSize(true)
        }

        // Tied to this fragment's lifecycle, so the back press is intercepted only while the
        // fragment is active. It logs a BACK click before popping.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
        event()
        
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every EventBus emission rebuilds the menu. The collection lasts until onDestroy cancels
        // scope.
        scope.launch {
            EventBus.events.collect {
                refreshList()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the EventBus collector started in onCreate, which would otherwise keep running
        // after the fragment is gone.
        scope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the asynchronous update check. Its listener writes the update flag and refreshes
        // the list once it returns.
        isCheckUpdate()
        // Observers use viewLifecycleOwner, so they are dropped and re-attached whenever the view
        // is recreated.
        observer()

        // First fill of the list from current state, before any asynchronous result arrives.
        refreshList()
    }

    private fun observer(){
        // The same string serves as the request key and the bundle key. A missing boolean counts
        // as off.
        setFragmentResultListener("QUICK_MENU_KEY"){ _, result ->
            quickMenuOn = result.getBoolean("QUICK_MENU_KEY", false)
            // Both branches show a toast and log a click ending in ON or OFF. Only turning the
            // quick menu on also logs the action event.
            if (quickMenuOn) {
                val text = requireContext().getString(R.string.tutorial_call_mode_use)
                WhoWhoApp.instance.applicationContext.showToast(text, Toast.LENGTH_SHORT)
                analytics.logClick(requireContext(), "", *(baseIa + "CONVE" + "QUICK" + "QMENU" + "ON"))
                analytics.logAction("NOTIC", "AMODE", "APPSS")
            } else {
                val text = requireContext().getString(R.string.toast_set_popup_mode_default)
                WhoWhoApp.instance.applicationContext.showToast(text, Toast.LENGTH_SHORT)
                analytics.logClick(requireContext(), "", *(baseIa + "CONVE" + "QUICK" + "QMENU" + "OFF"))
            }
            // The preference is written first. NotificationReceiver is then told to start or close
            // the notification by action string, and the rows are rebuilt last.
            prefs["SPU_K_NOTIFICATION_EXCUTE"] = quickMenuOn
            val intent = Intent(requireContext(), NotificationReceiver::class.java)
            intent.action = if (quickMenuOn) "com.melvevex.whowho.notification_start" else "com.melvevex.whowho.notification_close"
            requireContext().sendBroadcast(intent)
            refreshList()
        }

        viewModel.lastVersionLiveData.observe(viewLifecycleOwner){
            latestVersion = it.lastVersion.ifNullEmpty()
            latestVersionCode = it.lastVersionCode
        }

        // ktYn must be exactly "Y". Any other value, including lowercase or null, hides the
        // marketing row on the refresh that follows.
        viewModel.termsPopupLiveData.observe(viewLifecycleOwner){
            ktMarketingAgreed = it.ktYn == "Y"
            refreshList()
        }
    }
    /**
     * Last value received through QUICK_MENU_KEY. It starts false and only that listener changes
     * it.
     */
    private var quickMenuOn = false
    /**
     * Rows are never patched in place; every change path goes through this full rebuild and
     * resubmission.
     */
    private fun refreshList() {
        val items = buildMenuItems()
        generalSettingAdapter.submitList(items)
    }

    /**
     * Public entry point to the same rebuild, for callers outside this class.
     */
    fun refreshMenu() {
        refreshList()
    }
    
    private fun navigateBack() {
        analytics.logClick(requireContext(), "", *(baseIa + "BACK"))
        popBackStack()
    }

    /**
     * Labels for the start-screen picker. Index i pairs with mainTabTypes[i], so both lists must
     * keep the same order and length of six. For example, index 1 maps to type -1 and index 0 maps
     * to type 0.
     */
    private val mainTabTitles = listOf("사용 안함", "홈", "최근 기록", "키패드", "연락처", "더보기")
    val mainTabTypes = listOf(0,-1, 1, 2, 3, 4)
    /**
     * Created on the first showSelectMenu call and kept afterwards, so the same instance, with its
     * selection, is reused by later dialogs.
     */
    var textListAdapter : TextListAdapter? = null
        private set
    /**
     * 메뉴 아이템 목록 구성
     */
    private fun buildMenuItems(): List<SettingMenu> {
        // The order of additions is the display order. Each TITLE row is followed by its ITEM
        // rows, and optional rows are simply left out when their condition fails.
        val items = mutableListOf<SettingMenu>()
        val utils = Utils

        // 앱 설정
        items.add(SettingMenu(TYPE.TITLE, getString(R.string.setting_app_setting), getString(R.string.blank), OPTION.NONE, icon = R.drawable.svg_more_ic_app_setting))
        items.add(SettingMenu(TYPE.ITEM, getString(R.string.blank), getString(R.string.keypad_setting), OPTION.OPTION_SUB_ITEM, icon = 0))

        // The start-menu row reuses the battery-exemption state as enableOption.
        if(!FeatureConfig.isStartMenuHidden()){
            items.add(SettingMenu(TYPE.ITEM, getString(R.string.blank), getString(R.string.app_start_menu), OPTION.OPTION_SUB_ITEM, enableOption = requireContext().isIgnoringBatteryOptimizations(), icon = 0))
        }

        // The switch reflects whether the app is currently exempt from battery optimization, as
        // read at rebuild time.
        items.add(SettingMenu(TYPE.ITEM, getString(R.string.blank), getString(R.string.menu_battery_optimized), OPTION.OPTION_SWITCH, enableOption = requireContext().isIgnoringBatteryOptimizations(), icon = 0))

        // This row appears only when neither the model nor the OS is flagged unsupported. From
        // Android 10 (Q) a different title string is used.
        if (!DefaultDialerChecker.isUnsupportedModel() && !DefaultDialerChecker.isUnsupportedOs()) {
            val title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                R.string.oem_linkaged_default_call_setting_over_Q
            } else {
                R.string.oem_linkaged_default_call_setting
            }
            items.add(SettingMenu(TYPE.ITEM, getString(R.string.blank), getString(title), OPTION.OPTION_MULTI_CHOICE, enableOption = requireContext().isIgnoringBatteryOptimizations(), icon = 0))
        }
        
        // 알람
        items.add(SettingMenu(TYPE.TITLE, getString(R.string.setting_category_alram), getString(R.string.blank), OPTION.NONE, icon = R.drawable.svg_more_ic_alarm))
        // Each switch reflects the stored agreement at the moment of the rebuild. A preference
        // change shows only after the next refreshList.
        items.add(SettingMenu(TYPE.ITEM, getString(R.string.setting_category_alram), getString(R.string.gcm_noti_push_enable), OPTION.OPTION_SWITCH, enableOption = prefs.getPushAgree(), icon = 0))
        items.add(SettingMenu(TYPE.ITEM, getString(R.string.setting_category_alram), getString(R.string.gcm_noti_event_push_enable), OPTION.OPTION_SWITCH, enableOption = prefs.getEventPushAgree(), icon = 0))
        items.add(SettingMenu(TYPE.ITEM, getString(R.string.setting_category_alram), getString(R.string.whowho_report_noti_enable), OPTION.OPTION_SWITCH, enableOption = prefs.getWhoWhoReportNotiEnable(), icon = 0))
        items.add(SettingMenu(TYPE.ITEM, getString(R.string.setting_category_alram), getString(R.string.url_smishing_detection), OPTION.OPTION_MULTI_CHOICE, enableOption = false, icon = 0))
        // The badge row is limited to a single model name, compared in upper case with the root
        // locale, and only below Android 8 (O).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && Build.MODEL.uppercase(Locale.ROOT) == "TG-L800S") {
            items.add(SettingMenu(TYPE.ITEM, getString(R.string.setting_category_alram), getString(R.string.badge_tutorial_page2_title), OPTION.OPTION_SWITCH, enableOption = utils.isBadgeEnabled(requireContext()), icon = 0))
        }

        //GPS 설정
        items.add(SettingMenu(TYPE.TITLE, getString(R.string.search), getString(R.string.blank), OPTION.NONE, icon = R.drawable.svg_more_ic_search))
        // A null stored value is shown as off.
        items.add(
            SettingMenu(
                TYPE.ITEM,
                getString(R.string.search),
                getString(R.string.gps_agree_menu),
                OPTION.OPTION_SWITCH,
                enableOption = prefs.get("SPU_K_GPS_AGREE", false) ?: false,
                icon = 0,
            )
        )


        items.add(SettingMenu(TYPE.TITLE, getString(R.string.setting_category_convenience), getString(R.string.blank), OPTION.NONE, icon = R.drawable.svg_more_ic_convenience))
        // The recording row appears when recording is supported, or when a supported model has the
        // recorder installed. Its title says disabled only when recording is supported and
        // RECORD_AUDIO is not granted. On the wearable-only path the permission is not checked.
        val isShowWearable = utils.isSupportedModel(Build.MODEL) && utils.isRecorderInstalled(requireContext())
        if (utils.isCallRecordingSupported() || isShowWearable) {
            val title = if (ContextCompat.checkSelfPermission(WhoWhoApp.instance, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED && utils.isCallRecordingSupported()) {
                getString(R.string.voice_record_disable)
            } else {
                getString(R.string.voice_record_enable)
            }
            items.add(SettingMenu(TYPE.ITEM, getString(R.string.setting_category_convenience), title, OPTION.OPTION_SUB_ITEM, icon = 0))
        }
        if (voiceRecordPluginEnabled) {
            items.add(SettingMenu(TYPE.ITEM, getString(R.string.setting_category_convenience), getString(R.string.voice_record_plugin), OPTION.OPTION_EXPANDABLE, enableOption = false, icon = 0))
        }
        // Expandable row. While its title is in expandedMenus, its two child rows follow it
        // immediately.
        items.add(SettingMenu(TYPE.ITEM, getString(R.string.setting_category_convenience), getString(R.string.call_popup_setting_title), OPTION.OPTION_EXPANDABLE, enableOption = false, icon = 0))

        if (expandedMenus.contains(getString(R.string.call_popup_setting_title))) {
            items.addAll(buildSubMenuItems(getString(R.string.call_popup_setting_title)))
        }
        
        // The same three cover and wearable checks as the phone detail settings.
        if (utils.isCoverWearableModel() || utils.hasCoverWearable(requireContext()) || utils.supportsCoverWearable(requireContext())) {
            items.add(SettingMenu(TYPE.ITEM, getString(R.string.setting_category_convenience), getString(R.string.cover_wearable_setting), OPTION.OPTION_MULTI_CHOICE, enableOption = false, icon = 0))
        }
        
        // The widget switch shows the stored notification drawer widget state.
        items.add(SettingMenu(TYPE.ITEM, getString(R.string.setting_category_convenience), getString(R.string.noti_widget), OPTION.OPTION_SWITCH, enableOption = prefs.getNotiDrawerWidget(), icon = 0))
        if(ktMarketingAgreed){
            items.add(SettingMenu(TYPE.ITEM, getString(R.string.setting_category_convenience), getString(R.string.event_ktmarketing_receive_agreement), OPTION.OPTION_EXPANDABLE, enableOption = false, icon = 0))
        }
        //서비스 약관
        items.add(SettingMenu(TYPE.TITLE, getString(R.string.setting_category_service_terms), getString(R.string.blank), OPTION.NONE, icon = 0))


        // The smart pay switch shows off when no value is stored.
        items.add(
            SettingMenu(
                TYPE.ITEM,
                getString(R.string.setting_category_service_terms),
                getString(R.string.terms_smart_pay),
                OPTION.OPTION_SWITCH,
                enableOption = prefs.get("SPU_SMART_SAFE_PAY_AGREE", false) ?: false,
                icon = 0,
            )
        )


        // The point-service row is listed only after agreement, so whenever it appears its
        // enableOption is true.
        if (prefs.get("SPU_K_USER_POINT_AGREE", false).orFalse()) {
            items.add(
                SettingMenu(
                    TYPE.ITEM,
                    getString(R.string.setting_category_service_terms),
                    getString(R.string.terms_whowho_point_service),
                    OPTION.OPTION_MULTI_CHOICE,
                    enableOption = prefs.get("SPU_K_USER_POINT_AGREE", false).orFalse(),
                    icon = 0,
                )
            )
        }
        
        //앱 정보
        items.add(SettingMenu(TYPE.TITLE, getString(R.string.blank), getString(R.string.blank), OPTION.NONE, icon = 0))
        // The last section is a blank title row followed by the version row.
        items.add(SettingMenu(TYPE.ITEM, getString(R.string.blank), getString(R.string.versioncode), OPTION.OPTION_SUB_ITEM, enableOption = false, icon = 0))

        return items
    }

    /**
     * 서브 메뉴 아이템 구성 (확장형 메뉴용)
     */
    private fun buildSubMenuItems(menuId: String): List<SettingMenu> {
        // Matches on the localized title. Any other name gives no children, so toggling such a
        // name changes only the expandedMenus set.
        return when(menuId) {
            getString(R.string.call_popup_setting_title) -> buildCallPopupItems()
            else -> emptyList()
        }
    }

    /**
     * Flips membership of the name: the first call opens the section and a second call closes it.
     * Each call rebuilds the list, so the child rows appear or vanish.
     */
    fun toggleMenu(menuName: String) {
        if (expandedMenus.contains(menuName)) {
            expandedMenus.remove(menuName)
        } else {
            expandedMenus.add(menuName)
        }
        refreshList()
    }
    
    /**
     * Two child rows: the popup switch showing the quick-menu state, and the reject-message entry,
     * which is marked active only while that state is on.
     */
    private fun buildCallPopupItems(): List<SettingMenu> {
        return listOf(
            SettingMenu(TYPE.SUB_ITEM, getString(R.string.blank), getString(R.string.call_popup_setting_title), OPTION.OPTION_SWITCH, getString(R.string.call_popup_setting), enableOption = prefs.isExecutedQuickMenu(), icon = 0),
            SettingMenu(TYPE.SUB_ITEM, getString(R.string.blank), getString(R.string.call_popup_setting_title), OPTION.OPTION_SUB_ITEM, getString(R.string.reject_message), enableOption = false, isActive = prefs.isExecutedQuickMenu(), icon = 0)
        )
    }
    
    private fun handleActivityResult(result: ActivityResult) {
        // The result code and data are not inspected. The action recorded before the launch
        // decides the follow-up.
        when (pendingResultAction) {
            1 -> { // Battery optimization
                // The helper handles the returned state first. The adapter then receives an empty
                // list. The rebuild is launched on the main dispatcher, so it is posted and runs
                // after this call returns, and every row is bound again with the new exemption
                // state.
                BatteryOptimizationHelper.onSettingResult(requireActivity())
                generalSettingAdapter.submitList(null)
                CoroutineScope(Dispatchers.Main).launch {
                    refreshList()
                }
            }
            2 -> {
                refreshList()
            }
        }
    }

    fun showSelectMenu()
    {
        // Opening the picker logs APSET under the baseIa prefix.
        analytics.logClick(requireContext(), "", *(baseIa + "APSET"))
        // The adapter is created once, preselecting the index of the stored main-tab label;
        // indexOf gives -1 when that label is not in mainTabTitles.
        if (textListAdapter==null)
            textListAdapter = TextListAdapter(mainTabTitles.indexOf(prefs.mainTabTypeToText))
        // Mask 0xBFE keeps only the title and the item list; the other model fields default.
        val dialog = CommonBottomDialog.create(
            model = CommonDialogModel(
                "앱 시작화면을 선택해주세요", null, null, null, null,
                0, 0, null, 0, false, mainTabTitles, false, 0xBFE, null
            ),
            dismissCallback = {
                if (textListAdapter!!.selectedPosition >= 0) {
                    // Only a selection at position 0 or above is stored. The position indexes
                    // mainTabTypes: for example, position 3 gives type 2, which is logged as KEYPD
                    // and saved. An index outside the list throws, and the exception is recorded
                    // to Crashlytics instead of being saved.
                    try {
                        val mainTabType = mainTabTypes[textListAdapter!!.selectedPosition].orDefault(0)
                        when(mainTabType){
                            -1->{
                                analytics.logClick(requireContext(), "", *(baseIa + "APSET" + "STSCN" + "HOME"))
                            }
                            0->{
                                analytics.logClick(requireContext(), "", *(baseIa + "APSET" + "STSCN" + "OFF"))
                            }
                            1->{
                                analytics.logClick(requireContext(), "", *(baseIa + "APSET" + "STSCN" + "RELOG"))
                            }
                            2->{
                                analytics.logClick(requireContext(), "", *(baseIa + "APSET" + "STSCN" + "KEYPD"))
                            }
                            3->{
                                analytics.logClick(requireContext(), "", *(baseIa + "APSET" + "STSCN" + "CONT"))
                            }
                            4->{
                                analytics.logClick(requireContext(), "", *(baseIa + "APSET" + "STSCN" + "MORE"))
                            }
                        }
                        // The saved value is the tab type, not the list position; -1 stands for
                        // home.
                        prefs["SPU_K_SET_MAIN_TAB_OVER_VER_4"] = mainTabType
                        // Choosing the first entry shows a toast saying that the menu open at exit
                        // becomes the start menu.
                        if(textListAdapter!!.selectedPosition == 0) requireAppContext().toast("종료시점의 메뉴가 시작메뉴가 됩니다.")
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
                generalSettingAdapter.notifyDataSetChanged()
            },
            adapter = textListAdapter
        )
        // The list shows no OK button: tapping an item closes the dialog, which stores the choice.
        textListAdapter!!.setClickListener { dialog.dismiss() }
        // Shown on the parent fragment manager, tagged with this fragment's toString.
        dialog.show(parentFragmentManager, this.toString())
    }

    private fun showGPSAgreeDialog() {
        val isAgreed = prefs.get("SPU_K_GPS_AGREE", false).orFalse()
        // When the user has already agreed, the call acts as a switch-off. Agreement is cleared
        // and the stored location is reset, with no dialog and no list refresh here.
        if (isAgreed) {
            prefs["SPU_K_GPS_AGREE"] = false
            resetGpsOf()
        } else {
            // Otherwise the dialog decides. Cancel clears and resets. OK stores agreement, reports
            // an LCL ON stat, opens the permission step and starts collection. Detail opens the
            // agreement screen with type G. Cancel and OK each refresh the list.
            GpsAgreeDialog.newInstance(
                checkBoxVisible = false,
                cancelListener = {
                    analytics.logClick(requireContext(), "", *(baseIa + "SERCH" + "LOCAT" + "ON" + "CANCL"))
                    prefs["SPU_K_GPS_AGREE"] = false
                    resetGpsOf()
                    refreshList()
                },
                okListener = {
                    analytics.logClick(requireContext(), "", *(baseIa + "SERCH" + "LOCAT" + "ON" + "AGREE"))
                    prefs["SPU_K_GPS_AGREE"] = true
                    StatUtil.sendUserConfigStat(
                        UserAppConfigList("MEN", "GES", "", "", "", "LCL", "ON"),
                        false
                    )
                    startLocationPermission()
                    SdmlLocationCollector.startCollect()
                    refreshList()
                },
                detailListener = {
                    analytics.logClick(requireContext(), "", *(baseIa + "SERCH" + "LOCAT" + "ON" + "DTAIL"))
                    navigateToAgreeFragment("G")
                }
            ).show(childFragmentManager, requireActivity().toString())
        }
    }

    /**
     * Three outcomes. Agreed with permission starts collection at once. Agreed without permission
     * opens the permission explanation. Not agreed opens the agreement dialog.
     */
    fun checkLocationPermission() {
        if (prefs.get("SPU_K_GPS_AGREE", false).orFalse()) {
            if (requireAppContext().hasLocationPermission()) {
                SdmlLocationCollector.startCollect()
            } else {
                startLocationPermission()
            }
        } else {
            showGPSAgreeDialog()
        }
    }

    fun startLocationPermission() {
        // The layout is inflated without a parent and bound by hand, so it can be passed to the
        // dialog as its content view. If bind returns null, the web view setup is skipped and the
        // dialog gets no view.
        val binding = DataBindingUtil.bind<LocationPermissionWebviewLayoutBinding>(
            LayoutInflater.from(requireContext()).inflate(R.layout.location_permission_webview_layout, null)
        )

        binding?.webView?.apply {
            settings.apply {
                // JavaScript must be on for the page to reach the interface registered below. A
                // textZoom of 100 keeps the page at its own size regardless of the system font
                // scale.
                javaScriptEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = true
                textZoom = 100
                // The whole user agent is replaced by the single word Android, not appended to.
                userAgentString = "Android"
            }
            // The page can call into the location-terms bridge through the name "whowhoMethod".
            addJavascriptInterface(HomeJavascriptInterface(), "whowhoMethod")
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            webViewClient = AppWebViewClient(this@GeneralFragment)
            webChromeClient = AppWebChromeClient {}
            loadUrl("https://www.appterms.example/static/terms/app/location/location_use.html")
        }

        // Mask 0x3F3 keeps only the two button texts; the other model fields default.
        val dialog = CustomDialogFragment.create(
            model = CustomDialogModel(
                "", "",
                requireContext().getString(com.lorrera.sdk.R.string.cancel),
                requireContext().getString(com.lorrera.sdk.R.string.ok),
                null, 0, null, false, null, false, 0x3F3, null
            ),
            view = binding?.root,
            cancelCallback = {
                refreshList()
            },
            okCallback = {
                (requireActivity() as MainActivity).locationPermissionHelper.request()
            },
        )
        // The dialog can be dismissed with back or an outside touch. OK casts the host to
        // MainActivity to ask its helper for the permission, so the host activity must be
        // MainActivity. Cancel only rebuilds the list.
        dialog.isCancelable = true
        dialog.show(childFragmentManager, tag.toString())
    }

    /**
     * Clears the stored address and its comparison copy, zeroes both coordinates and sets the init
     * flag.
     */
    private fun resetGpsOf() {
            prefs["SPU_K_GPS_ADDRESS"] = ""
            prefs["SPU_K_GPS_ADDRESS_COMPARE"] = ""
            prefs["SPU_K_GPS_LATITUDE"] = 0f
            prefs["SPU_K_GPS_LONGITUDE"] = 0f
            prefs["SPU_K_GPS_INIT"] = true
    }
    
    fun requestBatteryOptimizationSettings() {
        val intent = Intent()
        try {
            // If the app is already exempt, the general exemption list opens. Otherwise the system
            // request for this package is shown, addressed by a package: URI.
            if (requireContext().isIgnoringBatteryOptimizations()) {
                intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            } else {
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                intent.data = Uri.parse("package:${requireContext().packageName}")
            }
            // Recorded before the launch, so handleActivityResult re-reads the battery state when
            // the screen returns.
            pendingResultAction = 1
            startForResult.launch(intent)
        } catch (e: ActivityNotFoundException) {
            "[Exception]: ${e.message}".logError()
            requireContext().showToast(getString(R.string.error_activity_not_found), Toast.LENGTH_SHORT)
        } catch (e: Exception) {
            "[Exception]: ${e.message}".logError()
        }
    }

    
    fun isCheckUpdate() {
        // Returns at once when the fragment has no activity, because the update manager is created
        // from it.
        val appUpdateManager = AppUpdateManagerFactory.create(
            activity
                ?: return
        )
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The stored flag is true only for UPDATE_AVAILABLE. The refresh is skipped if the task
        // completes after the fragment has been removed. On failure no listener runs, and the
        // previous flag stays.
        appUpdateInfoTask.addOnSuccessListener { info: AppUpdateInfo ->
            prefs.set(
                "SPU_IS_APP_REQUIRE_UPDATE",
                info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            )
            if (isAdded) refreshList()
        }
    }
    
    fun navigateToId(resId: Int) {
        navigate(resId)
    }

    fun navigateToTutorial(hasFinishedTutorial: Boolean) {
        // Passes whether the tutorial was already finished as its only argument.
        val bundle = TutorialFragmentArgs(hasFinishedTutorial).toBundle()
        navigateWithArgs(R.id.fragment_whowho_tutorial, bundle)
    }

    fun navigateToPointTermsWithdrawal() {
        navigateToId(R.id.pointTermsWithdrawalFragment)
    }

    fun navigateToAgreeFragment(type: String) {
        val action = R.id.agree_fragment
        // fromSearch true; needAgree keeps its default, true.
        val bundle = AgreeFragmentArgs(type, true, true).toBundle()
        navigateWithArgs(action, bundle)
    }


    /**
     * The phone number and push agreement come from the caller. The event-push flag is read from
     * preferences when this is called.
     */
    fun updateAppConfig(isPushAgree : Boolean){
        // Event-push agreement is sent as "Y" only when the stored value is set (non-zero).
        viewModel.fetchAppConfig(
            AppConfigDTO(
                requireContext().getPhoneNumber().formatForRequest().toString(),
                if (isPushAgree) "Y" else "N",
                if (prefs.getEventPushAgree()) "Y" else "N"
            )
        )
    }

    private fun event() {
            // The toolbar control named bankList acts as a back button. It dispatches a back
            // press, which the callback from initView turns into a logged pop.
            binding.toolbarBinding.bankList.setOnDebounceClickListener(lifecycleScope){
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
    }
}
