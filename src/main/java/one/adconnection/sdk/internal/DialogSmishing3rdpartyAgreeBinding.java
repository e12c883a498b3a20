package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the dialog_smishing_3rdparty_agree layout's binding. No screen reaches into the layout's
 * views, so it holds none beyond the root.
 */
public abstract class DialogSmishing3rdpartyAgreeBinding extends ViewDataBinding {

    protected DialogSmishing3rdpartyAgreeBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
