package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the toolbar_search layout's binding. No screen reaches into the layout's views, so it
 * holds none beyond the root.
 */
public abstract class ToolbarSearchBinding extends ViewDataBinding {

    protected ToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
