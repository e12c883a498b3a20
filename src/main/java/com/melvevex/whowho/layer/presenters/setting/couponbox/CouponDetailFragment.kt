/*
 * Shows one coupon's detail screen and turns the coupon view model's live events into analytics
 * calls, status updates, toasts, dialogs and navigation. The view model comes from the owner given
 * by resolveStoreOwner, so other screens that use that owner share its live data. onViewCreated
 * sets up the binding, then the toolbar, then every observer, and last may redirect along a
 * one-time entry path kept in shared preferences. An alarm icon tap stores the requested state in
 * checkService and posts it through postLoading; the getLoading observer shows that state for
 * three seconds, and onPause saves it for navArgs.id.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.database.entities.CouponStatus
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.navigateByDirections
import com.melvevex.whowho.extension.popBackStack
import com.melvevex.whowho.extension.resolveStoreOwner
import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponNotificationDialog
import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponNotificationType
import com.melvevex.whowho.service.EntryType
import com.whox2.lguplus.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.AppLogger
import one.adconnection.sdk.internal.CouponBoxBinding2
import one.adconnection.sdk.internal.CouponDetailFragmentArgs
import one.adconnection.sdk.internal.InjectableFragment
import one.adconnection.sdk.internal.PreferenceHolder

@AndroidEntryPoint
class CouponDetailFragment : InjectableFragment<CouponBoxBinding2>() {
    override val layoutResource: Int = R.layout.fragment_coupon_detail

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil
    /**
     * Navigation arguments: status decides whether setupToolbar posts the stored alarm flag, and
     * id keys both the alarm save in onPause and the entry redirect.
     */
    private val navArgs by navArgs<CouponDetailFragmentArgs>()

    /**
     * Scoped to the owner from resolveStoreOwner rather than to this fragment. Lazy, so onCreate's
     * analytics switch is the first place that resolves it.
     */
    private val viewModel: CouponViewModel by lazy {
        ViewModelProvider(resolveStoreOwner())[CouponViewModel::class.java]
    }

    /**
     * Stays null until the alarm icon is tapped, then holds "true" or "false" as text, the state
     * asked for by the last tap. It is never reset, so every later pause saves it again.
     */
    private var checkService: String? = null

    /**
     * The pending show-then-hide job for the alarm notice, kept so that a newer notice can cancel
     * it.
     */
    private var alarmNoticeJob: Job? = null

    private fun setupBinding() {
        binding.setViewModel(viewModel)
        // Lets layout expressions bound to LiveData update only while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick)

        // Only a coupon opened with INITIAL status posts its stored alarm flag. A missing message
        // or a null flag counts as off.
        if (navArgs.status == CouponStatus.INITIAL.data) {
            viewModel.postLoading(viewModel.originalMessageLive.value?.active ?: false)
        }
    }

    /**
     * Back in the toolbar only pops this fragment; the clicked view is ignored.
     */
    private fun onNavigationClick(v: View) {
        popBackStack()
    }

    private fun observeViewModel() {
        with(viewModel) {

            //쿠폰 사용하기
            getCouponUpdate.observe(viewLifecycleOwner) { coupon ->
                val it = coupon ?: return@observe
                // Null values are skipped. Using a coupon logs it, shows the use-complete dialog
                // on the activity's fragment manager and marks the message USED, while this screen
                // stays open.
                analyticsUtil.trackScreen("", "CBMEN", "CBMAI", "CPACT", "CPCHO", "CPDET", "CPUSE")//쿠폰이용가능화면
                analyticsUtil.trackClick("쿠폰박스 이동", "쿠폰박스메인화면", "쿠폰이용가능화면", "등록된쿠폰상세보기이동", "쿠폰상세화면", "사용완료클릭")

                val dialog = CouponNotificationDialog.newInstance(CouponNotificationType.USE_COMPLETE)
                dialog.show(requireActivity().supportFragmentManager, CouponNotificationDialog.tag)
                viewModel.updateCouponStatus(it.msgId, CouponStatus.USED)
            }

            //쿠폰 사용 또는 만료화면
            getCouponStatus.observe(viewLifecycleOwner) { coupon ->
                val it = coupon ?: return@observe
                // Cancelling a use logs it, shows a toast, returns the coupon to INITIAL and then
                // leaves the screen.
                analyticsUtil.trackScreen("", "CBMEN", "CBMAI", "CPEXP", "UNEXP", "USED", "DLUSE")//사용및만료화면
                analyticsUtil.trackClick("쿠폰박스 이동", "쿠폰박스메인화면", "사용및만료화면", "유효기간만료전쿠폰선택", "유효기간만료전사용완료쿠폰상세화면", "사용완료취소클릭")
                Toast.makeText(context, getText(R.string.mobile_coupon_toast_use_cancel), Toast.LENGTH_SHORT).show()
                viewModel.updateCouponStatus(it.msgId, CouponStatus.INITIAL)
                popBackStack()
            }

            //쿠폰 삭제
            getCouponCreated.observe(viewLifecycleOwner) { coupon ->
                val it = coupon ?: return@observe
                // Expired coupons (PERIOD_OVER or USED_AND_PERIOD_OVER) log the expired path and
                // USED logs the used path. Any other status logs nothing but is still deleted
                // below.
                when (CouponStatus.of(it.couponStatus)) {
                    CouponStatus.PERIOD_OVER, CouponStatus.USED_AND_PERIOD_OVER -> {
                        analyticsUtil.trackScreen("", "CBMEN", "CBMAI", "CPEXP", "INEXP", "EXPI", "DEEX2")
                        //쿠폰박스 이동쿠폰박스메인화면사용및만료화면유효기간만료후쿠폰선택유효기간만료후사용완료쿠폰상세화면쿠폰삭제클릭
                        analyticsUtil.trackClick("쿠폰박스 이동", "쿠폰박스메인화면", "사용및만료화면", "유효기간만료후쿠폰선택", "유효기간만료후사용완료쿠폰상세화면", "쿠폰삭제클릭")
                    }
                    CouponStatus.USED->{
                        analyticsUtil.trackScreen("", "CBMEN", "CBMAI", "CPEXP", "UNEXP", "USED", "DEEX1")
                        //쿠폰박스 이동쿠폰박스메인화면사용및만료화면유효기간만료전쿠폰선택유효기간만료전사용완료쿠폰상세화면쿠폰삭제클릭
                        analyticsUtil.trackClick("쿠폰박스 이동", "쿠폰박스메인화면", "사용및만료화면", "유효기간만료전쿠폰선택", "유효기간만료전사용완료쿠폰상세화면", "쿠폰삭제클릭")
                    }
                    else -> {}
                }
                // Every status reaches this point: a toast, then the DELETE status update, then
                // the screen is popped.
                Toast.makeText(context, getText(R.string.mobile_coupon_toast_deleted), Toast.LENGTH_SHORT).show()
                viewModel.updateCouponStatus(it.msgId, CouponStatus.DELETE)
                popBackStack()
            }

            //쿠폰 수정하기
            getSelectCoupon.observe(viewLifecycleOwner) { selected ->
                val coupon = selected ?: return@observe
                // Only an INITIAL coupon logs the modify click. Any status still navigates to the
                // modify screen with the coupon's msgId.
                when (CouponStatus.of(coupon.couponStatus)) {
                    CouponStatus.INITIAL -> {
                        analyticsUtil.trackScreen("", "CBMEN", "CBMAI", "CPACT", "CPCHO", "CPDET", "CPMOD")
                        // 쿠폰박스 이동쿠폰박스메인화면쿠폰이용가능화면등록된쿠폰상세보기이동쿠폰상세화면쿠폰수정이동
                        analyticsUtil.trackClick("쿠폰박스 이동", "쿠폰박스메인화면", "쿠폰이용가능화면", "등록된쿠폰상세보기이동", "쿠폰상세화면", "쿠폰수정이동")
                    }
                    else-> {}
                }
                navigateByDirections(
                    CouponDetailFragmentDirections.actionCouponDetailToCouponModify(coupon.msgId)
                )
            }

            // Each tap goes through onAlarmToggleClick, which asks for the opposite of the icon's
            // current selected state.
            binding.iconImage.setOnClickListener(this@CouponDetailFragment::onAlarmToggleClick)

            // 알림 설정 결과 안내를 보여준 뒤 3초 후 숨김
            getLoading.observe(viewLifecycleOwner) { result->
                // A newer notice cancels the older one's hiding. The fragment's scope, not the
                // view's: the view is reused on return, so a notice left mid-delay is still hidden.
                alarmNoticeJob?.cancel()
                // Example: taps for on and then off within three seconds cancel the first job
                // during its delay, so the off notice stays a full three seconds after the second
                // tap. A null result is handled like false.
                alarmNoticeJob = lifecycleScope.launch {
                    if (result == true) {
                        binding.iconImage.isSelected = true
                        binding.includedLayout.root.visibility =View.VISIBLE
                        binding.includedLayout.tvMessage.text = Html.fromHtml(getString(R.string.mobile_coupon_detail_alarm_on), Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        binding.iconImage.isSelected = false
                        binding.includedLayout.root.visibility =View.VISIBLE
                        binding.includedLayout.tvMessage.text = Html.fromHtml(getString(R.string.mobile_coupon_detail_alarm_off), Html.FROM_HTML_MODE_LEGACY)
                    }

                    // 3 * 1000 ms is 3000 ms. A job cancelled during this delay never reaches the
                    // hide below.
                    delay(3 *1000)
                    binding.includedLayout.root.visibility = View.GONE
                }
            }

            // 펼치기/접기 이벤트
            memoExpandLive.observe(viewLifecycleOwner, this@CouponDetailFragment::onExpandMemoEvent)

            // 상세 영역 펼치기/접기
            originExpandLive.observe(viewLifecycleOwner, this@CouponDetailFragment::toggleSection)
        }
    }

    /**
     * The value is ignored. Each event flips sectionLayout between shown and gone and rotates
     * infoImage to 180 degrees when shown or 0 when hidden over 300 ms. Both branches scroll after
     * 400 ms, which outlasts the rotation.
     */
    private fun toggleSection(value: Any?) {
        if (binding.sectionLayout.visibility == View.VISIBLE) {
            binding.sectionLayout.visibility = View.GONE
            binding.infoImage.animate().apply {
                duration = 300
                rotation(0f)
            }
            binding.scrollView.postDelayed({
                scrollToSectionBottom()
            }, 400)
        } else {
            binding.sectionLayout.visibility = View.VISIBLE
            binding.infoImage.animate().apply {
                duration = 300
                rotation(180f)
            }
            binding.scrollView.postDelayed({
                scrollToSectionBottom()
            }, 400)
        }
    }

    private fun scrollToSectionBottom() {
        // Uses the scroll view's own bottom edge within its parent as the y target, and
        // smoothScrollTo clamps that to the scrollable range.
        val bottom = binding.scrollView.bottom
        binding.scrollView.smoothScrollTo(0, bottom)
    }

    /**
     * Works like toggleSection but on couponLayout, with checkImage as the arrow and a 200 ms
     * delay. Collapsing scrolls to the layout's top and expanding scrolls to its bottom. The event
     * is only logged.
     */
    private fun onExpandMemoEvent(event: Any?) {
        AppLogger.debug(TAG, "CouponDetailFragment expandMemoEvent , $event")
        if (binding.couponLayout.visibility == View.VISIBLE) { // 접기

            binding.couponLayout.visibility = View.GONE
            binding.checkImage.animate().apply {
                duration = 300
                rotation(0f)
            }
            binding.scrollView.postDelayed({
                scrollToMemoTop()
            }, 200)

        } else {  // 펼치기

            binding.couponLayout.visibility = View.VISIBLE
            binding.checkImage.animate().apply {
                duration = 300
                rotation(180f)
            }
            binding.scrollView.postDelayed({
                scrollToMemoBottom()
            }, 200)

        }
    }

    private fun scrollToMemoTop() {
        // The top and bottom values are read when the delayed call runs, not when it was posted.
        binding.scrollView.smoothScrollTo(0, binding.couponLayout.top)
    }

    private fun scrollToMemoBottom() {
        binding.scrollView.smoothScrollTo(0, binding.couponLayout.bottom)
    }

    /**
     * Entry analytics are chosen by CouponStatus.of(viewModel.initialDay), not by navArgs. They
     * run once per fragment creation, so a recreated view does not log again. Statuses other than
     * the four listed log nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 화면 진입시 쿠폰 상태에 따라 발생하는 이벤트
        when(CouponStatus.of(viewModel.initialDay)){
            CouponStatus.INITIAL-> { // 쿠폰 보기 화면
                //쿠폰박스 이동쿠폰박스메인화면쿠폰이용가능화면등록된쿠폰상세보기이동쿠폰상세화면
                analyticsUtil.trackScreen("", "CBMEN", "CBMAI", "CPACT", "CPCHO", "CPDET")
                // 쿠폰박스 이동쿠폰박스메인화면쿠폰이용가능화면등록된쿠폰상세보기이동쿠폰상세화면
                analyticsUtil.trackClick("쿠폰박스 이동", "쿠폰박스메인화면", "쿠폰이용가능화면", "등록된쿠폰상세보기이동", "쿠폰상세화면")
            }
            CouponStatus.USED->{
                analyticsUtil.trackScreen("", "CBMEN", "CBMAI", "CPEXP", "UNEXP", "USED")
                // 쿠폰박스 이동쿠폰박스메인화면사용및만료화면유효기간만료전쿠폰선택유효기간만료전사용완료쿠폰상세화면
                analyticsUtil.trackClick("쿠폰박스 이동", "쿠폰박스메인화면", "사용및만료화면", "유효기간만료전쿠폰선택", "유효기간만료전사용완료쿠폰상세화면")
            }
            CouponStatus.PERIOD_OVER, CouponStatus.USED_AND_PERIOD_OVER->{
                analyticsUtil.trackScreen("", "CBMEN", "CBMAI", "CPEXP", "INEXP", "EXPI")
                // 쿠폰박스 이동쿠폰박스메인화면사용및만료화면유효기간만료후쿠폰선택유효기간만료후사용완료쿠폰상세화면
                analyticsUtil.trackClick("쿠폰박스 이동", "쿠폰박스메인화면", "사용및만료화면", "유효기간만료후쿠폰선택", "유효기간만료후사용완료쿠폰상세화면")
            }
            else-> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // TOGGLE
        checkService?.let {
            // Saves only if the icon was tapped. toBoolean maps "true" to true and anything else
            // to false, and saving on pause covers both leaving the screen and going to the
            // background.
            viewModel.updateCouponAlarmActive(navArgs.id, it.toBoolean())
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBinding()
        // Runs after setupBinding, because the toolbar listener needs the binding's views.
        setupToolbar()
        observeViewModel()

        // Runs last, so the detail screen is fully set up before any redirect.
        navigateToEntryDestination()
    }

    override fun initView() {
    }

    private fun onAlarmToggleClick(view: View) {
        // Stores the negation of the icon's selection as text, so a selected icon gives "false".
        // The icon itself is changed only by the getLoading observer.
        checkService = binding.iconImage.isSelected.not().toString()
        viewModel.postLoading(binding.iconImage.isSelected.not())
    }

    /**
     * 앱 내부 알림을 통해 진입한 경우 저장된 진입 경로에 맞는 화면으로 이동
     */
    private fun navigateToEntryDestination() {
        val sharedPreferences = PreferenceHolder.getPreferences()

        // An exception during the read is swallowed and gives the same default as a missing key.
        val getService = runCatching {
            sharedPreferences.sharedPreferences.getString("EXTRA_KEY_MCP_WHERE_DID_YOU_COME_FROM_WHEN_YOU_WERE_IN_THE_APP", "")
        }.getOrDefault("")
        // Removed right after reading, even when no redirect follows, so a stored path causes at
        // most one redirect.
        sharedPreferences.remove("EXTRA_KEY_MCP_WHERE_DID_YOU_COME_FROM_WHEN_YOU_WERE_IN_THE_APP")

        // Only the REMIND and ACCESS_PERMISSION destinations pass through, unchanged. Any other
        // value is logged and the method returns without navigating.
        val entryType =
            when (getService) {
                EntryType.REMIND.destination -> EntryType.REMIND.destination
                EntryType.ACCESS_PERMISSION.destination -> EntryType.ACCESS_PERMISSION.destination
                else -> {
                    logDebug("loadFragment() >> 앱 내부에서 알림창을 통해 진입한 경우가 아닙니다.", TAG)
                    return
                }
            }
        // Sends the coupon id together with the matched destination to the entry screen.
        navigateByDirections(
            CouponDetailFragmentDirections.actionCouponDetailToEntry(navArgs.id, entryType)
        )
    }

    companion object{
        private val TAG= CouponDetailFragment::class.java.simpleName
    }
}
