package com.melvevex.whowho.layer.presenters.setting.general

import android.view.View
import one.adconnection.sdk.internal.WebViewBinding

class LocationPermissionHandler(
    // The web view layout's binding, as in home's LocationPermissionCallback.
    private val webViewLayoutBinding: WebViewBinding
) : (Boolean) -> Unit {

    /**
     * @param isAllowed 권한 허용 여부
     */
    override fun invoke(isAllowed: Boolean) {
        // Only denial changes the view. Granting never restores visibility, so once hidden the
        // view stays hidden.
        if (!isAllowed) {
            // 권한 거부 시 뷰 숨김
            webViewLayoutBinding.loadingBar.visibility = View.GONE
        }
        // isAllowed가 true일 경우 별도의 동작 없이 종료됩니다.
    }
}
