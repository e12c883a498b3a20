package com.melvevex.whowho.layer.presenters.setting.general

import android.view.View
import one.adconnection.sdk.internal.d42

class LocationPermissionHandler(
    private val webViewLayoutBinding: d42
) : (Boolean) -> Unit {

    /**
     * @param isAllowed 권한 허용 여부
     */
    override fun invoke(isAllowed: Boolean) {
        // Only denial changes the view. Granting never restores visibility, so once hidden the
        // view stays hidden.
        if (!isAllowed) {
            // 권한 거부 시 뷰 숨김
            webViewLayoutBinding.O.visibility = View.GONE
        }
        // isAllowed가 true일 경우 별도의 동작 없이 종료됩니다.
    }
}
