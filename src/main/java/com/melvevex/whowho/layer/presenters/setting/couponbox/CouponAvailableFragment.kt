/*
 * Shows the coupons that are still usable. It feeds one view model into both a pager and a list
 * adapter, and it switches views and guides from that view model's LiveData. After the view is
 * created it consumes one pending entry stored in preferences. That entry is either a push message
 * id, which leads to the detail screen, or a shared image path, which leads to the add screen.
 * When the storage or media permissions are missing, the flow runs from a confirmation dialog to
 * permissionLauncher, then to settingLauncher if a permission was denied without rationale, and
 * ends at moveCouponAddFragment.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ScrollView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.database.entities.Coupon
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.navigateByDirections
import com.melvevex.whowho.extension.resolveStoreOwner
import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponNotificationDialog
import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponNotificationType
import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponSortDialog
import com.melvevex.whowho.service.EntryType
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AccessPermission
import one.adconnection.sdk.internal.HiltCouponFragmentBase
import one.adconnection.sdk.internal.CouponLayoutBinding
import one.adconnection.sdk.internal.CouponRecyclerAdapter
import one.adconnection.sdk.internal.CrashlyticsLogger
import com.melvevex.whowho.extension.hasAllPermissions

@AndroidEntryPoint
class CouponAvailableFragment :
    HiltCouponFragmentBase<CouponLayoutBinding>() {

    companion object {
        private val TAG = CouponAvailableFragment::class.java.simpleName

        fun newInstance() =
            CouponAvailableFragment()
    }
    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    override val layoutResource = R.layout.fragment_coupon_available
    /**
     * Last value received from viewModel.viewType, starting as VIEW_PAGER; onExpandGuideEvent
     * reads it to decide which guide layout and icon to toggle.
     */
    private var viewType = CouponViewType.VIEW_PAGER
    /**
     * Resolved lazily on first access, from initView or onViewCreated, so resolveStoreOwner runs
     * only once the fragment is in use; this one instance is handed to the binding and to both
     * adapters.
     */
    private val viewModel: CouponViewModel by lazy {
        ViewModelProvider(resolveStoreOwner(this)).get(CouponViewModel::class.java)
    }

    /**
     * On API 33 and above only the media-images permission is checked; below that, read and write
     * external storage are both required. The same array is used for the hasAllPermissions checks
     * and for permissionLauncher.
     */
    private val permissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf("android.permission.READ_MEDIA_IMAGES")
        } else {
            arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        }

    /**
     * Initial load uses the registration-date key; later loads come from the sortType observer
     * with the chosen type's name.
     */
    override fun initView() {
        viewModel.getCouponAll("REGISTRATION_DATE")
    }

    /**
     * Runs once per fragment instance, so recreating only the view does not log the page again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsUtil.logPage("", "CBMEN", "CBMAI", "CPACT")
        analyticsUtil.logEvent("쿠폰박스 이동", "쿠폰박스메인화면", "쿠폰이용가능화면")
    }

    /**
     * Binding and adapters must exist before the observers fire, because they write to the binding
     * and refresh both adapters; the pending entry is handled last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        setupAdapters()
        observeViewModel()
        loadFragment2()
    }

    /**
     * 각각의 푸시알림에 대한 처리
     */
    private fun loadFragment2() {
        // Read and then removed at once, so a later view recreation does not repeat the push
        // navigation.
        val msgId: String? = prefs.get("EXTRA_KEY_POPUP_REMIND_MCP_ALARM_DATA_MSG_ID", "")
        prefs.remove("EXTRA_KEY_POPUP_REMIND_MCP_ALARM_DATA_MSG_ID")

        if(msgId.isNullOrEmpty()) {
            val path: String? = prefs.get("EXTRA_KEY_MCP_EXTERNAL_SHARE_IMG_PATH", "")
            // A stored value of the literal text "null" is treated the same as no path.
            if(path != null && path.isNotBlank() && "null" != path) {
                // When no activity is attached, the left side is null rather than false, so the
                // else branch runs and navigates without any permission check.
                if (activity?.hasAllPermissions(permissions) == false) {
                    logDebug("moveCouponAddEvent req permission", "hg")
                    CouponNotificationDialog.newInstance(type = CouponNotificationType.APP_PERMISSION_ACCESS) { isConfirm ->
                        logDebug("moveCouponAddEvent req permission isConfirm $isConfirm", "hg")
                        if(isConfirm) {
                            permissionLauncher.launch(permissions)
                        }
                    }.show(requireActivity().supportFragmentManager, CouponNotificationDialog.tag)
                } else {
                    // The path is non-blank here, so moveCouponAddFragment removes the stored path
                    // and skips the add-screen analytics.
                    moveCouponAddFragment(path)
                }
            }

        } else {
            // All three loads use the same message id before the stored entry type picks the
            // branch.
            viewModel.getCoupon(msgId)
            viewModel.getOriginalCouponMessage(msgId)
            viewModel.getCouponAlarm(msgId)
            val pushType: String? = prefs.get("EXTRA_KEY_MCP_WHERE_DID_YOU_COME_FROM_WHEN_YOU_WERE_IN_THE_APP", "")
            if(pushType == EntryType.REMIND.destination) {
                // REMIND goes straight to the detail screen and, unlike DDAY, leaves the
                // entry-type preference in place.
                navigateByDirections(CouponMainFragmentDirections.actionCouponMainToDetail(msgId))
            } else if(pushType == EntryType.ACCESS_PERMISSION.destination) {
                // ACCESS_PERMISSION requests the single permission from AccessPermission. A grant
                // sets the album-save flag and opens the detail screen; a denial stays on this
                // screen.
                registerForActivityResult(
                    ActivityResultContracts.RequestPermission()
                ) { result ->
                    if (result) {
                        prefs.set("SPU_K_COUPON_IMAGE_EXTERNAL_ALBUM_SAVE", true)
                        navigateByDirections(CouponMainFragmentDirections.actionCouponMainToDetail(msgId))
                    }
                }.launch(AccessPermission.permission())
            } else if(pushType == EntryType.DDAY.destination) {
                // DDAY clears the stored entry type before navigating, so a later entry without it
                // falls to the logging branch.
                prefs.remove("EXTRA_KEY_MCP_WHERE_DID_YOU_COME_FROM_WHEN_YOU_WERE_IN_THE_APP")
                navigateByDirections(CouponMainFragmentDirections.actionCouponMainToDetail(msgId))
            } else {
                logDebug("loadFragment() >> 앱 내부에서 알림창을 통해 진입한 경우가 아닙니다.", TAG)
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, as the
     * Activity Result API expects.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            var isGranted = true
            // Any denied permission clears isGranted. A denial with no rationale to show opens the
            // app's settings page and stops the loop. For example, read granted and write denied
            // without rationale opens settings and skips the navigation below; settingLauncher
            // handles the return.
            for(entry in map.entries){
                val key = entry.key
                val value = entry.value
                if(value){
                    logDebug("requestMultiplePermission $key : $value granted", "hg")
                }else{
                    isGranted = false
                    if(shouldShowRequestPermissionRationale(key)){
                        logDebug("requestMultiplePermission $key : $value shouldShowRequestPermissionRationale", "hg")
                    }else{
                        logDebug("requestMultiplePermission $key : $value denied", "hg")
                        settingLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            val uri = Uri.fromParts("package", requireContext().packageName, null)
                            data = uri
                        })
                        break
                    }
                }
            }
            // Navigates only when every requested permission was granted. The path is read again
            // from preferences, so the flow started by onMoveCouponAddEvent passes "" unless a
            // shared path is stored.
            if(isGranted){
                logDebug("requestMultiplePermission change permission", "hg")
                moveCouponAddFragment(prefs.get("EXTRA_KEY_MCP_EXTERNAL_SHARE_IMG_PATH", "") ?: "")
            }
        }

    /**
     * The result code is ignored. On return from settings, permissions are checked again, and the
     * add screen opens only if all of them are now held.
     */
    private val settingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            logDebug("requestSettingLauncher $result", "hg")
            activity?.let {
                val isGrantedPermission = it.hasAllPermissions(permissions)
                if(isGrantedPermission) {
                    logDebug("requestSettingLauncher $result isGrantedPermission $isGrantedPermission","hg")
                    moveCouponAddFragment(prefs.get("EXTRA_KEY_MCP_EXTERNAL_SHARE_IMG_PATH", "") ?: "")
                }
            }

        }

    private fun bindViewModel() {
        binding.setViewModel(viewModel)
        // Only an empty list gives VIEW_EMPTY; a list that has not loaded yet (null) gives
        // VIEW_PAGER.
        binding.setViewType(if (viewModel.sortNameLive.value?.size == 0)
            CouponViewType.VIEW_EMPTY
        else
            CouponViewType.VIEW_PAGER)
        // Needed so binding expressions that read LiveData update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setupAdapters() {
        // The pager and the list each get their own adapter instance over the same view model, and
        // both are refreshed on every list change.
        binding.viewPager.adapter = CouponRecyclerAdapter(viewModel, CouponMode.AVAILABLE)
        binding.recyclerView.adapter = CouponRecyclerAdapter(viewModel, CouponMode.AVAILABLE)
    }

    private fun observeViewModel() {

        viewModel.sortNameLive.observe(viewLifecycleOwner) { couponList: List<Coupon> ->
                CrashlyticsLogger.logEntry("CouponAvailableFragment couponList VIEW_EMPTY ${couponList.isEmpty()} , VIEW_PAGER ${binding.radioButton0.isChecked} , VIEW_RECYCLER ${binding.radioButton1.isChecked} , list ${couponList}")
                // Chosen in order: an empty list gives VIEW_EMPTY, then the first radio button
                // gives VIEW_PAGER, the second gives VIEW_RECYCLER, and neither checked falls back
                // to VIEW_PAGER.
                viewModel.setViewTypeChanged(
                    if (couponList.isEmpty()) {
                        CouponViewType.VIEW_EMPTY
                    }else if (binding.radioButton0.isChecked) {
                        CouponViewType.VIEW_PAGER
                    }else if(binding.radioButton1.isChecked){
                        CouponViewType.VIEW_RECYCLER
                    }else{
                        CouponViewType.VIEW_PAGER
                    }
                )
                // Both adapters are fully refreshed whichever one is visible.
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.viewPager.adapter?.notifyDataSetChanged()
            }

        // Every loadingLive emission starts the add-coupon flow; the emitted value is not used.
        viewModel.loadingLive.observe(viewLifecycleOwner, ::onMoveCouponAddEvent)
        // sort
        viewModel.sortKey.observe(viewLifecycleOwner) { sortName: String ->
                CrashlyticsLogger.logEntry("CouponAvailableFragment sortDialogEvent $sortName")
                // Each sortKey emission opens a new sort dialog prefilled with the current sort
                // name.
                val dialog = CouponSortDialog.newInstance(mode = CouponMode.AVAILABLE, text = sortName)
                dialog.show(requireActivity().supportFragmentManager, "CouponDatePickerDialog")
            }
        viewModel.sortType.observe(viewLifecycleOwner) { type: CouponSortType ->
                CrashlyticsLogger.logEntry("CouponAvailableFragment sortRegiEvent ${type.name},  ${type.uiName}")
                // The label and the reload both follow the selected type: uiName is displayed and
                // name is sent as the query key.
                binding.textView10.text = type.uiName
                viewModel.getCouponAll(type.name)
            }
        // switch
        viewModel.viewType.observe(viewLifecycleOwner) { type: CouponViewType ->
                binding.setViewType(type)
                // Stored so that later guide toggles pick the layout that matches the current
                // view.
                viewType = type
                CrashlyticsLogger.logEntry("CouponAvailableFragment switchListEvent ${type.name}")
                // Switching views collapses all three guides, so a guide opened in one view does
                // not stay open in another.
                binding.layout4.visibility = View.GONE
                binding.layout6.visibility = View.GONE
                binding.layout8.visibility = View.GONE
                binding.layout1.requestLayout()
            }
        // Guide
        viewModel.couponListLive.observe(viewLifecycleOwner, ::onExpandGuideEvent)
    }

    /**
     * Same dialog-then-permission flow as the shared-image case, but it is triggered from the view
     * model and carries no path.
     */
    private fun onMoveCouponAddEvent(value: Any) {
        CrashlyticsLogger.logEntry(
            "CouponAvailableFragment moveCouponAddEvent ${activity?.hasAllPermissions(permissions)}"
        )
        if (activity?.hasAllPermissions(permissions) == false) {
            logDebug("moveCouponAddEvent req permission", "hg")
            CouponNotificationDialog.newInstance(type = CouponNotificationType.APP_PERMISSION_ACCESS) { isConfirm ->
                logDebug("moveCouponAddEvent req permission isConfirm $isConfirm", "hg")
                if(isConfirm) {
                    permissionLauncher.launch(permissions)
                }
            }.show(requireActivity().supportFragmentManager, CouponNotificationDialog.tag)
        } else {
            moveCouponAddFragment()
        }
    }

    /**
     * A blank path means the user opened the add screen directly, so analytics are logged. A
     * non-blank path comes from a shared image and is removed from preferences so it is used only
     * once.
     */
    private fun moveCouponAddFragment(path: String = "") {
        logDebug("moveCouponAddFragment $path", "hg")
        if (path.isBlank()) {
            analyticsUtil.logPage("", "CBMEN", "CBMAI", "CPUPL")
            analyticsUtil.logEvent("쿠폰박스 이동", "쿠폰박스메인화면", "쿠폰등록이동")
        } else {
            prefs.remove("EXTRA_KEY_MCP_EXTERNAL_SHARE_IMG_PATH")
        }

        navigateByDirections(CouponMainFragmentDirections.actionCouponMainToAdd(path))
    }

    private fun onExpandGuideEvent(value: Any) {
        // Both when expressions cover all three view types, so each view has its own guide layout
        // and icon.
        val guideLayout = when (viewType) {
            CouponViewType.VIEW_EMPTY -> binding.layout4
            CouponViewType.VIEW_RECYCLER -> binding.layout8
            CouponViewType.VIEW_PAGER -> binding.layout6
        }
        val guideIcon = when (viewType) {
            CouponViewType.VIEW_EMPTY -> binding.imageView1
            CouponViewType.VIEW_RECYCLER -> binding.imageView3
            CouponViewType.VIEW_PAGER -> binding.imageView2
        }
        // Runs on the main dispatcher because it changes views. The 100 ms delay lets the
        // visibility change reach layout before scrolling to the bottom, while the icon rotates
        // over 200 ms to 180 degrees when expanding and back to 0 when collapsing.
        CoroutineScope(Dispatchers.Main).launch {
            if (guideLayout.visibility != View.VISIBLE) {
                CrashlyticsLogger.logEntry("CouponAvailableFragment expandGuideEvent expand")
                guideLayout.visibility = View.VISIBLE
                guideIcon.animate().setDuration(200).rotation(180f)
                delay(100)
                binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            } else {
                CrashlyticsLogger.logEntry("CouponAvailableFragment expandGuideEvent collapse")
                guideLayout.visibility = View.GONE
                guideIcon.animate().setDuration(200).rotation(0f)
                delay(100)
                binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
    }

}
