package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_block_guide_dialog layout's binding: the views of the layout that screens
 * reach by name, and its variables.
 */
public abstract class BlockGuideBinding extends ViewDataBinding {
    @Bindable
    protected Object mModel;

    protected BlockGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable Object model);

    @Nullable
    public Object getModel() {
        return mModel;
    }
}
