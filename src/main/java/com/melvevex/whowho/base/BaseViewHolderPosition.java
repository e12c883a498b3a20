/*
 * Base RecyclerView holder built on a data binding's root view; its subclasses bind each item
 * together with its adapter position.
 */
package com.melvevex.whowho.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewHolderPosition<T> extends RecyclerView.ViewHolder {
    public abstract void bind(T item, int position);

    public BaseViewHolderPosition(ViewDataBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
    }
}
