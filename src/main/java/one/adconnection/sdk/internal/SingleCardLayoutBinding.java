package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_pager_mobile_coupon layout's binding: the layout's views that have ids, in the
 * order SingleCardBinding passes them to the constructor, and the layout's variables, which
 * SingleCardBinding binds.
 */
public abstract class SingleCardLayoutBinding extends ViewDataBinding {

    protected SingleCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
