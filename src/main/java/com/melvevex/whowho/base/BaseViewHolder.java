package com.melvevex.whowho.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder rooted at the binding's root view; recycle() is a no-op hook for subclasses.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public abstract void bind(T item);

    public void recycle() {
    }

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
    }
}
