package com.melvevex.whowho.layer.presenters.setting.couponbox

import androidx.viewpager2.widget.ViewPager2

/**
 * 스크롤 상태가 드래깅 상태일 때 페이저의 사용자 입력을 비활성화합니다.
 */
class PagerScrollLocker(val pager: ViewPager2) : ViewPager2.OnPageChangeCallback() {
    // 페이저 스크롤 상태 변경 시 사용자 입력을 비활성화하는 콜백
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // Once a drag starts, user input stays disabled for the rest of this pager's life because
        // nothing here turns it back on.
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            pager.isUserInputEnabled = false
        }
    }
}
