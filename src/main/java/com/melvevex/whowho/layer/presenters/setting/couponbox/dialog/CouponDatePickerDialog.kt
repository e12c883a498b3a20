/*
 * Shows a date picker with the BottomSheetDialogTheme style. It optionally preselects a date
 * passed in as a yyyyMMdd string. On confirm it pushes the chosen day to the shared
 * CouponViewModel through setCalendar and then dismisses.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.melvevex.whowho.extension.resolveStoreOwner
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import one.adconnection.sdk.internal.CouponDatePickerDialogBinding
import com.whox2.lguplus.R

@AndroidEntryPoint
class CouponDatePickerDialog : HiltCouponDatePickerDialog() {
    private val _viewModel: CouponViewModel by lazy { 
        ViewModelProvider(resolveStoreOwner()).get(CouponViewModel::class.java) 
    }

    private var _binding: CouponDatePickerDialogBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Set by newInstance through setDate before the view is created; a null or empty value leaves
     * the picker on its default date.
     */
    private var date: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CouponDatePickerDialogBinding.inflate(inflater, container, false)

        binding.closeImage.setOnClickListener { dismiss() }

        if (date != null) {
            if (0 < date!!.length) {
                val calendar: Calendar = Calendar.getInstance()
                val dateInstance: Date =
                    SimpleDateFormat("yyyyMMdd").parse(date)!!
                calendar.setTime(dateInstance)
                binding.datePicker.updateDate(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            }
        }

        binding.confirmButton.setOnClickListener {
            val calendar: Calendar = Calendar.getInstance()
            // Only the year, month and day are set; the other fields keep the current time of day
            // from getInstance.
            calendar.set(binding.datePicker.year, binding.datePicker.month, binding.datePicker.dayOfMonth)
            _viewModel.setCalendar(calendar)

            dismiss()
        }

        return binding.root
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it no longer refers to the destroyed view.
        _binding = null
    }

    fun setDate(date: String?) {
        this.date = date
    }

    companion object {
        fun newInstance(date: String?): CouponDatePickerDialog {
            val dialog = CouponDatePickerDialog()
            val b = Bundle()
            dialog.setDate(date)
            dialog.arguments = b
            return dialog
        }
    }
}
