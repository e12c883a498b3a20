package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_bank_account_result layout's binding. No screen reaches into the layout's
 * views, so it holds none beyond the root.
 */
public abstract class FragmentBankAccountResultBinding extends ViewDataBinding {

    protected FragmentBankAccountResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
