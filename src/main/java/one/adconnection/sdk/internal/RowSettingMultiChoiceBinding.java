package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the row_setting_multi_choice layout's binding. No screen reaches into the layout's
 * views, so it holds none beyond the root.
 */
public abstract class RowSettingMultiChoiceBinding extends ViewDataBinding {

    protected RowSettingMultiChoiceBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
