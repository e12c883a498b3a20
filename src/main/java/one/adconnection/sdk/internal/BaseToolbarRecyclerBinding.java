package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the fragment_general layout's binding: the layout's views that have ids, in the order
 * ToolbarRecyclerBinding passes them to the constructor, and the layout's variables, which
 * ToolbarRecyclerBinding binds.
 */
public abstract class BaseToolbarRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final BaseLayoutBinding toolbarBinding;
    @NonNull
    public final RecyclerView rvGeneral;

    protected BaseToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseLayoutBinding toolbarBinding,
            RecyclerView rvGeneral) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.rvGeneral = rvGeneral;
    }
}
