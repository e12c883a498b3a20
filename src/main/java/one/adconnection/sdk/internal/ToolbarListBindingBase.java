package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the fragment_text layout's binding: the layout's views that have ids, in the order
 * ToolbarListBinding passes them to the constructor, and the layout's variables, which
 * ToolbarListBinding binds.
 */
public abstract class ToolbarListBindingBase extends ViewDataBinding {
    @NonNull
    public final BaseLayoutBinding toolbarLayout;
    @NonNull
    public final RecyclerView rvList;

    protected ToolbarListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            BaseLayoutBinding toolbarLayout,
            RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.rvList = rvList;
    }
}
