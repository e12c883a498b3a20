package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_toolbar_type_2 layout's binding. No screen reaches into the layout's views,
 * so it holds none beyond the root. Its one variable (BR.modify) is handed down by the memo
 * screen that includes it.
 */
public abstract class LayoutToolbarType2Binding extends ViewDataBinding {
    @Bindable
    protected Boolean mBoolean;

    protected LayoutToolbarType2Binding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBoolean(@Nullable Boolean modify);

    @Nullable
    public Boolean getBoolean() {
        return mBoolean;
    }
}
