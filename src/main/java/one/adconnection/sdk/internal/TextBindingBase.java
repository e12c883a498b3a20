package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_profile_menu layout's binding: the layout's views that have ids, in the order
 * MenuTextBinding passes them to the constructor, and the layout's variables, which
 * MenuTextBinding binds.
 */
public abstract class TextBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvLabel;

    @Bindable
    protected String label;

    protected TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return label;
    }
}
