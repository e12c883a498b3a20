/*
 * Lets the user drag a view up and down to pick a vertical position, kept as a top margin in
 * pixels under the preference key "SPU_K_THEME_POSITION". initView loads the saved margin (170dp
 * by default), clamps it so the image fits on screen, then wires the listeners. The touch handler
 * moves the view, Save stores the current margin and goes back, and Reset stores the default at
 * once. All of them share the topMargin and layoutParams fields, and initView must run before any
 * listener fires.
 */
package com.melvevex.whowho.layer.presenters.setting.phone.screen

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.getDrawableCompat
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.setOnSafeClick
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.ThemePreviewBindingBase

@AndroidEntryPoint
class TopScreenPositionFragment : one.adconnection.sdk.internal.HiltTopScreenFragmentBase<ThemePreviewBindingBase>() {
    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    private var layoutParams: ViewGroup.MarginLayoutParams? = null
    /**
     * Current top margin in pixels, and the value Save writes.
     */
    private var topMargin = 0
    /**
     * Set when the view shrinks during a drag, so later moves are ignored until the next
     * ACTION_DOWN.
     */
    private var dragLocked = false
    private var touchStartY = 0F
    /**
     * Margin and view height taken at ACTION_DOWN; each move is measured against them.
     */
    private var startTopMargin = 0
    private var viewHeight = 0

    override val layoutResource = R.layout.fragment_top_screen_position


    override fun initView() {
        // 전체 레이아웃 크기 설정
        layoutParams =
            binding.positionView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams?.width = requireContext().getScreenWidth()


        // 저장된 Y 좌표를 가져오고 유효한 값이 아닌 경우 기본값 사용
        val defaultY = Utils.dpToPx(requireContext(), 170)
        // runCatching covers a stored value of another type, since getInt throws
        // ClassCastException then; the default is used instead.
        topMargin = runCatching {
            prefs.sharedPreferences.getInt("SPU_K_THEME_POSITION", defaultY)
        }.getOrDefault(defaultY)

        // 화면 높이에 맞게 Y 좌표 조정
        clampToScreen()

        // 리스너 설정
        setupListeners()
    }

    private fun setupListeners() {
        // 리셋 버튼 클릭 리스너
        binding.btReset.setOnSafeClick(lifecycleScope) {
            analytics.logEvent(
                context = requireContext(),
                screenName = "",
                eventCategory = "CALAL",
                eventAction = "WINDW",
                eventLabel = "SETNG",
                subEventAction = "POSTN",
                subEventLabel = "DEFLT"
            )
            // Reset writes the default right away and moves the view, but stays on the screen.
            val defaultY = Utils.dpToPx(requireContext(), 170)
            prefs.set("SPU_K_THEME_POSITION", defaultY)
            topMargin = defaultY
            layoutParams?.topMargin = topMargin
            binding.positionView.layoutParams = layoutParams
        }

        // 저장 버튼 클릭 리스너
        binding.btSave.setOnSafeClick(lifecycleScope) {
            analytics.logEvent(
                context = requireContext(),
                screenName = "",
                eventCategory = "CALAL",
                eventAction = "WINDW",
                eventLabel = "SETNG",
                subEventAction = "POSTN",
                subEventLabel = "SAVE"
            )
            prefs.set("SPU_K_THEME_POSITION", topMargin)
            navigateBack()
        }

        // 터치 리스너 설정
        binding.positionView.setOnTouchListener { v, event ->
            handleTouch(v, event)
        }
    }

    /**
     * New margin = margin at press minus the finger's upward travel in raw screen pixels. Example:
     * press at rawY 800 with margin 500, move to rawY 700, distance 100, margin 400.
     */
    private fun handleTouch(v: View, event: MotionEvent): Boolean {
        val eventY = event.rawY
        val view = v
        // Hides the guide on any touch event.
        binding.guideView.visibility = View.GONE
        layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragLocked = false
                touchStartY = eventY
                // onTouch 이벤트가 발생하기전 마지막으로 저장된 TopMargin 좌표 값을 불러옴
                startTopMargin = layoutParams?.topMargin ?: 0
                viewHeight = binding.positionView.height
            }
            MotionEvent.ACTION_MOVE -> {
                // Returning false leaves later moves in this gesture unhandled.
                if (dragLocked) return false
                val distanceByY = touchStartY - eventY
                // A view shorter than at press time means it is being squeezed, so the margin
                // snaps to 0 and the drag locks.
                if (binding.positionView.height < viewHeight) {
                    topMargin = 0
                    layoutParams?.topMargin = 0
                    view.layoutParams = layoutParams
                    dragLocked = true
                    return true
                }
                topMargin = startTopMargin - distanceByY.toInt()
                layoutParams?.topMargin = topMargin
                view.layoutParams = layoutParams
            }
            MotionEvent.ACTION_UP -> {
                // Only a negative margin is corrected on release; it is set to 0 here.
                if (topMargin < 0) {
                    topMargin = 0
                }
                layoutParams?.topMargin = topMargin
                view.layoutParams = layoutParams
            }
        }
        return true
    }

    /**
     * The upper limit is screen height minus the image's intrinsic height. Example: screen 2000,
     * image 600, limit 1400, so a saved 1500 becomes 1400 and is stored. Without the drawable the
     * limit is the full screen height.
     */
    private fun clampToScreen() {
        var imgHeight = 0
        val drawable = requireContext().getDrawableCompat(R.drawable.call_set_img)

        imgHeight = drawable?.intrinsicHeight ?: 0
        layoutParams?.topMargin = topMargin
        val screenHeight = requireContext().getScreenHeight()
        val maxYPosition = screenHeight - imgHeight
        if (maxYPosition < topMargin) {
            // 최대 Y 좌표로 클램핑
            topMargin = maxYPosition
            layoutParams?.topMargin = maxYPosition
            // 클램핑된 값을 저장
            prefs.set("SPU_K_THEME_POSITION", maxYPosition)
        }
        // Applies the margin even when no clamping happened.
        binding.positionView.layoutParams = layoutParams
    }
}
