/*
 * An abstract data-binding base pairing a RecyclerView with an included empty-state binding. Both
 * are fixed at construction and exposed as public final fields.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding{

    @NonNull
    public final BaseLayoutBinding emptyState;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * emptyState is a nested binding rather than a view, so its own views are reached through it.
     */
    protected EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseLayoutBinding emptyState, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
    }
}
