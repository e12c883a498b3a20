package com.melvevex.whowho.base;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder rooted at the binding's root view; recycle() is a no-op hook for subclasses.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public abstract void bind(T item);

    public void recycle() {
    }

    /**
     * Takes any ViewBinding (data bindings are ViewBindings too): the spam list rows are plain view
     * bindings, and only the root view is needed here.
     */
    public BaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
    }
}
