package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the tutorial_loading_layout layout's binding. No screen reaches into the layout's views,
 * so it holds none beyond the root.
 */
public abstract class TutorialLoadingLayoutBinding extends ViewDataBinding {

    protected TutorialLoadingLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
