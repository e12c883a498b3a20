package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_popup_guide layout's binding. No screen reaches into the layout's views, so
 * it holds none beyond the root.
 */
public abstract class ActivityPopupGuideBinding extends ViewDataBinding {

    protected ActivityPopupGuideBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
