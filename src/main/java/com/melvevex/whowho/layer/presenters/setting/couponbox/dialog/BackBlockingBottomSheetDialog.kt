package com.melvevex.whowho.layer.presenters.setting.couponbox.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

class BackBlockingBottomSheetDialog(
    context: Context, theme: Int,
) : BottomSheetDialog(context, theme) {
    /**
     * Leaving this empty means back presses never dismiss the sheet, so callers must offer a
     * button that closes it.
     */
    override fun onBackPressed() {
        // Do nothing to effectively block back button
    }
}
