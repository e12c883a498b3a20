package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_intro_secom layout's binding. No screen reaches into the layout's views, so
 * it holds none beyond the root.
 */
public abstract class FragmentIntroSecomBinding extends ViewDataBinding {

    protected FragmentIntroSecomBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
