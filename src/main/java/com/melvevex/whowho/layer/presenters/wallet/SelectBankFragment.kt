/*
 * Shows banks and stock firms in two 2-column grids. Both adapters share one view model, and each
 * is told which BankType it lists. After loadBankData, a selectionEvent closes the screen through
 * a back press. On detach, the selected entry's name and code are published as a fragment result
 * under the key "bankName".
 */
package com.melvevex.whowho.layer.presenters.wallet

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.common.EventObserver
import com.melvevex.whowho.extension.tryBackPressed
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import one.adconnection.sdk.internal.SelectBankBindingBase
import androidx.fragment.app.viewModels
import one.adconnection.sdk.internal.requireValue

@AndroidEntryPoint
class SelectBankFragment : one.adconnection.sdk.internal.SelectBankHiltBaseFragment<SelectBankBindingBase>() {

    private val viewModel: SelectBankViewModel by viewModels<SelectBankViewModel>()

    override val layoutResource: Int
        get() = R.layout.fragment_select_bank

    override fun initView() {
        binding.viewModel = viewModel

        binding.bankRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.bankRecyclerView.adapter = BankListAdapter(viewModel, SelectBankViewModel.BankType.BANK)
        binding.stockRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.stockRecyclerView.adapter = BankListAdapter(viewModel, SelectBankViewModel.BankType.STOCK)
        // This is called after both adapters are attached, so the loaded data has a view to appear
        // in.
        viewModel.loadBankData()

        viewModel.selectionEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Selection closes the screen, which leads to onDetach publishing the chosen bank.
                tryBackPressed()
            },
        )
    }

    override fun onDetach() {
        // onDetach runs on every detach, including a plain back press. The listener must register
        // for "bankName" and read the "name" and "code" keys.
        setFragmentResult("bankName", bundleOf(
            "name" to viewModel.selectedBank.requireValue().bankName,
            "code" to viewModel.selectedBank.requireValue().bankCode
        ))
        // The result is set before the superclass detaches.
        super.onDetach()
    }
}
