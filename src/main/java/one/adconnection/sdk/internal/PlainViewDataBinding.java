/*
 * Data binding base with no view fields of its own; it only forwards its constructor arguments to
 * ViewDataBinding.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewDataBinding extends ViewDataBinding {
    protected PlainViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
