package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_router layout's binding: the layout's views that have ids, in the order
 * ContainerBinding passes them to the constructor, and the layout's variables, which
 * ContainerBinding binds.
 */
public abstract class FragmentRouterBinding extends ViewDataBinding {

    protected FragmentRouterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
