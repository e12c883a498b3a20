/*
 * Base adapter over BindingViewHolder types that holds an item list replaced as a whole. setItems
 * stores the given list and refreshes every row, and clear swaps in an empty list the same way.
 */
package com.melvevex.whowho.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class RecyclerViewBindingAdapter<VH extends BindingViewHolder<? extends ViewDataBinding>, T> extends RecyclerView.Adapter<VH> {
    private List<? extends T> items = CollectionsKt.emptyList();

    public final void clear() {
        setItems(CollectionsKt.emptyList());
    }

    public final T getItem(int position) {
        // Out-of-range positions, such as 5 in a three-item list, give null instead of throwing.
        return (T) CollectionsKt.getOrNull(this.items, position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final List<T> getItems() {
        return (List<T>) this.items;
    }

    public final void setItems(List<? extends T> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The caller's list is stored as given. Changes made to it later are not reported to the
        // RecyclerView until setItems is called again.
        this.items = value;
        notifyDataSetChanged();
    }
}
