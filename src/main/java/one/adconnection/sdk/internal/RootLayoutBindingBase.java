package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_container layout's binding: the layout's views that have ids, in the order
 * RootLayoutBinding passes them to the constructor, and the layout's variables, which
 * RootLayoutBinding binds.
 */
public abstract class RootLayoutBindingBase extends ViewDataBinding {

    protected RootLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
