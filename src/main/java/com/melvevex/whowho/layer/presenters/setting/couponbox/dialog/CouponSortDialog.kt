/*
 * Shows a bottom sheet listing two sort labels for the coupon list and passes the chosen one to
 * CouponViewModel when the sheet closes. newInstance picks the labels from the CouponMode and
 * stores them, the mode and the currently applied label in companion fields, which onCreateView
 * uses to fill the list and preselect a row. Tapping a row or the close button dismisses the
 * sheet, and onDismiss then maps the selected label back to a CouponSortType.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.melvevex.whowho.extension.resolveStoreOwner
import com.melvevex.whowho.layer.presenters.account.email.TextListAdapter
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponMode
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponSortType
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import one.adconnection.sdk.internal.BottomSheetCouponSortBinding

@AndroidEntryPoint
internal class CouponSortDialog : HiltCouponSortDialog() {
    companion object CouponSortFactory {
        // Taken from CouponDatePickerDialog's class name
        private val tag: String = CouponDatePickerDialog::class.java.simpleName

        lateinit var mode: CouponMode

        lateinit var items: List<String>

        /**
         * Example: mode AVAILABLE gives the registration-date and expiry-date labels, and passing
         * the expiry-date label as text makes the adapter start at position 1.
         */
        fun newInstance(
            mode: CouponMode,
            text : String,
        ): CouponSortDialog {
            val items = when (mode) {
                CouponMode.AVAILABLE -> listOf(
                    CouponSortType.REGISTRATION_DATE.uiName,
                    CouponSortType.EXPIRY_DATE.uiName
                )

                CouponMode.EXPIRED -> listOf(
                    CouponSortType.COUPON_USAGE_DATE.uiName,
                    CouponSortType.EXPIRY_DATE.uiName
                )
            }

            CouponSortFactory.items = items
            CouponSortFactory.mode = mode
            CouponSortFactory.text = text

            return CouponSortDialog()
        }

        /**
         * Expected to equal one of the labels in items; otherwise indexOf in onCreateView yields
         * -1 as the adapter's initial position.
         */
        lateinit var text: String

        private fun onCloseClicked(dialog: CouponSortDialog, view: View) {
            dialog.dismiss()
        }
    }

    private val viewModel: CouponViewModel by lazy {
        ViewModelProvider(resolveStoreOwner()).get(CouponViewModel::class.java)
    }

    private var _binding: BottomSheetCouponSortBinding? = null

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding: BottomSheetCouponSortBinding
        get() = _binding!!

    private var adapter: TextListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetCouponSortBinding.inflate(inflater, container, false)

        binding.setItems(items)

        adapter = TextListAdapter(items.indexOf(text)).apply {
            // Selecting a row only dismisses the sheet; the chosen sort is applied in onDismiss.
            setClickListener {
                dismiss()
            }
        }

        binding.recyclerView.adapter = adapter

        binding.closeButton.setOnClickListener { onCloseClicked(this, it) }

        return binding.root
    }

    /**
     * Runs for every dismissal, including the close button, so whatever position the adapter holds
     * at that moment is sent to the view model, and a negative position sends nothing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        adapter?.run {
            val position = selectedPosition
            if (position >= 0) {
                with(items[position]) {
                    when (mode) {
                        CouponMode.AVAILABLE -> {
                            // AVAILABLE goes through setSortType and falls back to
                            // REGISTRATION_DATE when getCouponSortName returns null for the label.
                            viewModel.setSortType(
                                CouponViewModel.run {
                                    (this@with as String).getCouponSortName()
                                } ?: CouponSortType.REGISTRATION_DATE
                            )
                        }

                        CouponMode.EXPIRED -> {
                            // EXPIRED uses setSortOrder instead, with COUPON_USAGE_DATE as the
                            // fallback.
                            viewModel.setSortOrder(
                                CouponViewModel.run {
                                    (this@with as String).getCouponSortName()
                                } ?: CouponSortType.COUPON_USAGE_DATE
                            )
                        }
                    }
                }
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme2
}
