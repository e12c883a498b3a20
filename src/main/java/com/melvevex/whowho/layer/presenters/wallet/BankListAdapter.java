package com.melvevex.whowho.layer.presenters.wallet;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.base.BindingViewHolder;
import com.melvevex.whowho.base.RecyclerViewBindingAdapter;
import com.melvevex.whowho.data.vo.BankData;
import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.SafeValuesKt;
import one.adconnection.sdk.internal.SelectBankBinding2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 은행 목록 Adapter
 */
public final class BankListAdapter extends RecyclerViewBindingAdapter {
    private final SelectBankViewModel viewModel;
    private final SelectBankViewModel.BankType bankType;

    public BankListAdapter(SelectBankViewModel viewModel, SelectBankViewModel.BankType type) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(type, "type");
        this.viewModel = viewModel;
        this.bankType = type;
        // Ids come from getItemId, which returns the position, so an id follows the row slot
        // rather than the bank shown in it.
        setHasStableIds(true);
    }

    public void bindBankItem(BindingViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item list must hold only BankData, or this cast throws.
        BankData data = (BankData) getItems().get(i);
        // The selection flag is recomputed on every bind by comparing this bank's code with the
        // currently selected bank's code, so rows pick up selection changes whenever they are
        // rebound. The bank code is a String, so the null-safe default is the string one ("").
        data.setBankSelect(Intrinsics.areEqual(SafeValuesKt.stringOrDefault$default(((BankData) SafeValuesKt.liveDataValueOr$default(viewModel.getSelectedBank(), null, 1, null)).getBankCode(), null, 1, null),
                data.getBankCode()));
        ((SelectBankBinding2) holder.getBinding()).setBankData(data);
        ((SelectBankBinding2) holder.getBinding()).setBankCode(i);
        ((SelectBankBinding2) holder.getBinding()).setViewModel(viewModel);
        ((SelectBankBinding2) holder.getBinding()).setBankType(bankType);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BindingViewHolder<>(parent, R.layout.bank_list_item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindBankItem((BindingViewHolder) viewHolder, i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
