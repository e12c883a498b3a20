/*
 * A dialog that shows three fixed rows, each with an icon, a title and a description from
 * resources, followed by an OK button. initView builds the rows into actionRow, sends a "WCSD" log
 * and binds the button, in that order. The OK button calls the listener given to newInstance and
 * then dismisses the dialog.
 */
package com.melvevex.whowho.dialog

import javax.inject.Inject
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.getDrawableCompat
import com.melvevex.whowho.extension.setOnScopedClickListener
import com.whox2.lguplus.R
import com.whox2.lguplus.databinding.FragmentSoldierDialogBinding
import com.whox2.lguplus.databinding.RowChangedSoliderItemBinding
import dagger.hilt.android.AndroidEntryPoint
import one.adconnection.sdk.internal.HiltBaseDialogFragment3

@AndroidEntryPoint
class SoldierDialogFragment : HiltBaseDialogFragment3<FragmentSoldierDialogBinding>() {

    override fun layoutResource(): Int = R.layout.fragment_soldier_dialog

    @Inject
    lateinit var analytics: AnalyticsUtil
    private var dismissListener: (() -> Unit)? = null

    private fun addSoldierItems() {
        // Clears earlier rows first, so a second call rebuilds the list instead of appending three
        // more rows.
        binding.actionRow.removeAllViews()
        val datas = ArrayList<ItemData>()
        datas.add(ItemData(R.drawable.ic_bunker_account_img_01, requireContext().getString(R.string.changed_soldier_item_first_title), requireContext().getString(R.string.changed_soldier_item_first_body)))
        datas.add(ItemData(R.drawable.ic_bunker_account_img_02, requireContext().getString(R.string.changed_soldier_item_second_title), requireContext().getString(R.string.changed_soldier_item_second_body)))
        datas.add(ItemData(R.drawable.ic_bunker_account_img_03, requireContext().getString(R.string.changed_soldier_item_third_title), requireContext().getString(R.string.changed_soldier_item_third_body)))
        datas.forEach {
            // Each row is inflated with a null parent, so actionRow applies its own default layout
            // params when the row is added. If bind returns null, the run block is skipped and
            // that row is left out.
            val itemBinding = DataBindingUtil.bind<RowChangedSoliderItemBinding>(LayoutInflater.from(requireContext()).inflate(R.layout.row_changed_solider_item, null))
            itemBinding?.run {
                iconView.setImageDrawable(requireContext().getDrawableCompat(it.iconRes))
                titleView.text = it.title
                descriptionView.text = it.description
                binding.actionRow.addView(root)
            }
        }
    }

    override fun initView() {
        addSoldierItems()
        // Sent once per initView call, alongside the rows being built.
        analytics.sendLog(requireContext(), "WCSD", "")
        bindOkButton()
    }

    private fun bindOkButton() {
        binding.btnOk.setOnScopedClickListener(lifecycleScope) {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            dismissListener?.invoke()
            dismiss()
        }
    }

    companion object {
        fun newInstance(dismissListener: (() -> Unit)?): SoldierDialogFragment {
            val fragment = SoldierDialogFragment()
            // Kept as a plain field that only this factory sets. A dialog created through the
            // constructor has no listener, and OK only dismisses it.
            fragment.dismissListener = dismissListener
            return fragment
        }
    }
}
