/*
 * Shows the coupon box's used-and-expired list, backed by a CouponViewModel obtained through
 * resolveStoreOwner, so other screens resolving the same owner share its state. onViewCreated
 * binds the view model, requests a load sorted by expiry date, attaches adapters for the pager and
 * list layouts, and registers observers. The coupon list decides between the empty, pager and list
 * layouts. The view-type value applies that layout and collapses every guide. Sort values open the
 * sort dialog or reload the list, and guide toggles expand or collapse the guide of the layout
 * applied last.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.resolveStoreOwner
import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponSortDialog
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.CouponBoxBinding3
import one.adconnection.sdk.internal.CouponRecyclerAdapter
import one.adconnection.sdk.internal.CrashlyticsLogger

@AndroidEntryPoint
class CouponExpireFragment : Hilt_CouponExpireFragment<CouponBoxBinding3>() {
    /**
     * Built lazily on first access in onViewCreated, so the store owner is resolved only once the
     * fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(resolveStoreOwner()).get(CouponViewModel::class.java)
    }

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil
    override val layoutResource = R.layout.fragment_coupon_expire

    /**
     * Mirrors the last value delivered by getViewType and starts as VIEW_PAGER, so animateGuide
     * has a target before any value arrives.
     */
    private var viewType = CouponViewType.VIEW_PAGER

    companion object {
        fun newInstance(): CouponExpireFragment {
            return CouponExpireFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsUtil.sendAnalyticsWithInfo("", "CBMEN", "CBMAI", "CPEXP")
        analyticsUtil.sendLabelLog("쿠폰박스 이동", "쿠폰박스메인화면", "사용및만료화면")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bindData runs before setupAdapters, so the first viewType reflects whatever list the
        // shared view model already holds, not the new load.
        bindData()
        setupAdapters()
        observeData()
    }

    override fun initView() {
    }

    private fun setupAdapters() {
        // Results arrive through useOrExpiryCouponsLive, which is observed below.
        viewModel.getCouponUseOrExpiry("EXPIRY_DATE")
        // Each layout gets its own adapter over the same view model in EXPIRED mode, so either
        // layout can be shown without creating an adapter.
        binding.rvCouponExpirePager.adapter = CouponRecyclerAdapter(viewModel, CouponMode.EXPIRED)
        binding.rvCouponExpireRecycler.adapter = CouponRecyclerAdapter(viewModel, CouponMode.EXPIRED)
    }

    private fun bindData() {
        binding.viewModel = viewModel
        // Only a loaded, empty list gives VIEW_EMPTY; a null value falls back to VIEW_PAGER.
        binding.viewType =
            if (viewModel.useOrExpiryCouponsLive.value?.isEmpty() == true) CouponViewType.VIEW_EMPTY else CouponViewType.VIEW_PAGER
        binding.lifecycleOwner = viewLifecycleOwner
    }

    // 사용 및 만료 화면 state 변화 옵저빙
    private fun observeData() {
        viewModel.useOrExpiryCouponsLive.observe(viewLifecycleOwner) {
            // The container is only ever made visible here, so a later empty result leaves it
            // visible.
            if (it.isNotEmpty()) {
                binding.clCouponExpireList.visibility = View.VISIBLE
            }

            CrashlyticsLogger.logEntry("CouponExpireFragment couponUseOrExpiryList size ${it.size}, $it")
            viewModel.setViewType(
                when {
                    it.isEmpty() -> CouponViewType.VIEW_EMPTY
                    binding.rbCouponExpirePager.isChecked -> CouponViewType.VIEW_PAGER
                    binding.rbCouponExpireRecycler.isChecked -> CouponViewType.VIEW_RECYCLER
                    else -> CouponViewType.VIEW_PAGER
                }
            )

            // Both adapters are refreshed because they read the same data and either may be shown
            // next.
            binding.rvCouponExpireRecycler.adapter?.notifyDataSetChanged()
            binding.rvCouponExpirePager.adapter?.notifyDataSetChanged()
        }

        viewModel.getViewType.observe(viewLifecycleOwner) {
            binding.viewType = it
            viewType = it
            CrashlyticsLogger.logEntry("CouponExpireFragment switchExpireListEvent ${it.name}")
            // All guides collapse on a type change, so no guide stays open from the previous
            // layout.
            binding.clCouponExpireEmptyGuideExpand.visibility = View.GONE
            binding.clCouponExpirePagerGuideExpand.visibility = View.GONE
            binding.clCouponExpireRecyclerGuideExpand.visibility = View.GONE
            binding.clContent.requestLayout()
        }

        viewModel.selectCouponAlarmLive.observe(viewLifecycleOwner) {
            animateGuide(it)
        }

        viewModel.sortName.observe(viewLifecycleOwner) {
            CrashlyticsLogger.logEntry("CouponExpireFragment sortDialogEvent $it")
            // Each value opens a new sort dialog in EXPIRED mode on the activity's fragment
            // manager, seeded with the current sort name.
            val dlg = CouponSortDialog.newInstance(CouponMode.EXPIRED, it)
            dlg.show(requireActivity().supportFragmentManager, "CouponDatePickerDialog")
        }

        viewModel.sortOrder.observe(viewLifecycleOwner) {
            CrashlyticsLogger.logEntry("CouponExpireFragment sortRegiExpireEvent ${it.name}")
            // The display name goes on the sort label, while the enum name is passed as the sort
            // key, like EXPIRY_DATE in setupAdapters.
            binding.tvCouponExpireSortselectremove.text = it.uiName
            viewModel.getCouponUseOrExpiry(it.name)
        }
    }

    // 현재 화면 타입의 안내 영역 펼침/접힘 애니메이션
    private fun animateGuide(useOrExpiry: Any?) {
        // The guide and icon follow the last type seen by the getViewType observer, not the
        // binding, so a toggle always targets the layout that is currently shown.
        val guide = when (viewType) {
            CouponViewType.VIEW_EMPTY -> binding.clCouponExpireEmptyGuideExpand
            CouponViewType.VIEW_RECYCLER -> binding.clCouponExpireRecyclerGuideExpand
            CouponViewType.VIEW_PAGER -> binding.clCouponExpirePagerGuideExpand
        }

        val icon = when (viewType) {
            CouponViewType.VIEW_EMPTY -> binding.ivCouponExpireEmptyGuideTitle
            CouponViewType.VIEW_RECYCLER -> binding.ivCouponExpireRecyclerGuideTitle
            CouponViewType.VIEW_PAGER -> binding.ivCouponExpirePagerGuideTitle
        }
        // The 100 ms delay lets the visibility change take effect before the container scrolls to
        // the bottom.
        CoroutineScope(AppDispatchers.getMainImmediateScope()).launch {
            // The guide's visibility is the toggle state: anything but VISIBLE expands, VISIBLE
            // collapses, and the icon turns to 180 or back to 0 degrees over 200 ms.
            if (guide.visibility != View.VISIBLE) {
                CrashlyticsLogger.logEntry("CouponExpireFragment expandGuideEvent expand")
                guide.visibility = View.VISIBLE
                icon.animate().setDuration(200).rotation(180f)
                delay(100)
                binding.containerView.fullScroll(View.FOCUS_DOWN)
            } else {
                CrashlyticsLogger.logEntry("CouponExpireFragment expandGuideEvent collapse")
                guide.visibility = View.GONE
                icon.animate().setDuration(200).rotation(0f)
                delay(100)
                binding.containerView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }
}
