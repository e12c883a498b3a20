package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_protect_info layout's binding: the layout's views that have ids, in the
 * order ConstraintItemBinding passes them to the constructor, and the layout's variables, which
 * ConstraintItemBinding binds.
 */
public abstract class ConstraintItemBaseBinding extends ViewDataBinding {

    protected ConstraintItemBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
