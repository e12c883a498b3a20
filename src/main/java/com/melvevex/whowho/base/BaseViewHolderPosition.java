package com.melvevex.whowho.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import one.adconnection.sdk.internal.KotlinIntrinsics;

/**
 * Same as BaseViewHolder, but bind also receives the adapter position.
 */
public abstract class BaseViewHolderPosition<T> extends RecyclerView.ViewHolder {
    public abstract void bind(T item, int position);

    public BaseViewHolderPosition(ViewDataBinding binding) {
        KotlinIntrinsics.checkNotNullParameter(binding, "binding");
        super(binding.getRoot());
    }
}
