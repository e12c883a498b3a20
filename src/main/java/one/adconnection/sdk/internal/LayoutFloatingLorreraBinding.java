package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_floating_lorrera layout's binding. No screen reaches into the layout's views,
 * so it holds none beyond the root.
 */
public abstract class LayoutFloatingLorreraBinding extends ViewDataBinding {

    protected LayoutFloatingLorreraBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
