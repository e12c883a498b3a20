package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_tutorial_swipe layout's binding: the layout's views that have ids, in the order
 * IntegerValueBinding passes them to the constructor, and the layout's variables, which
 * IntegerValueBinding binds.
 */
public abstract class BaseIntegerValueBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivValue;

    @Bindable
    protected Integer value;

    protected BaseIntegerValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivValue = ivValue;
    }

    public abstract void setValue(@Nullable Integer value);

    @Nullable
    public Integer getValue() {
        return value;
    }
}
