/*
 * Click listener that dismisses its BottomSheetDialog whenever any view it is set on is clicked.
 */
package com.melvevex.whowho.layer.presenters.home

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetCloseListener(
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
