package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the accout_layout layout's binding: the layout's views that have ids, in the order
 * AccountListBindingImpl passes them to the constructor, and the layout's variables, which
 * AccountListBindingImpl binds.
 */
public abstract class AccountListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvAccount;
    @NonNull
    public final AppCompatTextView tvAddAccount;

    protected AccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvAccount,
            AppCompatTextView tvAddAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAccount = rvAccount;
        this.tvAddAccount = tvAddAccount;
    }
}
