package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_radio_button_keypad_option layout's binding. No screen reaches into the
 * layout's views, so it holds none beyond the root.
 */
public abstract class LayoutRadioButtonKeypadOptionBinding extends ViewDataBinding {

    protected LayoutRadioButtonKeypadOptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
