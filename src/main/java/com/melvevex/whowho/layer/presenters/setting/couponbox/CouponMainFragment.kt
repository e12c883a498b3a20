/*
 * Shows the coupon box as a tab layout linked to a pager of coupon lists, with each tab title
 * carrying a count taken from the view model's lists. onViewCreated binds the view model, asks it
 * for two status updates, builds the pager and tabs, and then observes view model events. Those
 * events lead to settings, a coupon introduction web page, or a coupon's detail, and an analytics
 * event is sent for the coupon's status. The second tab is gated on media or storage permissions
 * through a confirmation dialog, a runtime request, and the app settings screen if the request
 * fails.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.database.entities.Coupon
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.navigateActionWithBundle
import com.melvevex.whowho.extension.navigateByDirections
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.extension.resolveStoreOwner
import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponNotificationDialog
import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponNotificationType
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.CouponBoxBinding
import one.adconnection.sdk.internal.CouponPagerAdapter
import one.adconnection.sdk.internal.FullWebViewArgs
import one.adconnection.sdk.internal.ServerConfig
import com.melvevex.whowho.extension.hasAllPermissions

@AndroidEntryPoint
class CouponMainFragment : one.adconnection.sdk.internal.HiltCouponFragmentBase2<CouponBoxBinding>() {

    /**
     * The view model comes from the store that resolveStoreOwner returns, so the instance lives as
     * long as that owner rather than this fragment. The lookup is lazy, so it waits until first
     * use in onViewCreated.
     */
    private val viewModel: CouponViewModel by lazy { ViewModelProvider(resolveStoreOwner())[CouponViewModel::class.java] }

    @Inject lateinit var analyticsUtil: AnalyticsUtil

    override val layoutResource: Int = R.layout.fragment_coupon

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new view on each return: the pager's adapter is made anew in onViewCreated, and on a
        // reused pager swapping it removes the page fragments its saved state restores.
        setViewRestore(false)
        // Entry analytics go out on every onCreate, so each recreation of the fragment sends them
        // again.
        analyticsUtil.sendAnalyticsWithInfo("", "CBMEN", "CBMAI")
        analyticsUtil.sendLabelLog("쿠폰박스 이동","쿠폰박스메인화면")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog's callback is a shared companion field, so it is reset to a no-op here.
        // Otherwise a later confirmation could launch this destroyed fragment's permission
        // request.
        CouponNotificationDialog.isConfirmed = { _: Boolean -> }
        // Dropping the adapter releases the pager's hold on the page fragments.
        binding.pager.adapter = null
    }

    private fun initAdapter() {
        binding.pager.apply {
            // Keeps up to two pages on each side of the current one created while it is off
            // screen.
            offscreenPageLimit = 2
            // PagerScrollLocker switches off user input once a drag begins, so after that pages
            // change only through tab selection.
            registerOnPageChangeCallback(PagerScrollLocker(this))

            val fragmentManager = childFragmentManager
            // The adapter uses this fragment's own fragment manager and its view's lifecycle, so the
            // pages stop with the view and a return to the box takes them back, one of each kind.
            adapter = CouponPagerAdapter(fragmentManager, viewLifecycleOwner.lifecycle)
        }

        // 탭 전환 시 페이저를 스크롤
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.view.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // Titles are refreshed as each tab is configured, so counts already loaded appear at
            // attach, before any observer fires.
            updateTabTitles()
            logDebug("initAdapter tabLayout tab ${tab.text}", TAG)
        }.attach()

        (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(1).setOnTouchListener { _, event ->
            activity?.run {
                // This listener sits on the second tab's view. While any permission is missing, it
                // returns true and consumes the touch, so the tab is not selected. Once every
                // permission is granted, it returns false and the tab handles the touch as usual.
                if (!hasAllPermissions(permissions)) {
                    logDebug("tabLayout req permission", "hg")
                    // The callback is replaced on every touch. The permission request starts only
                    // if the user confirms the dialog.
                    CouponNotificationDialog.isConfirmed = { isConfirmed: Boolean ->
                        logDebug("tabLayout req permission isConfirmed $isConfirmed", "hg")
                        if (isConfirmed) {
                            permissionLauncher.launch(permissions)
                        }
                    }
                    // The dialog is shown only on ACTION_UP and only when it is not already added,
                    // so a press with moves opens it once.
                    if (event.action == MotionEvent.ACTION_UP && !notificationDialog.isAdded) {
                        notificationDialog.show(requireActivity().supportFragmentManager, CouponNotificationDialog.tag)
                    }
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * One dialog instance is built with the fragment and reused for every touch, which is why
     * isAdded is checked before show.
     */
    private val notificationDialog = CouponNotificationDialog.newInstance(
        type = CouponNotificationType.APP_PERMISSION_ACCESS)


    /**
     * On API 33 and above only READ_MEDIA_IMAGES is needed, and below that both storage
     * permissions are needed. hasAllPermissions must find every entry granted.
     */
    private val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    // 권한 설정을 위한 런처
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        logDebug("requestSettingLauncher $it", "hg")
        // The settings result code is ignored; permissions are checked again instead. selectTab
        // does not pass through the touch listener, so it is not blocked.
        if (activity?.hasAllPermissions(permissions) == true) {
            logDebug("requestSettingLauncher $it isGrantedPermission true", "hg")
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1), true)
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Example: a result of READ_MEDIA_IMAGES=false with no rationale clears the flag and
            // sets openSettings, so the settings screen opens. With a rationale, only the flag is
            // cleared, and nothing happens until the next tap. An empty map leaves the flag true
            // and selects the tab.
            var isGrantedPermission = true
            var openSettings = false
            for (permission in it) {
                if (permission.value) {
                    logDebug("requestMultiplePermission ${permission.key} : ${permission.value} granted", "hg")
                } else {
                    // After a denial, a false rationale usually means the system will no longer
                    // show the prompt. That is why this branch sends the user to settings instead.
                    if (shouldShowRequestPermissionRationale(permission.key)) {
                        logDebug("requestMultiplePermission ${permission.key} : ${permission.value} shouldShowRequestPermissionRationale", "hg")
                        isGrantedPermission = false
                    } else {
                        logDebug("requestMultiplePermission ${permission.key} : ${permission.value} denied", "hg")
                        isGrantedPermission = false
                        openSettings = true
                    }
                }
            }
            if (openSettings) {
                // 권한 설정 화면으로 이동
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", requireContext().packageName, null)
                }
                settingsLauncher.launch(intent)
            }
            if (isGrantedPermission) {
                logDebug("requestMultiplePermission change permission", "hg")
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1), true)
            }
        }


    override fun initView() {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            setCouponViewModel(viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // Runs on every new view, so these updates repeat each time the user returns to the box.
        // They finish before the pager and titles are set up.
        viewModel.apply {
            updateCouponStatusByExpiryDate(
                change = 0,
                into = 2
            )
            updateCouponStatusByExpiryDate(
                change = 1,
                into = 3
            )
        }

        initAdapter()

        binding.toolbar.setNavigationOnClickListener {
            popBackStack2()
        }

        // 쿠폰 탭 개수 갱신
        viewModel.sortNameLive.observe(viewLifecycleOwner) {
            // A change in either list rewrites both titles.
            updateTabTitles()
        }
        viewModel.useOrExpiryCouponsLive.observe(viewLifecycleOwner) {
            updateTabTitles()
        }

        // Cancel leads to settings, and dismiss leads to the introduction page.
        viewModel.cancelLive.observe(viewLifecycleOwner) {
            navigateToCouponDestination()
        }

        viewModel.dismissLive.observe(viewLifecycleOwner) {
            navigateToIntroduce()
        }

        viewModel.alarmDeleteLive.observe(viewLifecycleOwner) { arg ->
            arg as Coupon
            // Statuses 0, 1, and 2 or 3 each send their own analytics. Any other status sends none
            // but still navigates to the detail screen with the message id and status.
            when (arg.couponStatus) {
                0 -> {
                    analyticsUtil.sendAnalyticsWithInfo("", "CBMEN", "CBMAI", "CPACT", "CPCHO")
                    analyticsUtil.sendLabelLog("쿠폰박스 이동","쿠폰박스메인화면","쿠폰이용가능화면","등록된쿠폰상세보기이동")
                }
                1 -> {
                    analyticsUtil.sendAnalyticsWithInfo("", "CBMEN", "CBMAI", "CPEXP", "UNEXP")
                    analyticsUtil.sendLabelLog("쿠폰박스 이동","쿠폰박스메인화면","사용및만료화면","유효기간만료전쿠폰선택")
                }
                2, 3 -> {
                    analyticsUtil.sendAnalyticsWithInfo("", "CBMEN", "CBMAI", "CPEXP", "INEXP")
                    analyticsUtil.sendLabelLog("쿠폰박스 이동","쿠폰박스메인화면","사용및만료화면","유효기간만료후쿠폰선택")
                }
            }
            val action = CouponMainFragmentDirections
                .actionCouponMainToDetail(arg.msgId, arg.couponStatus)
            navigateByDirections(action)
        }


    }

    private fun navigateToCouponDestination() {
        navigateByDirections(CouponMainFragmentDirections.actionCouponMainToSettings())
    }


    private fun navigateToIntroduce() {
        // The URL is the server base plus a fixed path and opens in the full web view through its
        // arguments bundle.
        val introduceUrl = ServerConfig.baseUrl() + "/couponbox/introduce"
        navigateActionWithBundle(R.id.full_webview_fragment,
            FullWebViewArgs(introduceUrl).toBundle())
    }

    /**
     * Only tabs 0 and 1 are written, so the else branch is never reached. A missing tab is skipped
     * through getTabAt's null, and a null list counts as 0 in the formatted title.
     */
    private fun updateTabTitles() {
        binding.tabLayout.let { tableLayout ->
            (0 until 2).forEach { index ->
                tableLayout.getTabAt(index)?.setText(
                    when (index) {
                        0 -> String.format(
                            getString(R.string.mobile_coupon_available),
                            viewModel.sortNameLive.value?.size ?: 0
                        )

                        1 -> String.format(
                            getString(R.string.mobile_coupon_expired),
                            viewModel.useOrExpiryCouponsLive.value?.size ?: 0
                        )

                        else -> ""
                    }
                )
            }
        }
    }


    companion object {
        /**
         * Debug logs use the simple class name as their tag.
         */
        private val TAG = CouponMainFragment::class.java.simpleName
    }

}
